package com.elnovia.shoubiao.group.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.group.bean.IpbOrderDetailBean;
import com.elnovia.shoubiao.group.bean.IpbOrderListBean;
import com.elnovia.shoubiao.group.bean.IpbPayBean;
import com.elnovia.shoubiao.group.bean.IpbPayInfoBean;

import io.reactivex.Observable;

/**
 * MVP contract for Ipb orders. Payment is split into IpbOrderPay, which takes a pay type, and
 * IpbOrderPayInfo, which takes only the order number.
 */
public interface IpbOrderContract {

    interface Model {
        //获取拼团订单列表
        Observable<IpbOrderListBean> getIpbOrderList(int page, String status);

        //获取拼团订单详情
        Observable<IpbOrderDetailBean> getIpbOrderDetail(String orderNo);

        //待支付订单详情
        Observable<IpbPayBean> IpbOrderPay(String orderNo, String type);

        //提交订单详情
        Observable<IpbPayInfoBean> IpbOrderPayInfo(String orderNo);
    }

    interface View extends BaseView {

        //获取拼团订单列表
        void onOrderListSuccess(IpbOrderListBean bean);

        //获取拼团订单详情
        void onOrderDetailSuccess(IpbOrderDetailBean bean);

        //待支付订单详情
        void onPaySuccess(IpbPayBean bean);

        //提交订单详情
        void onPayInfoSuccess(IpbPayInfoBean bean);

        //显示系统错误信息
        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        //获取拼团订单列表
        void getIpbOrderList(int page, String status);

        //获取拼团订单详情
        void getIpbOrderDetail(String orderNo);

        //待支付订单详情
        void IpbOrderPay(String orderNo, String type);

        //提交订单详情
        void IpbOrderPayInfo(String orderNo);

    }
}
