/*
 * Declares the MVP contract for group orders. Model methods return Observables for the list,
 * detail, order operation, payment and express lookups, and Presenter methods mirror them without
 * return values. The View has a matching success callback for each, plus a shared onError and the
 * loading hooks.
 */
package com.elnovia.shoubiao.group.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.group.bean.GroupOrderDetailBean;
import com.elnovia.shoubiao.group.bean.GroupOrderListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;

import io.reactivex.Observable;

public interface GroupOrderContract {

    interface Model {
        //获取拼团订单列表
        Observable<GroupOrderListBean> getGroupOrderList(String uname, int status);
        //获取拼团订单详情
        Observable<GroupOrderDetailBean> getGroupOrderDetail(String orderNo);
        //拼团订单操作
        Observable<BaseBean> groupOrderOperation(String orderNo, int type);
        //拼团订单待支付
        Observable<GroupPayBean> groupPay(String uname, String orderNo);
        /**
         * Express lookup keyed by a tracking number rather than an order number.
         */
        Observable<ExpressinfoBean> getExpressinfo(String tracking_no);
    }

    interface View extends BaseView {
        //获取拼团订单列表
        void onListSuccess(GroupOrderListBean bean);
        //获取拼团订单详情
        void onDetailSuccess(GroupOrderDetailBean bean);
        //拼团订单操作
        void onOperationSuccess(BaseBean bean);
        //拼团订单待支付
        void onPaySuccess(GroupPayBean bean);
        void onExpressSuccess(ExpressinfoBean bean);
        //显示系统错误信息
        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    /**
     * groupPay here takes no pay type; GroupOrderModel supplies fixed values for it.
     */
    interface Presenter {
        //获取拼团订单列表
        void getGroupOrderList(String uname, int status);
        //获取拼团订单详情
        void getGroupOrderDetail(String orderNo);
        //拼团订单操作
        void groupOrderOperation(String orderNo, int type);
        //拼团订单待支付
        void groupPay(String uname, String orderNo);
        void getExpressinfo(String tracking_no);
    }
}
