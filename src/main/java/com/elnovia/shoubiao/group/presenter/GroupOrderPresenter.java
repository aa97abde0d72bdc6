/*
 * Passes group-order requests from a view to a GroupOrderModel and sends each result back to that
 * view. Every public method takes the same path. It drops the call if no view is attached, asks
 * the model for a stream, and applies the RxScheduler.Obs_io_main transformer. It then binds the
 * subscription through the view's bindAutoDispose converter and hands either the bean to a
 * matching success callback or the throwable to onError. Every method except getGroupOrderList
 * shows loading before the request and hides it after either outcome. The model field is the only
 * state, and nothing stops two requests from running at once.
 */
package com.elnovia.shoubiao.group.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.group.bean.GroupOrderDetailBean;
import com.elnovia.shoubiao.group.bean.GroupOrderListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.contract.GroupOrderContract;
import com.elnovia.shoubiao.group.model.GroupOrderModel;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class GroupOrderPresenter extends BasePresenter<GroupOrderContract.View> implements GroupOrderContract.Presenter {

    /**
     * Built once per presenter and never reassigned, so every request made through this presenter
     * goes to the same model.
     */
    private GroupOrderContract.Model model = new GroupOrderModel();

    @Override
    public void getGroupOrderList(String uid, int status) {
        // With no attached view the model is never called and the caller gets no callback at all,
        // not even onError.
        if (! isViewAttached()) return;
        // No loading indicator is raised for the list, so neither callback below calls
        // hideLoading; a view that shows its own indicator for this call must clear it in
        // onListSuccess and onError.
        model
                .getGroupOrderList(uid, status)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupOrderListBean>() {
                    @Override
                    public void accept(GroupOrderListBean bean) throws Exception {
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
    public void getGroupOrderDetail(String gpi_order_sn) {
        if (! isViewAttached()) return;
        // The indicator goes up before the model is asked, and each callback below lowers it only
        // after the result has been handed to the view.
        mView.showLoading();
        model
                .getGroupOrderDetail(gpi_order_sn)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupOrderDetailBean>() {
                    @Override
                    public void accept(GroupOrderDetailBean bean) throws Exception {
                        mView.onDetailSuccess(bean);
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
    public void groupOrderOperation(String gpi_order_sn, int status) {
        if (! isViewAttached()) return;
        mView.showLoading();
        // status is sent to the model exactly as given; the reply is a plain BaseBean passed to
        // onOperationSuccess without any check of its contents here.
        model
                .groupOrderOperation(gpi_order_sn, status)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onOperationSuccess(bean);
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
    public void groupPay(String uid, String order_sn) {
        if (! isViewAttached()) return;
        mView.showLoading();
        // Only uid and order_sn are sent, with no pay type; the GroupPayBean reaches onPaySuccess
        // unchanged, so reading the payment result is left to the view.
        model
                .groupPay(uid, order_sn)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupPayBean>() {
                    @Override
                    public void accept(GroupPayBean bean) throws Exception {
                        mView.onPaySuccess(bean);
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
    public void getExpressinfo(String delivery_code) {
        if (! isViewAttached()) return;
        mView.showLoading();
        // delivery_code goes to the model unchecked, so an empty or null code still reaches it and
        // any failure comes back through onError.
        model
                .getExpressinfo(delivery_code)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ExpressinfoBean>() {
                    @Override
                    public void accept(ExpressinfoBean bean) throws Exception {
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

}
