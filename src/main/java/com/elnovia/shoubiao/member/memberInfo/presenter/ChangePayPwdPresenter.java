/*
 * Sends a payment-password change for ChangePayPwdContract.View. If a view is attached, it shows
 * loading and subscribes to ChangePayPwdModel's Observable after applying
 * RxScheduler.Obs_io_main() and mView.bindAutoDispose(). It then passes the BaseBean to onSuccess
 * or the Throwable to onError, hiding loading after either.
 */
package com.elnovia.shoubiao.member.memberInfo.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePayPwdContract;
import com.elnovia.shoubiao.member.memberInfo.model.ChangePayPwdModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ChangePayPwdPresenter extends BasePresenter<ChangePayPwdContract.View> implements ChangePayPwdContract.Presenter {
    private ChangePayPwdContract.Model model = new ChangePayPwdModel();

    @Override
    public void editpaypassword(String phone, String pass, String pass_word, String captcha) {
        // With no view attached, nothing is sent and no callback fires.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.editpaypassword(phone, pass, pass_word, captcha)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The BaseBean is handed over unchecked, so any status it carries is for
                        // the view to read.
                        mView.onSuccess(baseBean);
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
