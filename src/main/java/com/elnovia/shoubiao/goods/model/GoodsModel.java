/*
 * Wraps the goods detail, size, cart, favourite and review endpoints of the shared Retrofit API
 * for GoodsPresenter. Most methods pass their arguments straight through. addCart and collection
 * first copy their arguments into request beans, and cancelCollect builds a form-encoded body by
 * hand. Every method returns an Observable that the presenter subscribes to, and the class holds
 * no state between calls.
 */
package com.elnovia.shoubiao.goods.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.goods.bean.CollectListBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.goods.bean.GoodsEvaluateListBean;
import com.elnovia.shoubiao.goods.bean.GoodsSizeBean;
import com.elnovia.shoubiao.goods.bean.RequestAddCartBean;
import com.elnovia.shoubiao.goods.bean.RequestAddCollectBean;
import com.elnovia.shoubiao.goods.contract.GoodsContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsModel implements GoodsContract.Model {
    @Override
    public Observable<BaseBean> addCart(String cId, int goodsId, String size, int num, boolean fx) {
        // cId becomes the bean's uname, size is sent as the spec field, and fx becomes the
        // selected flag.
        RequestAddCartBean requestAddCartBean = new RequestAddCartBean();
        requestAddCartBean.setUname(cId);
        requestAddCartBean.setCount(num);
        requestAddCartBean.setGoodsId(goodsId);
        requestAddCartBean.setSelected(fx);
        requestAddCartBean.setSpec(size);
        return RetrofitClient.getInstance().getApi().addCart(requestAddCartBean);
    }

    @Override
    public Observable<GoodsDetailBean> getGoodsDetail(int id) {
        return RetrofitClient.getInstance().getApi().getGoodsDetail(id);
    }

    @Override
    public Observable<GoodsSizeBean> getGoodsSize(int id) {
        return RetrofitClient.getInstance().getApi().getGoodsSize(id);
    }

    @Override
    public Observable<BaseBean> collection(int id) {
        // Only the goods id goes into this bean. cancelCollect takes the same id but sends it as a
        // form body instead.
        RequestAddCollectBean requestAddCollectBean = new RequestAddCollectBean();
        requestAddCollectBean.setGoodsId(id);
        return RetrofitClient.getInstance().getApi().collection(requestAddCollectBean);
    }

    @Override
    public Observable<BaseBean> cancelCollect(int id) {
        // Builds the form body by concatenation, so id 42 sends "goodsId=42". An int contains only
        // digits and a sign, so it needs no URL encoding.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"goodsId="+id);
        return RetrofitClient.getInstance().getApi().cancelCollect(requestBody);
    }

    @Override
    public Observable<CollectListBean> getCollectList() {
        return RetrofitClient.getInstance().getApi().getCollectList();
    }

    /**
     * page and type are forwarded unchecked, so any range rules are enforced elsewhere.
     */
    @Override
    public Observable<GoodsEvaluateListBean> getGoodsEvaluateList(int id, int page, int type) {
        return RetrofitClient.getInstance().getApi().getGoodsEvaluateList(id,page,type);
    }

    @Override
    public Observable<GoodsDetailEvaluateBean> getGoodsDetailEvaluate(int id) {
        return RetrofitClient.getInstance().getApi().getGoodsDetailEvaluate(id);
    }

    @Override
    public Observable<BaseBean> evaluateLike(int id, int isLike) {
        // isLike is forwarded unchanged as an int, and nothing here limits it to particular
        // values.
        return RetrofitClient.getInstance().getApi().evaluateLike(id,isLike);
    }
}
