/*
 * Implements the Ipb order Model by passing each argument unchanged to the API from
 * RetrofitClient.getInstance() and returning its Observable, with no local state or checks.
 */
package com.elnovia.shoubiao.group.model;

import com.elnovia.shoubiao.group.bean.IpbOrderDetailBean;
import com.elnovia.shoubiao.group.bean.IpbOrderListBean;
import com.elnovia.shoubiao.group.bean.IpbPayBean;
import com.elnovia.shoubiao.group.bean.IpbPayInfoBean;
import com.elnovia.shoubiao.group.contract.IpbOrderContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class IpbOrderModel implements IpbOrderContract.Model {
    /**
     * The pay type is a String here and is forwarded as is, with no conversion or validation.
     */
    @Override
    public Observable<IpbPayBean> IpbOrderPay(String orderNo, String type) {
        return RetrofitClient.getInstance().getApi().IpbOrderPay(orderNo, type);
    }

    @Override
    public Observable<IpbPayInfoBean> IpbOrderPayInfo(String orderNo) {
        return RetrofitClient.getInstance().getApi().IpbOrderPayInfo(orderNo);
    }

    /**
     * status is a String, unlike the int status in GroupOrderModel, and page comes first in the
     * API call.
     */
    @Override
    public Observable<IpbOrderListBean> getIpbOrderList(int page, String status) {
        return RetrofitClient.getInstance().getApi().getIpbOrderList(page, status);
    }

    @Override
    public Observable<IpbOrderDetailBean> getIpbOrderDetail(String orderNo) {
        return RetrofitClient.getInstance().getApi().getIpbOrderDetail(orderNo);
    }
}
