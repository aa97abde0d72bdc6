/*
 * Builds the order API calls on the API object from RetrofitClient. Detail, cancel, delete, return
 * and accept look up the account stored under the preference key ACCOUNT through MyApplication's
 * instance. The four state-changing calls send that account as uname in a hand-built
 * application/x-www-form-urlencoded body. The remaining calls pass their arguments straight to the
 * API and return its Observable unsubscribed.
 */
package com.elnovia.shoubiao.member.order.model;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
import com.elnovia.shoubiao.member.order.bean.OrderSearchBean;
import com.elnovia.shoubiao.member.order.contract.OrderContract;
import com.elnovia.shoubiao.net.RetrofitClient;
import com.elnovia.shoubiao.util.PreferencesUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderModel implements OrderContract.Model {
    @Override
    public Observable<OrderListBean> getOrderList(String account, int status, int page) {
        return RetrofitClient.getInstance().getApi().getOrderList(account, status, page);
    }

    /**
     * The account here comes from preferences, not from the caller, unlike getOrderList.
     */
    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        return RetrofitClient.getInstance().getApi().getOrderDetail(orderId,PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT"));
    }

    /**
     * Example: orderId 88 with stored account u1 gives the body orderId=88&uname=u1&status=6. The
     * values are joined as plain strings.
     */
    @Override
    public Observable<BaseBean> cancelOrder(String orderId) {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"orderId="+orderId+"&uname="+ PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT")+"&status=6");
        return RetrofitClient.getInstance().getApi().cancelOrder(body);
    }

    /**
     * Same form body as cancelOrder, but with no status field.
     */
    @Override
    public Observable<BaseBean> deleteOrder(String orderId) {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"orderId="+orderId+"&uname="+ PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT"));
        return RetrofitClient.getInstance().getApi().deleteOrder(body);
    }

    /**
     * goodsId is written in decimal, so orderId 88 and goodsId 3 give
     * orderId=88&goodsId=3&uname=u1&status=7.
     */
    @Override
    public Observable<BaseBean> returnOrder(String orderId, int goodsId) {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"orderId="+orderId+"&goodsId="+goodsId+"&uname="+ PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT")+"&status=7");
        return RetrofitClient.getInstance().getApi().returnOrder(body);
    }

    /**
     * Same body as cancelOrder but with status=5. The response stays a raw JsonObject.
     */
    @Override
    public Observable<JsonObject> acceptOrder(String orderId) {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"orderId="+orderId+"&uname="+ PreferencesUtils.getString(MyApplication.getInstance(),"ACCOUNT")+"&status=5");
        return RetrofitClient.getInstance().getApi().acceptOrder(body);
    }

    /**
     * Takes the order id as an int, unlike the other calls here.
     */
    @Override
    public Observable<JsonObject> orderPayInfo(int orderId) {
        return RetrofitClient.getInstance().getApi().orderPayInfo(orderId);
    }

    @Override
    public Observable<ExpressinfoBean> getExpressinfo(String orderId) {
        return RetrofitClient.getInstance().getApi().getExpressinfo(orderId);
    }

    @Override
    public Observable<BaseBean> anotherOrder(String orderId) {
        return RetrofitClient.getInstance().getApi().anotherOrder(orderId);
    }

    @Override
    public Observable<OrderSearchBean> orderSearch(String keyword, int isCurrent) {
        return RetrofitClient.getInstance().getApi().orderSearch(keyword,isCurrent);
    }

}
