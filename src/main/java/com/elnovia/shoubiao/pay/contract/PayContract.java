package com.elnovia.shoubiao.pay.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

/**
 * Payment MVP contract. Each Presenter request has a matching View success callback, and errors go
 * to onError.
 */
public interface PayContract {
    interface Model {
        Observable<JsonObject> getPayInfo(String order);
        Observable<BaseBean> cancelPay( String order);
        /**
         * payLow takes the order id first, while pay takes order as its fourth argument, so
         * callers must not swap them.
         */
        Observable<JsonObject> pay(int status, int orderType, int payType, String order, int mealType, int goodId);
        Observable<JsonObject> payLow(String id, int status, int orderType, int payType, int mealType, int goodId);
    }

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onInfoSuccess(JsonObject s);

        void onCancelSuccess(BaseBean s);

        void onPaySuccess(JsonObject s);

        void onPayLowSuccess(JsonObject s);
    }

    interface Presenter {

        void getPayInfo(String order);

        void cancelPay(String order);

        void pay(int status, int orderType, int payType, String order, int mealType, int goodId);

        void payLow(String id, int status, int orderType, int payType, int mealType, int goodId);

    }
}
