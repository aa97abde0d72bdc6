/*
 * Contract for changing the payment password, passing the account, the old password and the new
 * password twice. A single Model Observable maps to the View's onSuccess.
 */
package com.elnovia.shoubiao.member.memberInfo.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

public interface ChangePayPwdContract {
    interface Model {
        Observable<BaseBean> editpaypassword(String account,String oldPwd,String newPwd,String confirmPwd);
    }

    interface View extends BaseView {
        void onSuccess(BaseBean baseBean);
    }

    interface Presenter {
        void editpaypassword(String account,String oldPwd,String newPwd,String confirmPwd);
    }
}
