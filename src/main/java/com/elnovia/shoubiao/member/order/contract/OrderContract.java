/*
 * Declares the Model, Presenter and View roles for the order screens, covering list, detail,
 * cancel, delete, accept, express info, return, pay info, anotherOrder and search requests. Each
 * Model method returns an RxJava Observable of the server response. OrderPresenter calls the Model
 * method of the same name and hands the result to the matching View callback, or to onError.
 */
package com.elnovia.shoubiao.member.order.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
import com.elnovia.shoubiao.member.order.bean.OrderSearchBean;

import io.reactivex.Observable;

public interface OrderContract {
    interface View extends BaseView{

        void onListSuccess(OrderListBean bean);

        void onDetailSuccess(OrderDetailBean bean);

        void onCancelSuccess(BaseBean object);

        void onDelSuccess(BaseBean object);

        /**
         * Accept and pay-info results arrive as a raw Gson JsonObject rather than a bean, so the
         * view has to read their fields by key.
         */
        void onAcceptSuccess(JsonObject object);

        void onError(Throwable e);

        void onExpressSuccess(ExpressinfoBean bean);

        void onReturnSuccess(BaseBean bean);

        void onPayInfoSuccess(JsonObject object);

        void onAnotherSuccess(BaseBean bean);

        void onSearchSuccess(OrderSearchBean bean);

        void showLoading();

        void hideLoading();

    }
    interface Model{
        /**
         * The caller passes account in here. OrderModel reads the account for detail, cancel,
         * delete, return and accept from preferences itself.
         */
        Observable<OrderListBean> getOrderList(String account, int status, int page);

        Observable<OrderDetailBean> getOrderDetail(String orderId);

        Observable<BaseBean> cancelOrder(String orderId);

        Observable<BaseBean> deleteOrder(String orderId);

        Observable<JsonObject> acceptOrder(String orderId);

        Observable<ExpressinfoBean> getExpressinfo(String orderId);

        Observable<BaseBean> returnOrder(String orderId, int goodsId);

        Observable<JsonObject> orderPayInfo(int orderId);

        Observable<BaseBean> anotherOrder(String orderId);

        Observable<OrderSearchBean> orderSearch(String keyword, int isCurrent);

    }
    interface Presenter{
        void getOrderList(String account, int status, int page);

        void getOrderDetail(String orderId);

        void cancelOrder(String orderId);

        void deleteOrder(String orderId);

        void acceptOrder(String orderId);

        void getExpressinfo(String orderId);

        void returnOrder(String orderId, int goodsId);

        void orderPayInfo(int orderId);

        void anotherOrder(String orderId);

        void orderSearch(String keyword, int isCurrent);

    }

}
