/*
 * Drives the withdrawal screen by running each Model request and routing its outcome to the
 * attached View. Every public method follows the same sequence. It returns silently if no view is
 * attached, shows the loading indicator, and subscribes to the Model's Observable through the
 * RxScheduler transformer and the view's bindAutoDispose. It then hands the bean to one success
 * callback or the throwable to onError, hiding the loading indicator in both branches. The
 * presenter does not inspect response codes; that is left to the View.
 */
package com.elnovia.shoubiao.member.withdraw.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.withdraw.bean.CashInfoBean;
import com.elnovia.shoubiao.member.withdraw.bean.WithdrawListBean;
import com.elnovia.shoubiao.member.withdraw.contract.WithdrawContract;
import com.elnovia.shoubiao.member.withdraw.model.WithdrawModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View>
        implements WithdrawContract.Presenter {

    /**
     * Held as the contract interface, but always the concrete WithdrawModel assigned in the
     * constructor.
     */
    private WithdrawContract.Model model;

    public WithdrawPresenter() {
        // Built directly, so a presenter cannot be given a different Model without changing this
        // line.
        model = new WithdrawModel();
    }

    @Override
    public void withdraw(String price,int type,String account) {
        // Guards against mView being null. Without an attached view, showLoading and the callbacks
        // would fail, so the request is skipped entirely.
        if (!isViewAttached()) {
            return;
        }
        // Paired with hideLoading in both subscriber branches, so the indicator is cleared whether
        // the call succeeds or fails.
        mView.showLoading();
        model.withdraw(price,type,account)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   // Any bean that reaches onNext is passed on, including
                                   // non-success codes such as 403; the view decides what the code
                                   // means.
                                   mView.onWithdrawSuccess(baseBean);
                                   mView.hideLoading();

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport or parsing failures end up here rather than in
                                // onWithdrawSuccess.
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }

    @Override
    public void getCashInfo(String account) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same sequence as withdraw, for the balance and fee data shown at the top of the screen.
        model.getCashInfo(account)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CashInfoBean>() {
                               @Override
                               public void accept(CashInfoBean baseBean) throws Exception {
                                   mView.onInfoSuccess(baseBean);
                                   mView.hideLoading();

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }

    @Override
    public void getWithdrawList(int page,String account) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same sequence again. The page number is forwarded untouched, so paging state belongs to
        // the caller.
        model.getWithdrawList(page,account)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<WithdrawListBean>() {
                               @Override
                               public void accept(WithdrawListBean baseBean) throws Exception {
                                   mView.onListSuccess(baseBean);
                                   mView.hideLoading();

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }

}
