/*
 * Supplies the category data by passing each call straight to the API object from
 * RetrofitClient.getInstance() and returning its Observable without subscribing. CategoryPresenter
 * adds the scheduling, the disposal binding and the callbacks.
 */
package com.elnovia.shoubiao.category.model;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.category.contract.CategotyContract;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean2;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

/**
 * Holds no state, so each presenter creates its own instance without any setup.
 */
public class CategoryModel implements CategotyContract.Model {

    @Override
    public Observable<JsonObject> getcate(int id) {
        return RetrofitClient.getInstance().getApi().getcate(id);
    }

    @Override
    public Observable<HomeAllGoodsBean2> getCateGoods(int category_id, int page, int level) {
        // The arguments go through in the order received; level arrives unchanged from
        // CategoryActivity's current selection.
        return RetrofitClient.getInstance().getApi().getCateGoods(category_id, page, level);
    }

    @Override
    public Observable<HomeAllGoodsBean> getAllGoods(int page) {
        return RetrofitClient.getInstance().getApi().getAllGoods(page);
    }

    @Override
    public Observable<HomeAllGoodsBean> getRecommendGoods(int page) {
        return RetrofitClient.getInstance().getApi().getRecommendGoods(page);
    }

    @Override
    public Observable<HomeAllGoodsBean> getGoodsList(int page) {
        // Only page varies; every other argument of the API call is sent with the same fixed value
        // on every request.
        return RetrofitClient.getInstance().getApi().getGoodsList(page, 0, 0, 1, 0, 0, 0, 0);
    }
}
