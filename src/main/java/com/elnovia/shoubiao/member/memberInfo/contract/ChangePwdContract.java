/*
 * Contract for changing the login password from the account, the old password and the new password
 * entered twice. The result reaches the View through onSuccess.
 */
package com.elnovia.shoubiao.member.memberInfo.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

public interface ChangePwdContract {
    interface Model {
        Observable<BaseBean> changePwd(String account, String oldPwd, String newPwd, String confirmPwd);
    }

    interface View extends BaseView {
        void onSuccess(BaseBean baseBean);
    }

    interface Presenter {
        void changePwd(String account, String oldPwd, String newPwd, String confirmPwd);
    }
}
