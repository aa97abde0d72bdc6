/*
 * Runs the two transfer requests for an attached view. Each call checks that a view is attached,
 * shows loading, and takes an Observable from the model. It passes that Observable through
 * RxScheduler.Obs_io_main(), ties it to the view with bindAutoDispose, and subscribes. Both the
 * success and error consumers hand their value to the view and then hide loading, so the indicator
 * is cleared however the request ends.
 */
package com.elnovia.shoubiao.member.transfer.presenter;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.transfer.contract.TransferContract;
import com.elnovia.shoubiao.member.transfer.model.TransferModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class TransferPresenter extends BasePresenter<TransferContract.View> implements TransferContract.Presenter {
    /**
     * Created once in the constructor; both requests share it.
     */
    private TransferContract.Model model;

    public TransferPresenter() {
        this.model = new TransferModel();
    }

    @Override
    public void transferMoney(String account, String payee, String type, String money, String password) {
        // Returns without starting a request when no view is attached, so mView is only used after
        // the base class reports it attached.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.transferMoney(account, payee, type, money, password)
                .compose(RxScheduler.<BaseBean>Obs_io_main())
                .as(mView.<BaseBean>bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean datas) throws Exception {
                        // The body reaches the view whatever its code; deciding success from the
                        // code is onTransferSuccess's job.
                        mView.onTransferSuccess(datas);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every stream error ends here; loading is hidden on this path as well, so
                        // the indicator never stays up after a failure.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getOtherInfo(String account, String payee, String fname) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow as transferMoney, but the raw JsonObject goes to onInfoSuccess, which parses
        // it.
        model.getOtherInfo(account, payee, fname)
                .compose(RxScheduler.<JsonObject>Obs_io_main())
                .as(mView.<JsonObject>bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject datas) throws Exception {
                        mView.onInfoSuccess(datas);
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
