/*
 * Fetches one page of the list from the shared Retrofit API, passing page, account and type
 * through unchanged.
 */
package com.elnovia.shoubiao.member.asl.model;

import com.elnovia.shoubiao.member.asl.bean.AslListBean;
import com.elnovia.shoubiao.member.asl.contract.AslContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class AslModel implements AslContract.Model {
    @Override
    public Observable<AslListBean> getAslList(int page, String account, String type) {
        return RetrofitClient.getInstance().getApi().getAslList(page,account,type);
    }

}
