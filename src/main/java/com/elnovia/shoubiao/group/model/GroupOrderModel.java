/*
 * Implements the group order Model as direct pass-throughs to the API from RetrofitClient,
 * returning each Observable unchanged. Unlike the other methods, the detail request adds the
 * account itself, read from stored preferences.
 */
package com.elnovia.shoubiao.group.model;

import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.group.bean.GroupOrderDetailBean;
import com.elnovia.shoubiao.group.bean.GroupOrderListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.contract.GroupOrderContract;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.net.RetrofitClient;
import com.elnovia.shoubiao.util.PreferencesUtils;

import io.reactivex.Observable;

public class GroupOrderModel implements GroupOrderContract.Model {
    @Override
    public Observable<GroupOrderListBean> getGroupOrderList(String uname, int status) {
        return RetrofitClient.getInstance().getApi().getGroupOrderList(uname, status);
    }

    /**
     * The account comes from the "ACCOUNT" preference in the application context when this method
     * runs, not from a parameter, so it reflects whatever is stored at the moment the request is
     * built.
     */
    @Override
    public Observable<GroupOrderDetailBean> getGroupOrderDetail(String orderNo) {
        return RetrofitClient.getInstance().getApi().getGroupOrderDetail(orderNo, PreferencesUtils.getString(MyApplication.getInstance(), "ACCOUNT"));
    }

    @Override
    public Observable<BaseBean> groupOrderOperation(String orderNo, int type) {
        return RetrofitClient.getInstance().getApi().groupOrderOperation(orderNo, type);
    }

    /**
     * Both trailing API arguments are fixed here at 2 and 1, so the caller cannot choose a pay
     * type, unlike GroupModel.groupPay, which passes its own.
     */
    @Override
    public Observable<GroupPayBean> groupPay(String uname, String orderNo) {
        return RetrofitClient.getInstance().getApi().groupPay(uname, orderNo, 2, 1);
    }

    @Override
    public Observable<ExpressinfoBean> getExpressinfo(String tracking_no) {
        return RetrofitClient.getInstance().getApi().getExpressinfo(tracking_no);
    }
}
