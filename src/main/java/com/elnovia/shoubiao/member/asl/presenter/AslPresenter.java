/*
 * Loads one page of the list through AslModel and reports back to the attached view. Each call
 * shows loading, subscribes to the model's Observable, and on success or failure forwards the
 * result and then hides loading.
 */
package com.elnovia.shoubiao.member.asl.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.asl.bean.AslListBean;
import com.elnovia.shoubiao.member.asl.contract.AslContract;
import com.elnovia.shoubiao.member.asl.model.AslModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AslPresenter extends BasePresenter<AslContract.View> implements AslContract.Presenter {
    private AslContract.Model model;

    public AslPresenter() {
        this.model = new AslModel();
    }

    @Override
    public void getAslList(int page, String account, String type) {
        // With no view attached the request is skipped entirely, so nothing calls back into a
        // missing view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The subscription is scoped through the view's bindAutoDispose converter, which ties it
        // to the view.
        model.getAslList(page, account, type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AslListBean>() {
                    @Override
                    public void accept(AslListBean bean) throws Exception {
                        // The result is delivered before loading is hidden, so the view handles
                        // data while its loading state is still shown.
                        mView.onListSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go to onError; hideLoading follows on this path too, so loading
                        // ends whether the request succeeds or fails.
                        mView.onError(throwable);

                        mView.hideLoading();
                    }
                });
    }
}
