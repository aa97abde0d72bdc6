/*
 * Supplies a paged shop goods list, the shop window data as a raw Gson JsonObject, and the goods
 * of a single window by id. All three come from the shared Retrofit API.
 */
package com.elnovia.shoubiao.goods.model;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.goods.contract.ShopGoodsListContract;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ShopGoodsListModel implements ShopGoodsListContract.Model {
    @Override
    public Observable<HomeAllGoodsBean> getShopGoodsList(int page, int shopId) {
        // The call sends page followed by the fixed flag values 1, 0, 0, 0.
        return RetrofitClient.getInstance().getApi().getShopGoodsList(page,1,0,0,0);
    }

    @Override
    public Observable<HomeAllGoodsBean> getWindowGoodsList(int id, int page) {
        return RetrofitClient.getInstance().getApi().getWindowGoodsList(id,page);
    }

    @Override
    public Observable<JsonObject> getShopWindow() {
        // The response is an untyped JsonObject, so callers must read its fields by name.
        return RetrofitClient.getInstance().getApi().getShopWindow();
    }
}
