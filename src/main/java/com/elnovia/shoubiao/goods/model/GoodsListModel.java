/*
 * Three paged goods-list queries that all call the same getGoodsList endpoint. They differ only in
 * which of the seven flag arguments after page is set to 1.
 */
package com.elnovia.shoubiao.goods.model;

import com.elnovia.shoubiao.goods.contract.GoodsListContract;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class GoodsListModel implements GoodsListContract.Model {

    @Override
    public Observable<HomeAllGoodsBean> getGoodsList(int page) {
        // The third flag is 1 here; getLowList sets the sixth flag and getNewGoodsList the
        // seventh, and all other flags stay 0.
        return RetrofitClient.getInstance().getApi().getGoodsList(page,0,0,1,0,0,0,0);
    }

    @Override
    public Observable<HomeAllGoodsBean> getLowList(int page) {
        return RetrofitClient.getInstance().getApi().getGoodsList(page,0,0,0,0,0,1,0);
    }

    @Override
    public Observable<HomeAllGoodsBean> getNewGoodsList(int page) {
        return RetrofitClient.getInstance().getApi().getGoodsList(page,0,0,0,0,0,0,1);
    }
}
