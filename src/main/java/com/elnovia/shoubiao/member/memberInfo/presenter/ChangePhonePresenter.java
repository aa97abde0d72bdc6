/*
 * Handles phone-number changes and the sending of verification codes for ChangePhoneContract.View.
 * Each method returns at once if no view is attached. Otherwise it shows loading and subscribes to
 * the ChangePhoneModel Observable through RxScheduler.Obs_io_main() and mView.bindAutoDispose().
 * It reports success (onSuccess or onSendSuccess) or the Throwable (onError), hiding loading in
 * both consumers.
 */
package com.elnovia.shoubiao.member.memberInfo.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePhoneContract;
import com.elnovia.shoubiao.member.memberInfo.model.ChangePhoneModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.View> implements ChangePhoneContract.Presenter {
    private ChangePhoneContract.Model model = new ChangePhoneModel();
    @Override
    public void changePhone(String oldPhone, String newPhone, String verifyCode, String verifyPassword, String companyId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Arguments pass positionally, so the fifth one, named companyId here, fills the model's
        // token parameter, and verifyPassword fills pass_word.
        model.changePhone(oldPhone, newPhone, verifyCode, verifyPassword, companyId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean result) throws Exception {
                        mView.onSuccess(result);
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
    public void sendCode(String phone) {
        if (!isViewAttached()){
            return;
        }
        // Sending a code uses the same showLoading and hideLoading pair as changePhone, and on
        // success the view gets onSendSuccess.
        mView.showLoading();
        model.sendCode(phone)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean result) throws Exception {
                        mView.onSendSuccess(result);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of both requests go to the same onError.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
