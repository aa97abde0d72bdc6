/*
 * MVP contract for goods search and search history. search takes a page and a keyword and returns
 * the same HomeAllGoodsBean type as the goods lists. History can be fetched and deleted.
 */
package com.elnovia.shoubiao.goods.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;

import io.reactivex.Observable;

public interface SearchContract {

    interface View extends BaseView {

        void onSuccess(HomeAllGoodsBean bean);

        void onHistorySuccess(SearchHistoryBean bean);

        void onDelSuccess(BaseBean baseBean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

    interface Model {

        Observable<HomeAllGoodsBean> search(int page, String keyword);

        Observable<SearchHistoryBean> getSearchHistory();

        /**
         * Deletion takes a historyId together with a deleteState int; the result is a bare
         * BaseBean reported through onDelSuccess.
         */
        Observable<BaseBean> delSearchHistory(int historyId, int deleteState);

    }


    interface Presenter {

        void search(int page, String keyword);

        void getSearchHistory();

        void delSearchHistory(int historyId, int deleteState);

    }


}
