/*
 * MVP contract for a shop's goods. It loads a shop's paged goods list, a shop's window data and
 * the paged goods of one window.
 */
package com.elnovia.shoubiao.goods.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;

import io.reactivex.Observable;

public interface ShopGoodsListContract {

    interface View extends BaseView {

        void onListSuccess(HomeAllGoodsBean bean);
        void onList2Success(HomeAllGoodsBean bean);

        /**
         * Window data arrives as a raw Gson JsonObject rather than a typed bean.
         */
        void onWindowSuccess(JsonObject bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

    interface Model {

        Observable<HomeAllGoodsBean> getShopGoodsList(int page, int shopId);
        /**
         * The argument order is (id, page), the reverse of getShopGoodsList's (page, shopId), so
         * callers must not swap them.
         */
        Observable<HomeAllGoodsBean> getWindowGoodsList(int winId, int page);
        Observable<JsonObject> getShopWindow();

    }


    interface Presenter {

        void getShopGoodsList(int page, int shopId);
        /**
         * Keeps the Model's (id, page) order.
         */
        void getWindowGoodsList(int shopId, int page);

        void getShopWindow();

    }


}
