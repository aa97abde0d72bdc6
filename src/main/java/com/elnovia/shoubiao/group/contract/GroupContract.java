/*
 * Declares the MVP contract for group buying: the Model returns RxJava Observables for each server
 * request, the Presenter mirrors those requests with void methods, and the View offers one success
 * callback per request plus onError, showLoading and hideLoading. Because Presenter methods return
 * nothing, their results reach the screen through the View callbacks rather than as return values.
 * A single onError receives failures from every request and carries only the Throwable, so it does
 * not say which request failed.
 */
package com.elnovia.shoubiao.group.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupDetailBean;
import com.elnovia.shoubiao.group.bean.GroupListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.bean.GroupTimeBean;
import com.elnovia.shoubiao.group.bean.JoinGroupBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;

import io.reactivex.Observable;

public interface GroupContract {

    interface Model {
        //获取拼团时间
        Observable<GroupTimeBean> getGroupTime();

        //获取拼团列表
        Observable<GroupListBean> getGroupList(int id);

        //获取拼团详情
        Observable<GroupDetailBean> getGroupDetail(int id);

        //立即开团/拼单
        Observable<JoinGroupBean> joinGroup(String uname, int addressId, int id);

        //获取默认收货地址
        Observable<DefaultAddressBean> getAddress(String uname);

        //拼团购买
        Observable<GroupPayBean> groupPay(String uname, String orderNo, int payType);

        //获取会员信息
        Observable<MemberInfoBean> getMemberInfo(String account);
    }

    interface View extends BaseView {
        //获取拼团时间
        void onTimeSuccess(GroupTimeBean bean);

        //获取拼团列表
        void onListSuccess(GroupListBean bean);

        //获取拼团详情
        void onGroupDetailSuccess(GroupDetailBean bean);

        //立即开团/拼单
        void onJoinSuccess(JoinGroupBean bean);

        //获取默认收货地址
        void onAddressSuccess(DefaultAddressBean bean);

        //购买拼团商品成功
        void onPaySuccess(GroupPayBean bean);

        //获取会员信息
        void onMemberInfoSuccess(MemberInfoBean bean);

        //显示系统错误信息
        void onError(Throwable t);

        void showLoading();

        void hideLoading();



    }

    interface Presenter {

        void getGroupTime();

        void getGroupList(int id);

        void getGroupDetail(int id);

        /**
         * Argument order is account name, address id, then the item id, matching Model.joinGroup.
         */
        void joinGroup(String uname, int addressId, int id);

        void getAddress(String uname);

        /**
         * Carries a payType, unlike GroupOrderContract's groupPay, which takes only the account
         * and the order number.
         */
        void groupPay(String uname, String orderNo, int payType);

        void getMemberInfo(String account);

    }
}
