/*
 * Builds and sends the cart's network requests, and each method returns the Retrofit API's
 * Observable without subscribing, so the caller picks the threading and lifetime. Requests take
 * one of three shapes: an argument passed straight through, a hand-built form-urlencoded body, or
 * a request bean filled by setters. delCart and chooseAll read the user name from the ACCOUNT
 * preference themselves, while getCartList and changeCart take it as an argument.
 */
package com.elnovia.shoubiao.main.model;

import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.goods.bean.RequestAddCollectBean;
import com.elnovia.shoubiao.main.bean.CartListBean;
import com.elnovia.shoubiao.main.bean.RequestChangeCartBean;
import com.elnovia.shoubiao.main.bean.RequestChooseAllBean;
import com.elnovia.shoubiao.main.contract.CartContract;
import com.elnovia.shoubiao.net.RetrofitClient;
import com.elnovia.shoubiao.util.PreferencesUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CartModel implements CartContract.Model {
    @Override
    public Observable<CartListBean> getCartList(String uname) {
        return RetrofitClient.getInstance().getApi().getCartList(uname);
    }

    @Override
    public Observable<BaseBean> delCart(int goodsId) {
        // The body is a raw form string, so goodsId 12 with a stored account a1 gives
        // goodsId=12&uname=a1.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "goodsId=" + goodsId+"&uname="+PreferencesUtils.getString(MyApplication.getInstance(), "ACCOUNT"));

        return RetrofitClient.getInstance().getApi().delCart(body);

    }

    @Override
    public Observable<BaseBean> changeCart(String uname, int goodsId, int count, boolean selected) {
        RequestChangeCartBean bean=new RequestChangeCartBean();
        bean.setCount(count);
        bean.setUname(uname);
        bean.setGoodsId(goodsId);
        bean.setSelected(selected);

        return RetrofitClient.getInstance().getApi().changeCart(bean);

    }

    @Override
    public Observable<BaseBean> chooseAll(boolean selected) {
        RequestChooseAllBean bean=new RequestChooseAllBean();
        // The account comes from stored preferences rather than from a parameter, which matches
        // delCart.
        bean.setUname(PreferencesUtils.getString(MyApplication.getInstance(), "ACCOUNT"));
        bean.setSelected(selected);
        return RetrofitClient.getInstance().getApi().chooseAllCart(bean);
    }

    @Override
    public Observable<BaseBean> collection(int goodsId) {
        // Only goodsId is set on this bean, and no user name is attached here.
        RequestAddCollectBean bean = new RequestAddCollectBean();
        bean.setGoodsId(goodsId);
        return RetrofitClient.getInstance().getApi().collection(bean);
    }
}
