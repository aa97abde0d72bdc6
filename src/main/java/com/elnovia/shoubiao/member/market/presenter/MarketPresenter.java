/*
 * Drives the market info screen. Each of the four request methods returns early unless a view is
 * attached, shows loading, asks MarketInfoModel for an Observable, composes it with
 * RxScheduler.Obs_io_main, converts it through the view's bindAutoDispose and subscribes. Every
 * emitted result is handed to one View callback and every error to onError, and both paths then
 * call hideLoading, so a completed or failed request hides the loader it showed.
 */
package com.elnovia.shoubiao.member.market.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.market.bean.MarketInfoBean;
import com.elnovia.shoubiao.member.market.bean.SubListBean;
import com.elnovia.shoubiao.member.market.contract.MarketInfoContract;
import com.elnovia.shoubiao.member.market.model.MarketInfoModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MarketPresenter extends BasePresenter<MarketInfoContract.View>
        implements MarketInfoContract.Presenter {

    /**
     * One model per presenter; it holds no state, so sharing it across requests is harmless.
     */
    private MarketInfoContract.Model model = new MarketInfoModel();


    @Override
    public void getMatketInfo(String id) {
        // With no view attached, nothing is shown and no request is made, so the caller gets no
        // callback at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        // Composing before the bindAutoDispose conversion lets the subscription's lifetime follow
        // what the view supplies, so callbacks are not delivered after it is disposed.
        model.getMatketInfo(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MarketInfoBean>() {
                    @Override
                    public void accept(MarketInfoBean userBean) throws Exception {
                        // The result is passed before hideLoading, so the view updates its content
                        // while the loader is still shown.
                        mView.onSuccess(userBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // All four requests report failures through the same onError, so the view
                        // cannot tell from this callback alone which request failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void upMarket(String id, String reason, int type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // reason and type are forwarded unchanged; the view learns the outcome through
        // onUpSuccess.
        model.upMarket(id,reason,type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean userBean) throws Exception {
                        mView.onUpSuccess(userBean);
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
    public void groupSubList(String id) {
        // Same guard as the other requests; a detached view silently skips the list fetch.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.groupSubList(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SubListBean>() {
                    @Override
                    public void accept(SubListBean userBean) throws Exception {
                        // The sub-list result goes to onListSuccess, separate from onSuccess used
                        // by getMatketInfo.
                        mView.onListSuccess(userBean);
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
    public void markName(String id, String name) {
        // Skips the request entirely when no view is attached.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.markName(id, name)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean userBean) throws Exception {
                        // A successful rename is reported through onMarkSuccess with the server's
                        // BaseBean reply.
                        mView.onMarkSuccess(userBean);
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
