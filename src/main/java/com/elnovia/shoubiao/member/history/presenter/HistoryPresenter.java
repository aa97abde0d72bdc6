/*
 * Runs the history screen's three requests. Each method checks that a view is attached, shows
 * loading and gets an Observable from HistoryModel. It applies RxScheduler's transformer and the
 * view's bindAutoDispose, then hands the result or the error to the view. Loading is hidden after
 * either outcome, and only after the view's callback has run. One model instance is created per
 * presenter and used by all three calls.
 */
package com.elnovia.shoubiao.member.history.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.history.bean.HistoryDaysBean;
import com.elnovia.shoubiao.member.history.bean.HistoryListBean;
import com.elnovia.shoubiao.member.history.contract.HistoryContract;
import com.elnovia.shoubiao.member.history.model.HistoryModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HistoryPresenter extends BasePresenter<HistoryContract.View> implements HistoryContract.Presenter {
    private HistoryContract.Model model = new HistoryModel();

    @Override
    public void getHistoryDays(String year, String month) {
        // With no view attached the request is skipped entirely, so nothing is shown, sent or
        // reported back.
        if (!isViewAttached())
            return;
        mView.showLoading();
        // The subscription is tied to the view through bindAutoDispose; the callbacks below use
        // mView without checking attachment again.
        model.getHistoryDays(year, month)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HistoryDaysBean>() {
                    @Override
                    public void accept(HistoryDaysBean historyDaysBean) throws Exception {
                        // The view's handler runs before hideLoading, so anything the handler
                        // starts comes first.
                        mView.onInfoSuccess(historyDaysBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors get the same hideLoading call, so a failed request does not leave
                        // the loader on screen.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getHistoryList(String stime, String etime) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getHistoryList(stime, etime)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HistoryListBean>() {
                    @Override
                    public void accept(HistoryListBean historyListBean) throws Exception {
                        mView.onListSuccess(historyListBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void delHistory(List<String> id) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // The id list is serialized inside model.delHistory during this call, before any
        // subscription happens.
        model.delHistory(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onDelSuccess(baseBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }


}
