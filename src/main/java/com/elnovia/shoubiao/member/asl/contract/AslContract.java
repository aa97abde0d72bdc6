package com.elnovia.shoubiao.member.asl.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.asl.bean.AslListBean;

import io.reactivex.Observable;

/**
 * Links the list screen's view, presenter and model; page, account and type pass straight through.
 */
public interface AslContract {
    interface View extends BaseView {
        void onListSuccess(AslListBean bean);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();

    }

    interface Presenter {


        void getAslList(int page, String account, String type);
    }

    interface Model {

        Observable<AslListBean> getAslList(int page, String account, String type);
    }
}
