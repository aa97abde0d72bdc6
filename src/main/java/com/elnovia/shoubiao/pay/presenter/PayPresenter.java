/*
 * Runs each payment operation through PayModel and reports the outcome to the attached
 * PayContract.View. Every method follows the same sequence. It returns at once if no view is
 * attached, then shows loading and subscribes to the model's Observable through
 * RxScheduler.Obs_io_main and the view's bindAutoDispose. On success it delivers the result and
 * hides loading; on failure it passes the throwable to onError and hides loading. Calls made while
 * no view is attached are dropped with no callback.
 */
package com.elnovia.shoubiao.pay.presenter;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.net.RxScheduler;
import com.elnovia.shoubiao.pay.contract.PayContract;
import com.elnovia.shoubiao.pay.model.PayModel;

import io.reactivex.functions.Consumer;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    /**
     * One model instance serves every request this presenter makes, and PayModel keeps no state of
     * its own.
     */
    private PayContract.Model model = new PayModel();

    @Override
    public void getPayInfo(String order) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The result is handed over before hideLoading, so the view's handler runs while the
        // loading indicator is still showing.
        model.getPayInfo(order).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject s) throws Exception {
                        mView.onInfoSuccess(s);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors reach onError before loading is hidden, the same order as on
                        // success, so a failed request also ends with loading hidden.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void cancelPay( String order) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.cancelPay( order).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean s) throws Exception {
                        mView.onCancelSuccess(s);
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
    public void pay(int scoreStatus, int asl1Status, int wxpayStatus, String order, int asl3Status, int aliPayStatus) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Arguments go to the model in the order they arrive; PayModel does the reordering around
        // the account.
        model.pay(scoreStatus, asl1Status, wxpayStatus, order, asl3Status, aliPayStatus).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject s) throws Exception {
                        mView.onPaySuccess(s);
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
    public void payLow(String id, int asl1Status, int asl3Status, int wxpayStatus, int lowFeeStatus, int aliPayStatus) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.payLow(id, asl1Status, asl3Status, wxpayStatus, lowFeeStatus, aliPayStatus).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject s) throws Exception {
                        mView.onPayLowSuccess(s);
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
}
