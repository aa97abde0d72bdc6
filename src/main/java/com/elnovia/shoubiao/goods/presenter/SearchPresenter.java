/*
 * Runs a keyword search, fetches search history and deletes history entries through SearchModel,
 * reporting each result to the attached SearchContract.View. Every method returns at once when no
 * view is attached. Otherwise it shows loading and subscribes to the model's Observable after
 * RxScheduler.Obs_io_main() and the view's bindAutoDispose(). On a success or error callback it
 * calls the matching view method (onSuccess, onHistorySuccess, onDelSuccess or the shared
 * onError), followed by hideLoading.
 */
package com.elnovia.shoubiao.goods.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.goods.contract.SearchContract;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.goods.model.SearchModel;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    /**
     * Single model instance shared by the search, history and delete requests.
     */
    private SearchContract.Model model = new SearchModel();

    @Override
    public void search(int page, String keyword) {

        // page and keyword reach the model exactly as given; no blank-keyword or page-range check
        // is made here.
        if(!isViewAttached())return;
        mView.showLoading();
        model.search(page,keyword).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean bean) throws Exception {

                        // The result goes to the view before hideLoading, matching the order used
                        // by every other callback in this class.
                        mView.onSuccess(bean);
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
    public void getSearchHistory() {

        if(!isViewAttached())return;
        mView.showLoading();
        model.getSearchHistory().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SearchHistoryBean>() {
                    @Override
                    public void accept(SearchHistoryBean bean) throws Exception {

                        mView.onHistorySuccess(bean);
                        mView.hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        // All three requests report failures through the same onError, so the view
                        // cannot tell from this callback which request failed.
                        mView.onError(e);
                        mView.hideLoading();

                    }
                });

    }

    @Override
    public void delSearchHistory(int search_history_id, int del_all) {

        if(!isViewAttached())return;
        mView.showLoading();
        // Both ids are forwarded unchanged; how del_all affects which entries are removed is up to
        // the model.
        model.delSearchHistory(search_history_id,del_all).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {

                        mView.onDelSuccess(bean);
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
