/*
 * Drives purchase and address lookup. Each call returns early if no view is attached, then shows
 * loading and subscribes to a GoodsBuyModel request. It reports the result or the error to the
 * view, then hides loading. Apart from the model instance, nothing is kept between calls.
 */
package com.elnovia.shoubiao.goods.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.goods.bean.BuyResultBean;
import com.elnovia.shoubiao.goods.contract.GoodsBuyContract;
import com.elnovia.shoubiao.goods.model.GoodsBuyModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class GoodsBuyPresenter extends BasePresenter<GoodsBuyContract.View> implements GoodsBuyContract.Presenter{

    /**
     * Created once per presenter. GoodsBuyModel has no fields, so calls share nothing through it.
     */
    private GoodsBuyContract.Model model = new GoodsBuyModel();
    @Override
    public void goodsBuy(String cId, int goodsId, int num, String size, int aId) {
        // With no view attached, the request is never made and loading is never shown, so no
        // callback can reach a missing view.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.goodsBuy(cId, goodsId, num, size, aId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BuyResultBean>() {
                    @Override
                    public void accept(BuyResultBean buyResultBean) throws Exception {
                        // The result reaches the view before the loading indicator is hidden. The
                        // error consumer below uses the same order with onError.
                        mView.onSuccess(buyResultBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAddress(String cId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // cId is passed to the model as the uname for the address lookup.
        model.getAddress(cId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DefaultAddressBean>() {
                    @Override
                    public void accept(DefaultAddressBean defaultAddressBean) throws Exception {
                        mView.onAddressSuccess(defaultAddressBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
