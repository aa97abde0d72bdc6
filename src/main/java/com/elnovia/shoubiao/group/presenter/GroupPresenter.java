/*
 * Serves the group-buying screens by turning view requests into GroupModel calls and routing each
 * result back to the view. The results cover the group time, a group's detail, joining, the
 * default address, payment, the group list and member info. Each of the seven methods checks that
 * a view is attached and shows loading. It then subscribes to the model's stream through the
 * RxScheduler.Obs_io_main transformer and the view's bindAutoDispose converter, and reports either
 * outcome before calling hideLoading. The model field is the only state. Nothing here chains
 * getAddress to joinGroup or joinGroup to groupPay, so a caller that feeds one result into the
 * next call must wait for the earlier success callback.
 */
package com.elnovia.shoubiao.group.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupDetailBean;
import com.elnovia.shoubiao.group.bean.GroupListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.bean.GroupTimeBean;
import com.elnovia.shoubiao.group.bean.JoinGroupBean;
import com.elnovia.shoubiao.group.contract.GroupContract;
import com.elnovia.shoubiao.group.model.GroupModel;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class GroupPresenter extends BasePresenter<GroupContract.View> implements GroupContract.Presenter {

    /**
     * One model per presenter, created with the presenter and never replaced; every method below
     * uses it.
     */
    private GroupContract.Model model = new GroupModel();

    @Override
    public void getGroupTime() {
        // A detached view means no request and no callback, so a caller cannot tell a skipped call
        // from one still in flight.
        if (! isViewAttached()) return;
        // Raised before the model is asked; both callbacks below lower it, so a request that ends
        // in success or error leaves no indicator showing.
        mView.showLoading();
        model
                .getGroupTime()
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupTimeBean>() {
                    @Override
                    public void accept(GroupTimeBean bean) throws Exception {
                        // The bean is delivered before hideLoading, so the view handles the result
                        // first and the indicator comes down afterwards.
                        mView.onTimeSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are passed on as they are, with no retry or mapping, and loading
                        // is still cleared afterwards.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getGroupDetail(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // id is passed to the model unchecked; a bad id comes back only as whatever the model
        // emits or as an onError call.
        model.getGroupDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupDetailBean>() {
                    @Override
                    public void accept(GroupDetailBean bean) throws Exception {
                        mView.onGroupDetailSuccess(bean);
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
     * uid, addressId and id go to the model unchecked. A zero or negative id is not rejected here.
     */
    @Override
    public void joinGroup(String uid, int addressId, int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Nothing from JoinGroupBean is kept here, so any order number needed for a later groupPay
        // must be taken from onJoinSuccess by the caller.
        model.joinGroup(uid, addressId, id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JoinGroupBean>() {
                    @Override
                    public void accept(JoinGroupBean bean) throws Exception {
                        mView.onJoinSuccess(bean);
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
    public void getAddress(String uid) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Returns a DefaultAddressBean through onAddressSuccess; the presenter does not store it,
        // so the view must hold the address id it later passes to joinGroup.
        model.getAddress(uid)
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
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * This is a different request from GroupOrderPresenter.groupPay. It also takes a pay type,
     * though both report a GroupPayBean through onPaySuccess.
     */
    @Override
    public void groupPay(String uid, String orderNo, int payType) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // payType reaches the model as given, and no set of allowed values is enforced here.
        model.groupPay(uid, orderNo, payType)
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
    public void getGroupList(int gpi_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // gpi_id is forwarded unchecked, and the resulting GroupListBean goes to onListSuccess
        // with loading cleared afterwards.
        model.getGroupList(gpi_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupListBean>() {
                    @Override
                    public void accept(GroupListBean bean) throws Exception {
                        mView.onListSuccess(bean);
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
    public void getMemberInfo(String uid) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // If disposal happens before a reply arrives, neither onMemberInfoSuccess nor hideLoading
        // runs, so a view that disposes mid-request must clear its own indicator.
        model.getMemberInfo(uid)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MemberInfoBean>() {
                    @Override
                    public void accept(MemberInfoBean bean) throws Exception {
                        mView.onMemberInfoSuccess(bean);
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
