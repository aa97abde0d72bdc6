/*
 * Loads the Sxy screen's category list and a paged item list from an SxyModel and reports them to
 * the attached SxyContract.View. Both methods return early when no view is attached. Otherwise
 * they show loading and subscribe to the model's Observable, composed with RxScheduler.Obs_io_main
 * and converted by the view's bindAutoDispose. On success or error they call the matching view
 * callback and then hideLoading.
 */
package com.elnovia.shoubiao.main.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.SxyCategoryBean;
import com.elnovia.shoubiao.main.bean.SxyListBean;
import com.elnovia.shoubiao.main.contract.SxyContract;
import com.elnovia.shoubiao.main.model.SxyModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class SxyPresenter extends BasePresenter<SxyContract.View> implements SxyContract.Presenter {
    private SxyContract.Model model = new SxyModel();

    @Override
    public void getSxyList(int id, int page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // id comes before page both here and in the model call, and the presenter checks neither
        // value.
        model.getSxyList(id, page).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SxyListBean>() {
                    @Override
                    public void accept(SxyListBean bean) throws Exception {
                        mView.onListSuccess(bean);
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
    public void getSxyCategory() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getSxyCategory().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SxyCategoryBean>() {
                    @Override
                    public void accept(SxyCategoryBean bean) throws Exception {
                        // Categories arrive at the view's general onSuccess, while list pages go
                        // to onListSuccess.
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
}
