/*
 * Declares the Model, View and Presenter roles for the forgotten-password flow. The Model returns
 * Observables for sending a code and for resetting the password, the Presenter methods take the
 * same arguments, and the View has one success callback for each.
 */
package com.elnovia.shoubiao.login.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

public interface ForgetPwdContract {

    interface Model {
        /**
         * 发送验证码
         */
        Observable<BaseBean> sendCode(String account);

        /**
         * 忘记密码
         */
        Observable<BaseBean> forgetPwd(String account, String phone, String code, String pwd);
    }

    interface View extends BaseView {

        void onSendSuccess(BaseBean bean);

        void onForgetPwdSuccess(BaseBean bean);
    }

    interface Presenter {

        void sendCode(String account);

        void forgetPwd(String account, String phone, String code, String pwd);
    }

}
