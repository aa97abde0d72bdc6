/*
 * Builds purchase requests and fetches a user's default address through the shared Retrofit API.
 * Each method returns the API's Observable without subscribing to it, so GoodsBuyPresenter decides
 * when the request runs.
 */
package com.elnovia.shoubiao.goods.model;

import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.goods.bean.BuyResultBean;
import com.elnovia.shoubiao.goods.bean.RequestBuyBean;
import com.elnovia.shoubiao.goods.contract.GoodsBuyContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class GoodsBuyModel implements GoodsBuyContract.Model {

    @Override
    public Observable<BuyResultBean> goodsBuy(String cId, int goodsId, int num, String size, int aId) {
        // cId is sent as the bean's uname and aId as its address id. DIN is fixed at 2 for every
        // purchase made through this method.
        RequestBuyBean requestBuyBean = new RequestBuyBean();
        requestBuyBean.setUname(cId);
        requestBuyBean.setAddressId(aId);
        requestBuyBean.setCount(num);
        requestBuyBean.setGoodsId(goodsId);
        requestBuyBean.setSpec(size);
        requestBuyBean.setDIN(2);
        return RetrofitClient.getInstance().getApi().goodsBuy(requestBuyBean);
    }

    @Override
    public Observable<DefaultAddressBean> getAddress(String uname) {
        return RetrofitClient.getInstance().getApi().getAddress(uname);
    }
}
