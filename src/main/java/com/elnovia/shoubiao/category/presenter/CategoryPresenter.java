/*
 * Runs the category requests on behalf of an attached view. Each of the five methods returns at
 * once when no view is attached. Otherwise it shows loading, takes the model's Observable, applies
 * RxScheduler.Obs_io_main() through compose, binds the subscription to the view with
 * bindAutoDispose, and subscribes with one success consumer and one error consumer. Both consumers
 * end with hideLoading, so the loader is cleared on success and on failure alike. The methods
 * differ only in the model call and in which View callback receives the result.
 */
package com.elnovia.shoubiao.category.presenter;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.category.contract.CategotyContract;
import com.elnovia.shoubiao.category.model.CategoryModel;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean2;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CategoryPresenter extends BasePresenter<CategotyContract.View> implements CategotyContract.Presenter {
    /**
     * Typed as the contract interface, but the constructor always builds a CategoryModel; it holds
     * no per-request state.
     */
    private CategotyContract.Model model;

    public CategoryPresenter() {
        model = new CategoryModel();
    }

    @Override
    public void getcate(int id) {
        // The attachment check runs before showLoading, so a detached presenter neither shows a
        // loader nor sends a request.
        if (!isViewAttached())
            return;
        mView.showLoading();
        // as(mView.bindAutoDispose()) ties the subscription to the view's AutoDispose scope
        // instead of returning a Disposable for this class to keep.
        model.getcate(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject data) throws Exception {
                        // The view callback runs before hideLoading, so the view receives the data
                        // while the loader is still showing.
                        mView.onItemSuccess(data);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable Throwable) throws Exception {
                        // Failures reach the view's onError first; CategoryActivity uses it to
                        // stop refreshing and to roll page back.
                        mView.onError(Throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getCateGoods(int category_id, int page, int level) {
        if (!isViewAttached())
            return;
        mView.showLoading();

        // This is the paged goods request that the activity uses for both refresh and load-more;
        // its HomeAllGoodsBean2 result goes to onListSuccess.
        model.getCateGoods(category_id, page, level)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean2>() {
                    @Override
                    public void accept(HomeAllGoodsBean2 data) throws Exception {
                        mView.onListSuccess(data);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable Throwable) throws Exception {
                        mView.onError(Throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAllGoods(int page) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // Same pattern as above; the HomeAllGoodsBean result goes to onAllListSuccess.
        model.getAllGoods(page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean data) throws Exception {
                        mView.onAllListSuccess(data);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable Throwable) throws Exception {
                        mView.onError(Throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRecommendGoods(int page) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // Same pattern as above; the result goes to onRecommendSuccess.
        model.getRecommendGoods(page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean data) throws Exception {
                        mView.onRecommendSuccess(data);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable Throwable) throws Exception {
                        mView.onError(Throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getGoodsList(int page) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // The model sends page along with fixed values for its other arguments; the result goes to
        // onGoodsListSuccess.
        model.getGoodsList(page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean data) throws Exception {
                        mView.onGoodsListSuccess(data);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable Throwable) throws Exception {
                        mView.onError(Throwable);
                        mView.hideLoading();
                    }
                });
    }

}
