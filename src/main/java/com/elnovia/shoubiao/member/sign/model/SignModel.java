/*
 * Implements the sign Model by passing each call straight to the API from RetrofitClient's shared
 * instance and returning its Observable unchanged, so the caller chooses threads and subscribes.
 */
package com.elnovia.shoubiao.member.sign.model;

import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.member.sign.bean.SignInfoBean;
import com.elnovia.shoubiao.member.sign.contract.SignContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class SignModel implements SignContract.Model {
    @Override
    public Observable<SignBean> sign(String account) {
        return RetrofitClient.getInstance().getApi().sign(account);
    }

    @Override
    public Observable<SignInfoBean> getSignInfo(String year, String month) {
        return RetrofitClient.getInstance().getApi().getSignInfo(year, month);
    }
}
