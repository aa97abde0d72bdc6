/*
 * Defines the view, presenter and model roles of the category screen. Each Presenter method calls
 * the Model method of the same name and hands the Observable's result to one View callback:
 * getcate's raw JsonObject goes to onItemSuccess, getCateGoods's HomeAllGoodsBean2 goes to
 * onListSuccess, and the three HomeAllGoodsBean requests go to onRecommendSuccess,
 * onGoodsListSuccess and onAllListSuccess.
 */
package com.elnovia.shoubiao.category.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean2;

import io.reactivex.Observable;

public interface CategotyContract {

    interface View extends BaseView {

        void onRecommendSuccess(HomeAllGoodsBean bean);

        void onGoodsListSuccess(HomeAllGoodsBean bean);

        void onItemSuccess(JsonObject bean);

        void onListSuccess(HomeAllGoodsBean2 bean);

        void onAllListSuccess(HomeAllGoodsBean bean);
    }

    interface Presenter {

        void getcate(int id);

        void getRecommendGoods(int page);

        void getGoodsList(int page);

        void getAllGoods(int page);

        void getCateGoods(int category_id, int page, int level);
    }

    interface Model {

        Observable<JsonObject> getcate(int id);

        Observable<HomeAllGoodsBean> getRecommendGoods(int page);

        Observable<HomeAllGoodsBean> getGoodsList(int page);

        Observable<HomeAllGoodsBean> getAllGoods(int page);

        Observable<HomeAllGoodsBean2> getCateGoods(int category_id, int page, int level);

    }
}
