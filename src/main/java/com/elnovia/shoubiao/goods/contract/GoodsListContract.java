/*
 * MVP contract for three paged goods lists: all goods, low-price goods and new goods. Each Model
 * call takes a page number and returns an Observable of the same HomeAllGoodsBean. Because the
 * bean type is shared, the View has a separate success callback for each list.
 */
package com.elnovia.shoubiao.goods.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;

import io.reactivex.Observable;

public interface GoodsListContract {

    interface View extends BaseView {

        void onListSuccess(HomeAllGoodsBean bean);
        void onLowSuccess(HomeAllGoodsBean bean);
        void onNewSuccess(HomeAllGoodsBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

    interface Model {

        Observable<HomeAllGoodsBean> getGoodsList(int page);

        Observable<HomeAllGoodsBean> getLowList(int page);

        Observable<HomeAllGoodsBean> getNewGoodsList(int page);

    }


    interface Presenter {

        void getGoodsList(int page);

        void getLowList(int page);

        void getNewGoodsList(int page);

    }


}
