/*
 * Forwards member-info changes and authentication to the network API. Each method passes its
 * strings positionally to the same-named API call and returns the resulting Observable
 * unsubscribed, so the caller decides the threads and the lifetime.
 */
package com.elnovia.shoubiao.member.memberInfo.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangeMemberInfoContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ChangeMemberInfoModel implements ChangeMemberInfoContract.Model {

    @Override
    public Observable<BaseBean> changeMemberInfo(String name, String id_card, String id_cards, String id_card_photoes, String head_img) {
        return RetrofitClient.getInstance().getApi().changeMemberInfo(name,id_card,id_cards,id_card_photoes,head_img);
    }

    @Override
    public Observable<BaseBean> authentication(String user_name, String id_cards) {
        return RetrofitClient.getInstance().getApi().authentication(user_name,id_cards);
    }
}
