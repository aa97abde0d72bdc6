/*
 * Runs the order requests from OrderModel and reports their outcome to the attached View. Every
 * method first returns if no view is attached. It then composes RxScheduler.Obs_io_main onto the
 * model's Observable, converts the chain with the view's bindAutoDispose, and subscribes two
 * consumers: a success consumer that calls the matching success method and an error consumer that
 * calls onError. All methods except getOrderList also call showLoading before the request and
 * hideLoading in both consumers, so the list request runs without a loading indicator.
 */
package com.elnovia.shoubiao.member.order.presenter;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
import com.elnovia.shoubiao.member.order.bean.OrderSearchBean;
import com.elnovia.shoubiao.member.order.contract.OrderContract;
import com.elnovia.shoubiao.member.order.model.OrderModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    /**
     * Only the constructor assigns this, so each request goes to the same OrderModel instance.
     */
    private OrderContract.Model model;

    public OrderPresenter() {
        model = new OrderModel();
    }

    @Override
    public void getOrderList(String account, int status, int page) {
        // Returning before anything else means a detached presenter makes no request and calls no
        // view method.
        if(!isViewAttached()){
            return;
        }
        // There is no showLoading here, and neither consumer calls hideLoading. Only onListSuccess
        // or onError tells the view that the list request ended.
        model.getOrderList(account, status, page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        // The bean is handed over as received. Nothing here keeps earlier pages,
                        // so combining results across page values is left to the view.
                        mView.onListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getOrderDetail(String orderId) {
        if(!isViewAttached()){
            return;
        }
        // Detail and every request after it pair this showLoading with hideLoading in both
        // consumers.
        mView.showLoading();
        model.getOrderDetail(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderDetailBean>() {
                    @Override
                    public void accept(OrderDetailBean bean) throws Exception {
                        // onDetailSuccess runs before hideLoading, so the view handles the bean
                        // while loading is still shown.
                        mView.onDetailSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure onError comes first and hideLoading second, the same order as
                        // on success.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The form body, with status=6 and the stored account, is built inside model.cancelOrder
        // before the chain below is composed.
        model.cancelOrder(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The BaseBean is passed on without being inspected here, so any response
                        // that arrives is treated as success whatever it contains.
                        mView.onCancelSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed cancel still calls hideLoading, so the indicator shown at the
                        // start is cleared.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteOrder(String orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Unlike cancel, the delete body carries no status field.
        model.deleteOrder(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onDelSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void acceptOrder(String orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The model builds the body with status=5, and the result stays a JsonObject all the way
        // to the view.
        model.acceptOrder(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        // hideLoading follows onAcceptSuccess, as in every other request here
                        // except the list.
                        mView.onAcceptSuccess(object);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getExpressinfo(String orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The order id goes to the API as a plain argument rather than in a form body.
        model.getExpressinfo(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ExpressinfoBean>() {
                    @Override
                    public void accept(ExpressinfoBean bean) throws Exception {
                        // onExpressSuccess receives the ExpressinfoBean as parsed, with no check
                        // on its contents.
                        mView.onExpressSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void returnOrder(String orderId, int goodsId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // goodsId is sent next to orderId in the body with status=7, so one call covers one
        // goodsId.
        model.returnOrder(orderId,goodsId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onReturnSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * orderId is an int here while the other methods take a String, so a caller holding a String
     * id must parse it first.
     */
    @Override
    public void orderPayInfo(int orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The int is passed straight to the model, which hands it to the API without conversion.
        model.orderPayInfo(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        mView.onPayInfoSuccess(object);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void anotherOrder(String orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // This returns a BaseBean like cancel and delete, so the view can tell these results apart
        // only by which callback fires, here onAnotherSuccess.
        model.anotherOrder(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onAnotherSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void orderSearch(String keyword, int isCurrent) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // keyword and isCurrent go to the API unchanged, and an empty keyword is not filtered out
        // here.
        model.orderSearch(keyword,isCurrent)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderSearchBean>() {
                    @Override
                    public void accept(OrderSearchBean bean) throws Exception {
                        // Search results go to onSearchSuccess, separate from onListSuccess, so
                        // search and list results never share a callback.
                        mView.onSearchSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Every failure in this class, whatever the request, ends in the same
                        // onError, so apart from the Throwable itself the call does not say which
                        // request failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
