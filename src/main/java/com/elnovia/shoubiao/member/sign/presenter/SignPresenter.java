/*
 * Drives the sign screen's two requests along the same path: check that a view is attached, show
 * loading, subscribe to the model's Observable through RxScheduler's Obs_io_main transformer and
 * the view's bindAutoDispose converter, then report the result or the error and hide loading. A
 * view must be attached before either method is called.
 */
package com.elnovia.shoubiao.member.sign.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.member.sign.bean.SignInfoBean;
import com.elnovia.shoubiao.member.sign.contract.SignContract;
import com.elnovia.shoubiao.member.sign.model.SignModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class SignPresenter extends BasePresenter<SignContract.View> implements SignContract.Presenter {
    /**
     * One model per presenter, built together with the presenter.
     */
    private SignContract.Model model = new SignModel();

    @Override
    public void sign(String account) {
        // With no attached view the request is dropped silently, not queued.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        model.sign(account)
                .compose(RxScheduler.<SignBean>Obs_io_main())
                .as(mView.<SignBean>bindAutoDispose())
                .subscribe(new Consumer<SignBean>() {
                    @Override
                    public void accept(SignBean response) throws Exception {
                        mView.onSignSuccess(response);
                        // hideLoading runs after the result callback on success and after onError
                        // on failure, so both paths clear the indicator; if two requests overlap,
                        // each shows it and the first to finish calls hideLoading.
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
    public void getSignInfo(String year, String month) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        model.getSignInfo(year, month)
                .compose(RxScheduler.<SignInfoBean>Obs_io_main())
                .as(mView.<SignInfoBean>bindAutoDispose())
                .subscribe(new Consumer<SignInfoBean>() {
                    @Override
                    public void accept(SignInfoBean response) throws Exception {
                        mView.onInfoSuccess(response);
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
