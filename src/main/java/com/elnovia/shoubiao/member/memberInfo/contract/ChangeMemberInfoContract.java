/*
 * Contract for changing a member field and for real-name authentication with a name and ID card
 * number. The Model returns Observables of BaseBean, and the Presenter mirrors its parameters. The
 * View gets onBindSuccess and onSuccess as two separate callbacks.
 */
package com.elnovia.shoubiao.member.memberInfo.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

public interface ChangeMemberInfoContract {
    interface Model {
        Observable<BaseBean> changeMemberInfo(String account,String pic,String value,String type ,String realname);
        Observable<BaseBean> authentication(String realname, String idcard);
    }

    interface View extends BaseView {
        void onBindSuccess(BaseBean baseBean);
        void onSuccess(BaseBean baseBean);
    }

    interface Presenter {
        void changeMemberInfo(String account,String pic,String value,String type,String realname);
        void authentication(String realname, String idcard);
    }
}
