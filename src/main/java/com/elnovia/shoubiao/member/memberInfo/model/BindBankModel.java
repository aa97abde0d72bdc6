/*
 * Adapts BindBankContract.Model onto the network API. Each of its three methods passes its
 * arguments unchanged, in the same order, to the same-named method on
 * RetrofitClient.getInstance().getApi(). It returns that Observable without subscribing, so
 * scheduling and subscription are left to the presenter.
 */
package com.elnovia.shoubiao.member.memberInfo.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.memberInfo.bean.UploadHeadBean;
import com.elnovia.shoubiao.member.memberInfo.contract.BindBankContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class BindBankModel implements BindBankContract.Model {

    @Override
    public Observable<BaseBean> bindBank(String bankName, String bankNo, String bankBranch, String phone, String code) {
        return RetrofitClient.getInstance().getApi().bindBank(bankName,bankNo,bankBranch,phone,code);
    }

    @Override
    public Observable<BaseBean> applyNewInfo(String name, String phone, String id_cards, String id_card_photo) {
        return RetrofitClient.getInstance().getApi().applyNewInfo(name,phone,id_cards,id_card_photo);
    }

    @Override
    public Observable<UploadHeadBean> uploadHead(Map<String, RequestBody> params) {
        // The map of RequestBody values is passed on as given, with no parts added or checked
        // here.
        return RetrofitClient.getInstance().getApi().uploadHead(params);
    }
}
