/*
 * Serves the login screen with four requests to LoginModel: login, the version check, registration
 * and sending a verification code. Every method follows the same sequence. It returns at once if
 * no view is attached, shows the loader, composes the request with RxScheduler.Obs_io_main(),
 * passes it through the view's bindAutoDispose(), and then subscribes with a success consumer and
 * an error consumer. Each consumer calls its view method first and hideLoading second. All four
 * requests send their errors to the same onError, so that callback alone does not tell the view
 * which request failed.
 */
package com.elnovia.shoubiao.login.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.login.bean.LoginInfoBean;
import com.elnovia.shoubiao.login.contract.LoginContract;
import com.elnovia.shoubiao.login.model.LoginModel;
import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * One stateless LoginModel is built per presenter and shared by all four methods.
     */
    private LoginContract.Model model = new LoginModel();

    @Override
    public void login(String account, String pwd) {
        // Without an attached view, mView cannot be used, so the call is dropped: no request is
        // made and no callback runs.
        if (!isViewAttached()) return;
        mView.showLoading();


        model.login(account, pwd).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LoginInfoBean>() {
                    @Override
                    public void accept(LoginInfoBean bean) throws Exception {
                        mView.onLoginSuccess(bean);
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
    public void getNewVersion() {
        if (!isViewAttached()) return;
        // The version check shows the same loader that login shows.
        mView.showLoading();


        model.getNewVersion().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NewVersionBean>() {
                    @Override
                    public void accept(NewVersionBean bean) throws Exception {
                        // A version reply goes to the generic onSuccess, not to a version-specific
                        // callback.
                        mView.onSuccess(bean);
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
    public void register(String account, String pwd, String smsCode, String inviteCode, String province, String city, String county) {
        if (!isViewAttached()) return;
        mView.showLoading();


        // The seven Strings pass straight through in the order LoginModel.register expects.
        model.register(account, pwd, smsCode, inviteCode, province, city, county)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // This consumer runs for any parsed reply, whatever its code, so
                        // RegisterSuccess has to check the bean itself.
                        mView.RegisterSuccess(bean);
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
    public void sendCode(String account) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // This is identical to ForgetPwdPresenter.sendCode, except that it reports to
        // LoginContract.View.
        model.sendCode(account).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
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
}
