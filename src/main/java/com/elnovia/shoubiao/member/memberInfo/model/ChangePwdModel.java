/*
 * Forwards a password change to the network API, passing phone, pass, new_pass_word and captcha
 * positionally and returning the API's Observable without subscribing.
 */
package com.elnovia.shoubiao.member.memberInfo.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePwdContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ChangePwdModel implements ChangePwdContract.Model {

    @Override
    public Observable<BaseBean> changePwd(String phone, String pass, String new_pass_word, String captcha) {
        return RetrofitClient.getInstance().getApi().changePwd(phone,pass,new_pass_word,captcha);
    }
}
