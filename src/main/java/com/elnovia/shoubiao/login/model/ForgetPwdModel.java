/*
 * Each method hands its arguments unchanged to the API of the shared RetrofitClient instance and
 * returns that Observable without subscribing. ForgetPwdPresenter does the subscribing.
 */
package com.elnovia.shoubiao.login.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.login.contract.ForgetPwdContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ForgetPwdModel implements ForgetPwdContract.Model {
    @Override
    public Observable<BaseBean> sendCode(String account) {
        return RetrofitClient.getInstance().getApi().sendCode(account);
    }

    /**
     * The arguments keep the order account, phone, code, pwd, so the verification code comes
     * before the new password.
     */
    @Override
    public Observable<BaseBean> forgetPwd(String account, String phone, String code, String pwd) {
        return RetrofitClient.getInstance().getApi().forgetPwd(account,phone,code,pwd);
    }
}
