/*
 * Supplies the score list by handing the page, account and type to the shared Retrofit API's
 * getAslList call, so it uses the same request and AslListBean shape as the asl list.
 */
package com.elnovia.shoubiao.member.score.model;

import com.elnovia.shoubiao.member.asl.bean.AslListBean;
import com.elnovia.shoubiao.member.score.contract.ScoreContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ScoreModel implements ScoreContract.Model {
    @Override
    public Observable<AslListBean> getScorelList(int page, String account, String type) {
        return RetrofitClient.getInstance().getApi().getAslList(page, account, type);
    }
}
