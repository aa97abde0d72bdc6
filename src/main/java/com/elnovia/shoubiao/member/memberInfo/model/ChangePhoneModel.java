/*
 * Forwards phone-number change and verification-code requests to the network API, returning each
 * Observable unsubscribed for the presenter.
 */
package com.elnovia.shoubiao.member.memberInfo.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePhoneContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ChangePhoneModel implements ChangePhoneContract.Model {
    @Override
    public Observable<BaseBean> changePhone(String phone, String new_phone, String captcha, String pass_word, String token) {
        // The argument order here must match the API's parameter order, since all five values are
        // plain Strings and a swap would still compile.
        return RetrofitClient.getInstance().getApi().changePhone(phone,new_phone,captcha,pass_word,token);
    }

    @Override
    public Observable<BaseBean> sendCode(String phone) {
        return RetrofitClient.getInstance().getApi().sendCode(phone);
    }
}
