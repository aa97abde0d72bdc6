/*
 * Declares the payment screen's three roles. Model returns an Observable for each server call.
 * Presenter exposes the same four operations as methods that return nothing. View receives each
 * result through a matching callback, plus loading and error hooks.
 */
package com.elnovia.shoubiao.pay.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

public interface PayContract {
    interface Model {
        Observable<JsonObject> getPayInfo(String order);
        Observable<BaseBean> cancelPay( String order);
        Observable<JsonObject> pay(int scoreStatus, int asl1Status, int wxpayStatus, String order, int asl3Status, int aliPayStatus);
        Observable<JsonObject> payLow(String id, int asl1Status, int asl3Status, int wxpayStatus, int lowFeeStatus, int aliPayStatus);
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

        /**
         * pay and payLow take their status flags in different orders, and pay takes order where
         * payLow takes id. Arguments must be matched by name, not by position.
         */
        void pay(int scoreStatus, int asl1Status, int wxpayStatus, String order, int asl3Status, int aliPayStatus);

        void payLow(String id, int asl1Status, int asl3Status, int wxpayStatus, int lowFeeStatus, int aliPayStatus);

    }
}
