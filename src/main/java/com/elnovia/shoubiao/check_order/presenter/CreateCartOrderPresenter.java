/*
 * Runs each cart-order request on behalf of an attached view. It shows loading, subscribes to the
 * matching Observable from its CreateCartOrderModel, then passes the result or the error to the
 * view and hides loading. All three methods follow that shape and use the mView field from
 * BasePresenter. attachView must have been called before any of them does work.
 */
package com.elnovia.shoubiao.check_order.presenter;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.check_order.bean.ConformCartOrderBean;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.check_order.contract.CreateCartOrderContract;
import com.elnovia.shoubiao.check_order.model.CreateCartOrderModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CreateCartOrderPresenter extends BasePresenter<CreateCartOrderContract.View> implements CreateCartOrderContract.Presenter {

    /**
     * Built in the constructor, so each presenter has its own model instance.
     */
    private CreateCartOrderContract.Model model;

    public CreateCartOrderPresenter() {
        model = new CreateCartOrderModel();
    }

    @Override
    public void conformCartOrder(String account) {
        // With no view attached, the call returns before showing loading or starting a request, so
        // nothing is reported back.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The stream is composed through RxScheduler.Obs_io_main() and converted with the view's
        // bindAutoDispose before subscribing, so the view's converter governs how long the
        // subscription lives.
        model.conformCartOrder(account)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConformCartOrderBean>() {
                    @Override
                    public void accept(ConformCartOrderBean bean) throws Exception {
                        // The result reaches the view before loading is hidden. The error branch
                        // does the same, so each finished request ends with one hideLoading call.
                        mView.onListSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void createCartOrder(String account, int address_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // address_id is forwarded unchanged to the model.
        model.createCartOrder(account,address_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        mView.onCreateSuccess(jsonObject);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAddress(String account) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getAddress(account)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DefaultAddressBean>() {
                    @Override
                    public void accept(DefaultAddressBean bean) throws Exception {
                        mView.onAddressSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

}
