/*
 * Contract for the market info screen, in which each of the four Presenter requests maps to one
 * Model call returning an Observable. Each result reaches the View through a matching callback,
 * onError reports failures, and showLoading and hideLoading bracket each request.
 */
package com.elnovia.shoubiao.member.market.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.market.bean.MarketInfoBean;
import com.elnovia.shoubiao.member.market.bean.SubListBean;

import io.reactivex.Observable;

public interface MarketInfoContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(MarketInfoBean bean);

        void onListSuccess(SubListBean bean);

        /**
         * Both receive only a BaseBean result, from markName and from upMarket respectively.
         */
        void onMarkSuccess(BaseBean bean);
        void onUpSuccess(BaseBean bean);
    }

    interface Model {
        Observable<MarketInfoBean> getMatketInfo(String id);

        Observable<SubListBean> groupSubList(String id);
        Observable<BaseBean> markName(String id, String name);
        Observable<BaseBean> upMarket(String id, String reason, int type);
    }

    interface Presenter {
        void getMatketInfo(String id);
        void groupSubList(String id);
        void upMarket(String id, String reason, int type);
        void markName(String id, String name);
    }
}
