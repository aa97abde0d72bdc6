/*
 * Forwards a payment-password change to the network API, passing phone, pass, pass_word and
 * captcha in that order and returning the API's Observable for the presenter to subscribe to.
 */
package com.elnovia.shoubiao.member.memberInfo.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePayPwdContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ChangePayPwdModel implements ChangePayPwdContract.Model  {


    @Override
    public Observable<BaseBean> editpaypassword(String phone, String pass, String pass_word, String captcha) {
        return RetrofitClient.getInstance().getApi().editpaypassword(phone,pass,pass_word,captcha);
    }
}
