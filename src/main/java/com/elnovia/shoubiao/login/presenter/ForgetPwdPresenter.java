/*
 * Drives the password-reset screen. Each method checks that a view is attached, shows the loader,
 * subscribes to a ForgetPwdModel request, and hands the reply or the error to the view. attachView
 * must have been called first; otherwise both methods return silently and no request is made. Both
 * the success path and the error path call hideLoading after the view callback, so the loader
 * closes however the call ends.
 */
package com.elnovia.shoubiao.login.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.login.contract.ForgetPwdContract;
import com.elnovia.shoubiao.login.model.ForgetPwdModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    /**
     * One model is built with each presenter and used by both methods.
     */
    private ForgetPwdContract.Model model = new ForgetPwdModel();

    @Override
    public void sendCode(String account) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.sendCode(account).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The view gets the bean whatever its code is, and the view decides
                        // whether the send worked.
                        mView.onSendSuccess(bean);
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
    public void forgetPwd(String account, String phone, String code, String pwd) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.forgetPwd(account, phone, code, pwd)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // onForgetPwdSuccess may finish the activity, but hideLoading still runs
                        // right after it.
                        mView.onForgetPwdSuccess(bean);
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
