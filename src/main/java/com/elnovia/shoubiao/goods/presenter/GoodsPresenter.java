/*
 * Handles the network work for goods detail, size options, cart, favourites and reviews. Every
 * public method forwards its arguments to GoodsModel, applies RxScheduler.Obs_io_main and the
 * view's bindAutoDispose, and routes the result to a method-specific success callback or to the
 * common onError. Each success and error consumer calls hideLoading afterwards. Requests are
 * independent and may overlap, so one finishing request can call hideLoading while others are
 * still running.
 */
package com.elnovia.shoubiao.goods.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.goods.bean.CollectListBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.goods.bean.GoodsEvaluateListBean;
import com.elnovia.shoubiao.goods.bean.GoodsSizeBean;
import com.elnovia.shoubiao.goods.contract.GoodsContract;
import com.elnovia.shoubiao.goods.model.GoodsModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {

    /**
     * Created once per presenter. GoodsModel has no fields, so overlapping requests share no state
     * through it.
     */
    private GoodsContract.Model model = new GoodsModel();
    /**
     * id is the user identifier that the model sends as uname, and fx becomes the cart item's
     * selected flag.
     */
    @Override
    public void addCart(String id, int goodsId, String size, int num, boolean fx) {
        // Without an attached view, the call is dropped silently: no request is made, no loading
        // is shown and no callback runs.
        if (!isViewAttached()){
            return;
        }
        // Loading is shown before subscribing, so it stays visible while the request runs until
        // one of the consumers below hides it.
        mView.showLoading();
        model.addCart(id, goodsId, size, num, fx)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onAddSuccess(baseBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from anywhere upstream in the chain land here. hideLoading then
                        // runs, so the indicator is not left showing after a failure.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getGoodsDetail(int id) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getGoodsDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsDetailBean>() {
                    @Override
                    public void accept(GoodsDetailBean goodsDetailBean) throws Exception {
                        // Detail and size results arrive through separate callbacks from
                        // independent requests, so the view may receive them in either order.
                        mView.onDetailSuccess(goodsDetailBean);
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
    public void getGoodsSize(int id) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getGoodsSize(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsSizeBean>() {
                    @Override
                    public void accept(GoodsSizeBean goodsSizeBean) throws Exception {
                        mView.onSizeSuccess(goodsSizeBean);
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
    public void collection(int id) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // collection and cancelCollect report through different callbacks, so the view knows which
        // toggle finished.
        model.collection(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The presenter keeps no favourite state, so whether the goods is
                        // currently collected has to be tracked outside this class.
                        mView.onCollectSuccess(baseBean);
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
    public void cancelCollect(int id) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The model sends this id as a form-encoded body, unlike collection, but the presenter
        // handles both results the same way.
        model.cancelCollect(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onCancelSuccess(baseBean);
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
    public void getCollectList() {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Takes no arguments, so the same request is sent on every call, and the response is
        // delivered through onListSuccess.
        model.getCollectList()
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CollectListBean>() {
                    @Override
                    public void accept(CollectListBean collectListBean) throws Exception {
                        mView.onListSuccess(collectListBean);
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
    public void getGoodsEvaluateList(int id, int page, int type) {
        if (!isViewAttached()){
            return;
        }
        // page and type go straight to the model. Each page arrives as a separate
        // onEvaluateListSuccess call, so whether to append or replace results is up to the view.
        model.getGoodsEvaluateList(id,page, type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsEvaluateListBean>() {
                    @Override
                    public void accept(GoodsEvaluateListBean goodsEvaluateListBean) throws Exception {
                        mView.onEvaluateListSuccess(goodsEvaluateListBean);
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
    public void getGoodsDetailEvaluate(int id) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Fetches review data for one goods id in a single request. The result goes to
        // onDetailEvaluateSuccess, separate from the paged getGoodsEvaluateList.
        model.getGoodsDetailEvaluate(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GoodsDetailEvaluateBean>() {
                    @Override
                    public void accept(GoodsDetailEvaluateBean goodsDetailEvaluateBean) throws Exception {
                        mView.onDetailEvaluateSuccess(goodsDetailEvaluateBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // This consumer leaves out throws Exception, which Java permits because an
                    // override may narrow its throws clause. Its behaviour matches the other error
                    // consumers.
                    @Override
                    public void accept(Throwable throwable){
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void evaluateLike(int id, int isLike) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // isLike is forwarded unchanged, and the result is delivered through onEvaluateLike.
        model.evaluateLike(id, isLike)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onEvaluateLike(baseBean);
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
