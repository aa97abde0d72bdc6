/*
 * MVP contract for a goods detail screen. It covers loading details, evaluations, a paged
 * evaluation list and size options, liking an evaluation, adding to the cart, collecting and
 * un-collecting, and listing collections. The Presenter methods mirror the Model methods one for
 * one, and each Model method returns an RxJava Observable. The View gets typed success callbacks,
 * one error callback and loading toggles.
 */
package com.elnovia.shoubiao.goods.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.goods.bean.CollectListBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.goods.bean.GoodsEvaluateListBean;
import com.elnovia.shoubiao.goods.bean.GoodsSizeBean;

import io.reactivex.Observable;

public interface GoodsContract {

    interface View extends BaseView {

        void onDetailSuccess(GoodsDetailBean bean);

        void onDetailEvaluateSuccess(GoodsDetailEvaluateBean bean);

        void onEvaluateListSuccess(GoodsEvaluateListBean bean);

        void onSizeSuccess(GoodsSizeBean bean);

        /**
         * The four BaseBean callbacks here and below match the four Model calls that return a bare
         * BaseBean, so the bean type alone does not tell which request finished.
         */
        void onEvaluateLike(BaseBean baseBean);

        void onAddSuccess(BaseBean baseBean);

        void onCollectSuccess(BaseBean baseBean);


        void onCancelSuccess(BaseBean baseBean);


        void onListSuccess(CollectListBean bean);


        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

    interface Model {

        Observable<GoodsDetailBean> getGoodsDetail(int goodsId);

        Observable<GoodsDetailEvaluateBean> getGoodsDetailEvaluate(int goodsId);

        /**
         * Paging and filtering are the caller's job: page and type are passed through as plain
         * ints, with no range enforced by this contract.
         */
        Observable<GoodsEvaluateListBean> getGoodsEvaluateList(int goodsId, int page, int type);

        /**
         * state is a plain int with no allowed values defined here.
         */
        Observable<BaseBean> evaluateLike(int evaluateId, int state);

        Observable<GoodsSizeBean> getGoodsSize(int goodsId);


        /**
         * Unlike collection and cancelCollect, this call identifies the user explicitly by uname.
         * It also takes spec as a String and a boolean addCar flag.
         */
        Observable<BaseBean> addCart(String uname, int goodsId, String spec, int count, boolean addCar);

        /**
         * Collecting and cancelling take only a goodsId, so the user must be identified some other
         * way.
         */
        Observable<BaseBean> collection(int goodsId);


        Observable<BaseBean> cancelCollect(int goodsId);

        /**
         * Takes no page argument, unlike the evaluation list, so the collection list is requested
         * in one call.
         */
        Observable<CollectListBean> getCollectList();
    }


    interface Presenter {

        void getGoodsDetail(int goodsId);

        void getGoodsDetailEvaluate(int goodsId);

        void getGoodsEvaluateList(int goodsId, int page, int type);

        void evaluateLike(int evaluateId, int state);

        void getGoodsSize(int goodsId);


        void addCart(String uname, int goodsId, String spec, int count, boolean addCar);

        void collection(int goodsId);


        void cancelCollect(int goodsId);

        void getCollectList();


    }


}
