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
        // getPayInfo and pay also send the stored "ACCOUNT" preference. cancelPay and payLow send
        // no account.
        return RetrofitClient.getInstance().getApi().getPayInfo( order, PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT"));
    }

    @Override
    public Observable<BaseBean> cancelPay( String order) {
        return RetrofitClient.getInstance().getApi().cancelPay(order);
    }

    @Override
    public Observable<JsonObject> pay(int status, int orderType, int payType, String order, int mealType, int goodId) {
        // The account is placed between mealType and goodId, so the API's argument order differs
        // from this method's.
        return RetrofitClient.getInstance().getApi().pay(status, orderType, payType, order, mealType,PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT"), goodId);
    }

    @Override
    public Observable<JsonObject> payLow(String id, int status, int orderType, int payType, int mealType, int goodId) {
        return RetrofitClient.getInstance().getApi().payLow(id, status, orderType, payType, mealType, goodId);
    }
}
