/*
 * Submits a password change for ChangePwdContract.View. When a view is attached, it shows loading
 * and subscribes to ChangePwdModel's Observable via RxScheduler.Obs_io_main() and
 * mView.bindAutoDispose(). It sends the BaseBean to onSuccess or the Throwable to onError, hiding
 * loading afterwards in either case.
 */
package com.elnovia.shoubiao.member.memberInfo.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePwdContract;
import com.elnovia.shoubiao.member.memberInfo.model.ChangePwdModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {
    /**
     * Each presenter makes its own ChangePwdModel at construction, and there is no setter for
     * substituting one.
     */
    private ChangePwdContract.Model model = new ChangePwdModel();

    @Override
    public void changePwd(String phone, String pass, String new_pass_word, String captcha) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.changePwd(phone, pass, new_pass_word, captcha)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // onSuccess is called before hideLoading, so the view handles the result
                        // while loading is still shown.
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
