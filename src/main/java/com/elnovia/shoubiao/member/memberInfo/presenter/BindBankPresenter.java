/*
 * Drives the bank-binding screen through BindBankContract.View. Each of its three public methods
 * checks that a view is attached, shows loading and takes an Observable from its own
 * BindBankModel. It then applies RxScheduler.Obs_io_main() and the view's bindAutoDispose()
 * converter and subscribes. Success goes to a method-specific callback (onBindSuccess,
 * onUploadSuccess or onApplySuccess), while every failure goes to the shared onError. Both
 * consumers end with hideLoading, pairing it with the earlier showLoading.
 */
package com.elnovia.shoubiao.member.memberInfo.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.memberInfo.bean.UploadHeadBean;
import com.elnovia.shoubiao.member.memberInfo.contract.BindBankContract;
import com.elnovia.shoubiao.member.memberInfo.model.BindBankModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.RequestBody;

public class BindBankPresenter extends BasePresenter<BindBankContract.View> implements BindBankContract.Presenter {
    /**
     * The model is built with the presenter, and this class never reassigns it, so all three
     * requests go through this one BindBankModel, and no other model can be supplied from outside.
     */
    private BindBankContract.Model model = new BindBankModel();

    @Override
    public void bindBank(String bankName, String bankNo, String bankBranch, String phone, String code) {
        // Without an attached view the call is dropped silently: no loading indicator, no request
        // and no callback, since every later step needs mView.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.bindBank(bankName, bankNo, bankBranch, phone, code)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The view is notified before loading is hidden, so onBindSuccess runs
                        // while the indicator is still showing.
                        mView.onBindSuccess(baseBean);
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
    public void uploadHead(Map<String, RequestBody> params) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // This follows the same flow as bindBank, but the success value is an UploadHeadBean
        // passed to onUploadSuccess.
        model.uploadHead(params)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UploadHeadBean>() {
                    @Override
                    public void accept(UploadHeadBean baseBean) throws Exception {
                        mView.onUploadSuccess(baseBean);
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
    public void applyNewInfo(String name, String phone, String id_cards, String id_card_photo) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.applyNewInfo(name,phone,id_cards,id_card_photo)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onApplySuccess(baseBean);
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
