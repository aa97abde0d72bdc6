/*
 * Each method passes its arguments unchanged to the API obtained from RetrofitClient.getInstance()
 * and returns the Observable it gets back. Nothing is subscribed, scheduled or error-handled here;
 * the presenter does all of that.
 */
package com.elnovia.shoubiao.member.transfer.model;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.transfer.contract.TransferContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class TransferModel implements TransferContract.Model {
    @Override
    public Observable<BaseBean> transferMoney(String account, String payee, String type, String money, String password) {
        return RetrofitClient.getInstance().getApi().transferMoney(account, payee, type, money, password);
    }

    @Override
    public Observable<JsonObject> getOtherInfo(String account, String payee, String fname) {
        return RetrofitClient.getInstance().getApi().getOtherInfo(account, payee, fname);
    }
}
