/*
 * Fetches a shop's goods list, the shop window data and one window's goods list through
 * ShopGoodsListModel, passing results to the attached ShopGoodsListContract.View. Both goods lists
 * arrive as HomeAllGoodsBean and go to separate callbacks, onListSuccess and onList2Success. The
 * window data comes back as a Gson JsonObject for the view to read. Each method skips the request
 * when no view is attached, wraps it in showLoading and hideLoading, and reports failures through
 * the shared onError.
 */
package com.elnovia.shoubiao.goods.presenter;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.goods.contract.ShopGoodsListContract;
import com.elnovia.shoubiao.goods.model.ShopGoodsListModel;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ShopGoodsListPresenter extends BasePresenter<ShopGoodsListContract.View> implements ShopGoodsListContract.Presenter {

    /**
     * One model per presenter, used by all three requests.
     */
    private ShopGoodsListContract.Model model = new ShopGoodsListModel();

    @Override
    public void getShopGoodsList(int page, int shop_id) {

        if(!isViewAttached())return;
        mView.showLoading();
        // Argument order is page then shop_id, passed straight to the model.
        model.getShopGoodsList(page,shop_id).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean bean) throws Exception {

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

    @Override
    public void getShopWindow() {

        if(!isViewAttached())return;
        mView.showLoading();
        // The result is an untyped JsonObject, so field names and types are read by the view and
        // not checked here.
        model.getShopWindow().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject bean) throws Exception {

                        mView.onWindowSuccess(bean);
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
    public void getWindowGoodsList(int id, int page) {

        if(!isViewAttached())return;
        mView.showLoading();
        // Parameters are id then page, the reverse order of getShopGoodsList; mixing them up still
        // compiles since both are int.
        model.getWindowGoodsList(id,page).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean bean) throws Exception {

                        // Routed to onList2Success rather than onListSuccess so the view can keep
                        // window goods apart from the shop's full list.
                        mView.onList2Success(bean);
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
