/*
 * Login, the version check, registration and code sending are each a single pass-through to the
 * API of the shared RetrofitClient instance. The class keeps no state. The Observables are
 * returned unsubscribed, and LoginPresenter subscribes to them.
 */
package com.elnovia.shoubiao.login.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.login.bean.LoginInfoBean;
import com.elnovia.shoubiao.login.contract.LoginContract;
import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<LoginInfoBean> login(String account, String pwd) {
        return RetrofitClient.getInstance().getApi().login(account, pwd);
    }

    /**
     * This call takes no arguments and yields a NewVersionBean rather than a BaseBean.
     */
    @Override
    public Observable<NewVersionBean> getNewVersion() {
        return RetrofitClient.getInstance().getApi().getNewVersion();
    }

    @Override
    public Observable<BaseBean> register(String account, String pwd, String smsCode, String inviteCode, String province, String city, String county) {
        // All seven parameters are Strings, so the compiler won't catch a swapped pair. smsCode and
        // inviteCode sit between pwd and province.
        return RetrofitClient.getInstance().getApi().register(account, pwd, smsCode, inviteCode, province, city, county);
    }

    @Override
    public Observable<BaseBean> sendCode(String account) {
        return RetrofitClient.getInstance().getApi().sendCode(account);
    }
}
