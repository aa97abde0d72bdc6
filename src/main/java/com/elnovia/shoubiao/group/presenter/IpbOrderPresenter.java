/*
 * Connects the Ipb order screens to an IpbOrderModel: paying an order, fetching its payment info,
 * loading a page of the order list and loading one order's detail. Each method returns at once if
 * no view is attached. Otherwise it shows loading, subscribes to the model's stream through
 * RxScheduler.Obs_io_main and the view's bindAutoDispose converter, and ends in a success callback
 * or onError followed by hideLoading. Nothing but the model field is kept between calls, so each
 * request stands on its own.
 */
package com.elnovia.shoubiao.group.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.group.bean.IpbOrderDetailBean;
import com.elnovia.shoubiao.group.bean.IpbOrderListBean;
import com.elnovia.shoubiao.group.bean.IpbPayBean;
import com.elnovia.shoubiao.group.bean.IpbPayInfoBean;
import com.elnovia.shoubiao.group.contract.IpbOrderContract;
import com.elnovia.shoubiao.group.model.IpbOrderModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class IpbOrderPresenter extends BasePresenter<IpbOrderContract.View> implements IpbOrderContract.Presenter {

    /**
     * Created with the presenter and used by all four requests; it is never swapped.
     */
    private IpbOrderContract.Model model = new IpbOrderModel();

    @Override
    public void IpbOrderPay(String ipb_order_id, String type) {
        // With the view detached the payment is not requested and no callback fires.
        if (!isViewAttached()) return;
        mView.showLoading();
        // ipb_order_id and type are both strings passed through unchecked; the IpbPayBean goes to
        // onPaySuccess for the view to act on.
        model
                .IpbOrderPay(ipb_order_id, type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbPayBean>() {
                    @Override
                    public void accept(IpbPayBean bean) throws Exception {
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
    public void IpbOrderPayInfo(String ipb_order_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Payment info is fetched separately from payment itself; the presenter does not pass its
        // result on to a later IpbOrderPay call.
        model
                .IpbOrderPayInfo(ipb_order_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbPayInfoBean>() {
                    @Override
                    public void accept(IpbPayInfoBean bean) throws Exception {
                        mView.onPayInfoSuccess(bean);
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
    public void getIpbOrderList(int page, String order_state) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // page and order_state are forwarded as given, and no page counter is kept here, so the
        // caller must pass the next page number each time and add the results to the earlier pages
        // itself.
        model
                .getIpbOrderList(page, order_state)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbOrderListBean>() {
                    @Override
                    public void accept(IpbOrderListBean bean) throws Exception {
                        mView.onOrderListSuccess(bean);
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
    public void getIpbOrderDetail(String ipb_order_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The detail bean reaches onOrderDetailSuccess before hideLoading; errors take the same
        // order through onError.
        model
                .getIpbOrderDetail(ipb_order_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbOrderDetailBean>() {
                    @Override
                    public void accept(IpbOrderDetailBean bean) throws Exception {
                        mView.onOrderDetailSuccess(bean);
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
