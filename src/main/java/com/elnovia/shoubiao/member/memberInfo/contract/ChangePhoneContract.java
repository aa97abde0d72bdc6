/*
 * Contract for changing the phone number, plus sending a verification code to the old number.
 * sendCode reports through onSendSuccess, separately from changePhone's onSuccess, so the view can
 * tell the two results apart.
 */
package com.elnovia.shoubiao.member.memberInfo.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

public interface ChangePhoneContract {
    interface Model {
        Observable<BaseBean> changePhone(String account,String type,String oldMobile,String mobile,String code);
        Observable<BaseBean> sendCode(String oldMobile);
    }

    interface View extends BaseView {
        void onSuccess(BaseBean baseBean);
        void onSendSuccess(BaseBean baseBean);
    }

    interface Presenter {
        void changePhone(String account,String type,String oldMobile,String mobile,String code);
        void sendCode(String oldMobile);
    }
}
