/*
 * Declares the sign feature's three roles: the Model returns Observables for a sign request and a
 * year/month sign-record query, the Presenter starts those calls, and the View receives results,
 * errors and loading toggles.
 */
package com.elnovia.shoubiao.member.sign.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.member.sign.bean.SignInfoBean;

import io.reactivex.Observable;

public interface SignContract {
    interface View extends BaseView {
        void showLoading();
        void onSignSuccess(SignBean bean);

        void onInfoSuccess(SignInfoBean bean);

        void onError(Throwable e);

        void hideLoading();
    }

    interface Presenter {
        void sign(String account);
        void getSignInfo(String year,String month);
    }

    interface Model {
        Observable<SignInfoBean> getSignInfo(String year,String month);
        Observable<SignBean> sign(String account);
    }
}
