/*
 * Turns each payment operation into a call on the shared RetrofitClient API. getPayInfo and pay
 * also send the account string saved in preferences under "ACCOUNT", read at call time. cancelPay
 * and payLow send only their parameters.
 */
package com.elnovia.shoubiao.pay.model;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.net.RetrofitClient;
import com.elnovia.shoubiao.pay.contract.PayContract;
import com.elnovia.shoubiao.util.PreferencesUtils;

import io.reactivex.Observable;

public class PayModel implements PayContract.Model {

    @Override
    public Observable<JsonObject> getPayInfo(String order) {
        // If no account has been saved, whatever PreferencesUtils.getString returns for that key
        // is sent as it is.
        return RetrofitClient.getInstance().getApi().getPayInfo( order, PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT"));
    }

    @Override
    public Observable<BaseBean> cancelPay( String order) {
        return RetrofitClient.getInstance().getApi().cancelPay(order);
    }

    @Override
    public Observable<JsonObject> pay(int scoreStatus, int asl1Status, int wxpayStatus, String order, int asl3Status, int aliPayStatus) {
        // The account is placed between asl3Status and aliPayStatus, so the API's argument order
        // differs from this method's.
        return RetrofitClient.getInstance().getApi().pay(scoreStatus, asl1Status, wxpayStatus, order, asl3Status,PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT"), aliPayStatus);
    }

    @Override
    public Observable<JsonObject> payLow(String id, int asl1Status, int asl3Status, int wxpayStatus, int lowFeeStatus, int aliPayStatus) {
        // Unlike pay, payLow passes its arguments in the same order it receives them.
        return RetrofitClient.getInstance().getApi().payLow(id, asl1Status, asl3Status, wxpayStatus, lowFeeStatus, aliPayStatus);
    }
}
