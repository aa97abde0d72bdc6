/*
 * Drives the wallet screens. Each public method checks that a view is attached and asks
 * GroupWalletModel for the matching Observable. It then runs it through RxScheduler's transformer
 * and the view's bindAutoDispose converter and subscribes with two callbacks. A success hands the
 * response bean unchanged to that request's view method, and any failure goes to the single
 * onError, so the view reads response codes and tracks which request failed. The model is the
 * presenter's only state of its own; the view comes from BasePresenter, and attachView must run
 * first or every call does nothing.
 */
package com.elnovia.shoubiao.member.group_wallet.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.group_wallet.bean.DxbListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupWithdrawListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.PbbListBean;
import com.elnovia.shoubiao.member.group_wallet.contract.GroupWalletContract;
import com.elnovia.shoubiao.member.group_wallet.model.GroupWalletModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Every method has the same shape, so a new request needs a Model method, a View success callback
 * and one more copy of this pattern.
 */
public class GroupWalletPresenter extends BasePresenter<GroupWalletContract.View>
        implements GroupWalletContract.Presenter {

    /**
     * Created once in the constructor and never replaced, so all requests from one screen go
     * through the same model.
     */
    private GroupWalletContract.Model model;

    public GroupWalletPresenter() {
        this.model = new GroupWalletModel();
    }

    @Override
    public void getMemberInfo(String account) {
        // Without an attached view the call returns before any request is built, so the screen
        // gets neither data nor an error; DxbListActivity calls attachView in initView before its
        // first refresh.
        if (!isViewAttached()) {
            return;
        }
        // compose must come before as(), because as() returns the converter's own subscribable
        // type rather than an Observable, so no Observable operator can follow it; nothing is sent
        // until subscribe.
        model.getMemberInfo(account)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MemberInfoBean>() {
                    @Override
                    public void accept(MemberInfoBean bean) throws Exception {
                        // The bean is passed on without checking its code field, so a reply that
                        // reports failure in its code still arrives through this success path.
                        mView.onMemberInfoSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors land here; mView is used without repeating
                        // the attachment check made when the call started.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void groupWithdraw(String account, String price) {
        if (!isViewAttached()) {
            return;
        }
        model.groupWithdraw(account, price)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // A plain BaseBean comes back for a withdrawal, so the view decides from
                        // its contents whether the withdrawal went through.
                        mView.onWithdrawSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void groupRecharge(String account, String price) {
        if (!isViewAttached()) {
            return;
        }
        model.groupRecharge(account, price)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupRechargeBean>() {
                    @Override
                    public void accept(GroupRechargeBean bean) throws Exception {
                        mView.onRechargeSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    // Withdrawal, recharge and both exchange calls share onError with the list
                    // loads, so a screen using several of them has to track which one is pending.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void groupWithdrawList(String account, int perPage, int page) {
        if (!isViewAttached()) {
            return;
        }
        // The presenter keeps no page counter, so repeated or out-of-order page requests are the
        // view's concern.
        model.groupWithdrawList(account, perPage, page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupWithdrawListBean>() {
                    @Override
                    public void accept(GroupWithdrawListBean bean) throws Exception {
                        mView.onWithdrawListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void groupRechargeList(String account, int perPage, int page) {
        if (!isViewAttached()) {
            return;
        }
        model.groupRechargeList(account, perPage, page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupRechargeListBean>() {
                    @Override
                    public void accept(GroupRechargeListBean bean) throws Exception {
                        mView.onRechargeListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getPbbList(String account, int perPage, int page) {
        if (!isViewAttached()) {
            return;
        }
        // Same list pattern as the withdrawal list; only the model call and the success callback
        // differ.
        model.getPbbList(account, perPage, page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PbbListBean>() {
                    @Override
                    public void accept(PbbListBean bean) throws Exception {
                        mView.onPbbListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDxbList(String account, int perPage, int page) {
        if (!isViewAttached()) {
            return;
        }
        // DxbListActivity uses only this request: its onDxbListSuccess reads the code, and its
        // onError rolls back a failed load-more page.
        model.getDxbList(account, perPage, page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DxbListBean>() {
                    @Override
                    public void accept(DxbListBean bean) throws Exception {
                        mView.onDxbListSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void groupExchange(String account, String price) {
        if (!isViewAttached()) {
            return;
        }
        model.groupExchange(account, price)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // groupExchange and groupExchangeAsl1 send the same arguments but report
                        // to different success callbacks, so the view can tell the two exchanges
                        // apart on success but not on failure.
                        mView.onExchangeSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void groupExchangeAsl1(String account, String price) {
        if (!isViewAttached()) {
            return;
        }
        model.groupExchangeAsl1(account, price)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onExchangeAsl1Success(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }


}
