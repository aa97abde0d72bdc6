/*
 * Loads three paged goods lists for one view. Each public method follows the same sequence. It
 * returns early if no view is attached, shows loading, and subscribes to the matching
 * GoodsListModel query through RxScheduler.Obs_io_main and the view's bindAutoDispose. It then
 * calls either a list-specific success callback or the shared onError, and each is followed by
 * hideLoading. Because each list has its own success callback, the view can tell the responses
 * apart even when requests overlap.
 */
package com.elnovia.shoubiao.goods.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.goods.contract.GoodsListContract;
import com.elnovia.shoubiao.goods.model.GoodsListModel;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View>implements GoodsListContract.Presenter{

    private GoodsListContract.Model model = new GoodsListModel();
    @Override
    public void getGoodsList(int page) {
        // Returns without any request or callback when no view is attached, so the caller gets no
        // signal that nothing was loaded.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The subscription is tied to the view through bindAutoDispose, so the view's lifecycle
        // governs when these callbacks stop being delivered.
        model.getGoodsList(page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean homeAllGoodsBean) throws Exception {
                        mView.onListSuccess(homeAllGoodsBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // All three lists share this error callback, so the view cannot tell from
                        // it which list failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getLowList(int page) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getLowList(page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean homeAllGoodsBean) throws Exception {
                        // Low-list results go to onLowSuccess, which keeps them apart from
                        // getGoodsList results on onListSuccess.
                        mView.onLowSuccess(homeAllGoodsBean);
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
    public void getNewGoodsList(int page) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getNewGoodsList(page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean homeAllGoodsBean) throws Exception {
                        mView.onNewSuccess(homeAllGoodsBean);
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
