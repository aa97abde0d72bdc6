/*
 * Loads a time list, and a goods list for one seckill_time_id, through MsModel and passes each
 * result to the attached MsContract.View. Both methods follow the same steps. They return early
 * when no view is attached and show loading otherwise. They then run the model's Observable
 * through RxScheduler.Obs_io_main() and the view's bindAutoDispose() converter. On success or
 * error they hand the value to the view, then hide loading.
 */
package com.elnovia.shoubiao.goods.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.goods.bean.MsGoodsList;
import com.elnovia.shoubiao.goods.bean.MsTimesBean;
import com.elnovia.shoubiao.goods.contract.MsContract;
import com.elnovia.shoubiao.goods.model.MsModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MsPresenter extends BasePresenter<MsContract.View> implements MsContract.Presenter {

    /**
     * One model instance per presenter; every request in this class goes through it.
     */
    private MsContract.Model model = new MsModel();

    @Override
    public void getMsTimes() {

        // With no attached view the call does nothing: no loading indicator, no request and no
        // callback.
        if(!isViewAttached())return;
        mView.showLoading();
        model.getMsTimes().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MsTimesBean>() {
                    @Override
                    public void accept(MsTimesBean bean) throws Exception {

                        // The view callback runs before hideLoading, so the loading indicator is
                        // still up while the view handles the result.
                        mView.onTimeSuccess(bean);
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
    public void getMsGoodsList(String seckill_time_id) {

        if(!isViewAttached())return;
        mView.showLoading();
        // seckill_time_id is passed to the model unchanged; no check is made on it here.
        model.getMsGoodsList(seckill_time_id).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MsGoodsList>() {
                    @Override
                    public void accept(MsGoodsList bean) throws Exception {

                        mView.onListSuccess(bean);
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
