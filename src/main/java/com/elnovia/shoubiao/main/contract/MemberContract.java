/*
 * MVP contract for the member page: the Model declares RxJava requests for member info, order
 * counts, logout, a bank-binding check and daily sign-in; the Presenter mirrors them as void
 * calls, and the View has one success callback per request, typed with the bean it emits.
 */
package com.elnovia.shoubiao.main.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.OrderCountBean;
import com.elnovia.shoubiao.main.bean.SignBean;

import io.reactivex.Observable;

public interface MemberContract {

    interface Model {

        /**
         * 会员单位
         */
        Observable<MemberInfoBean> getMemberInfo(String uname);

        /**
         * 订单
         */
        Observable<OrderCountBean> getOrderCount();

        /**
         * 登出
         */
        Observable<BaseBean> logout();

        /**
         * Takes no arguments and emits a BaseBean, the type onCheckSuccess accepts.
         */
        Observable<BaseBean> checkBindBank();

        /**
         * 每日签到
         */
        Observable<SignBean> sign(String uname);
    }

    interface View extends BaseView {

        void onMemberInfoSuccess(MemberInfoBean data);

        void onOrderCountSuccess(OrderCountBean data);

        /**
         * onLogoutSuccess and onCheckSuccess both take BaseBean, so the callback invoked is the
         * only thing telling the results apart.
         */
        void onLogoutSuccess(BaseBean data);

        void onSignSuccess(SignBean data);

        void onCheckSuccess(BaseBean data);

    }

    interface Presenter {

        /**
         * Takes a user name, like sign.
         */
        void getMemberInfo(String uname);

        void getOrderCount();

        void logout();

        void checkBindBank();

        void sign(String uname);

    }

}
