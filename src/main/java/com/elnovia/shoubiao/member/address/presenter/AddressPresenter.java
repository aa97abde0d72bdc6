/*
 * Sends the member's address requests (list, add, edit, delete, set) through one AddressModel and
 * reports each outcome to the attached view. Every public method follows the same path: it returns
 * at once if isViewAttached() is false, otherwise calls showLoading, takes the model's Observable
 * and subscribes with two consumers. The success consumer hands the bean to the matching view
 * callback, and the error consumer hands the Throwable to onError. Both then call hideLoading, so
 * loading ends on either outcome.
 */
package com.elnovia.shoubiao.member.address.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.address.bean.AddressListBean;
import com.elnovia.shoubiao.member.address.contract.AddressContract;
import com.elnovia.shoubiao.member.address.model.AddressModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {
    /**
     * The only state the presenter keeps; every method builds its request Observable through this
     * one model instance.
     */
    private AddressContract.Model model = new AddressModel();

    @Override
    public void getAddressList(String uname) {
        // With no view attached the method neither shows loading nor starts a request, so no
        // callback can reach a missing view.
        if (!isViewAttached()) return;
        mView.showLoading();
        // compose subscribes on the io scheduler and delivers on the Android main thread, which
        // the view callbacks below need because they touch the UI; as() then passes the stream
        // through the view's bindAutoDispose converter before subscribe.
        model.getAddressList(uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AddressListBean>() {
                    @Override
                    public void accept(AddressListBean bean) throws Exception {
                        // The bean is handed on whatever its code is; the view decides what a
                        // non-success code means.
                        mView.onListSuccess(bean);
                        // hideLoading follows the view callback in both consumers, so the view's
                        // handler runs while loading is still shown.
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
    public void addAddress(String uname, String receiver, String province, String city, String district, String place, String mobile) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Arguments reach the model in the order received: uname, receiver, province, city,
        // district, place, mobile.
        model.addAddress(uname, receiver, province, city, district, place, mobile).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onAddSuccess(bean);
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
    public void editAddress(String uname, int id, String receiver, String province, String city, String district, String place, String mobile) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same order as addAddress, with the address id placed right after uname.
        model.editAddress(uname, id, receiver, province, city, district, place, mobile).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onEditAddress(bean);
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
    public void delAddress(int id, String uname) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Unlike editAddress and setAddress, id comes before uname here, and the model call keeps
        // that order.
        model.delAddress(id, uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onDelAddress(bean);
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
    public void setAddress(String uname, int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same pattern as the other requests, with success going to onSetAddress.
        model.setAddress(uname, id).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onSetAddress(bean);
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
