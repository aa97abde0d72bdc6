/*
 * Declares the Model, View and Presenter roles for sign-in, registration, SMS codes and the
 * version check. Each Presenter method takes the same arguments as its Model counterpart, whose
 * Observable carries a LoginInfoBean, NewVersionBean or BaseBean. The View has one callback per
 * request on top of BaseView's.
 */
package com.elnovia.shoubiao.login.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.login.bean.LoginInfoBean;
import com.elnovia.shoubiao.main.bean.NewVersionBean;

import io.reactivex.Observable;

public interface LoginContract {

    interface Model {
        /**
         * 登录
         */
        Observable<LoginInfoBean> login(String account, String pwd);

        /**
         * 获得版本更新信息
         */
        Observable<NewVersionBean> getNewVersion();

        /**
         * 注册
         */
        Observable<BaseBean> register(String account, String pwd, String smsCode, String inviteCode, String province, String city, String county);

        /**
         * 发送验证码
         */
        Observable<BaseBean> sendCode(String account);
    }

    /**
     * register and sendCode both return BaseBean: RegisterSuccess and onSendSuccess keep them
     * apart.
     */
    interface View extends BaseView {

        /**
         * Receives the reply to getNewVersion, carrying the version info; LoginActivity leaves
         * this empty.
         */
        void onSuccess(NewVersionBean data);

        void onLoginSuccess(LoginInfoBean bean);

        void RegisterSuccess(BaseBean bean);

        void onSendSuccess(BaseBean bean);
    }

    interface Presenter {

        void login(String account, String pwd);

        void getNewVersion();

        void register(String account, String pwd, String smsCode, String inviteCode, String province, String city, String county);

        void sendCode(String account);
    }

}
