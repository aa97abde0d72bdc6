/*
 * Declares the withdrawal screen's contract. The Model returns Observables for submitting a
 * withdrawal, loading cash info and paging the withdrawal list. The Presenter exposes matching
 * void methods. The View receives each result, errors and loading toggles. Each Presenter method
 * is meant to pair one Model call with one View success callback.
 */
package com.elnovia.shoubiao.member.withdraw.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.withdraw.bean.CashInfoBean;
import com.elnovia.shoubiao.member.withdraw.bean.WithdrawListBean;

import io.reactivex.Observable;

public interface WithdrawContract {

    interface Model {

        Observable<BaseBean> withdraw(String price,int type,String account);

        Observable<CashInfoBean> getCashInfo(String account);

        Observable<WithdrawListBean> getWithdrawList(int page,String account);
    }

    interface Presenter {

        void withdraw(String price,int type,String account);

        void getCashInfo(String account);

        void getWithdrawList(int page,String account);
    }

    interface View extends BaseView {

        void onWithdrawSuccess(BaseBean baseBean);

        void onInfoSuccess(CashInfoBean baseBean);

        void onListSuccess(WithdrawListBean baseBean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

}
