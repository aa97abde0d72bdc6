/*
 * Supplies the home screen's data calls, each one delegating in a single line to the shared
 * RetrofitClient API and returning its Observable without subscribing. Most methods forward their
 * parameters unchanged. A few pin fixed arguments into the API call, and delSearchHistory is the
 * one method that builds a form-urlencoded body by hand. No state is kept between calls, so the
 * methods can run in any order.
 */
package com.elnovia.shoubiao.main.model;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.main.bean.BannerBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeGroupBean;
import com.elnovia.shoubiao.main.bean.HomeHotGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeIndexGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeMsBean;
import com.elnovia.shoubiao.main.bean.HotTelBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.NoticeBean;
import com.elnovia.shoubiao.main.bean.PushBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.bean.UnreadBean;
import com.elnovia.shoubiao.main.bean.XuYueGoodsBean;
import com.elnovia.shoubiao.main.contract.HomeContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<HotTelBean> getHotTel() {
        return RetrofitClient.getInstance().getApi().getHotTel();
    }

    @Override
    public Observable<BannerBean> getBanner() {
        return RetrofitClient.getInstance().getApi().getBanner();
    }

    @Override
    public Observable<UnreadBean> getUnread() {
        return RetrofitClient.getInstance().getApi().getUnread();
    }

    @Override
    public Observable<HomeIndexGoodsBean> getIndexGoods() {
        return RetrofitClient.getInstance().getApi().getIndexGoods();
    }

    /**
     * Returns a raw JsonObject instead of a typed bean, so the caller must parse the fields; the
     * five integer arguments are fixed constants, not caller input.
     */
    @Override
    public Observable<JsonObject> getActivityGoods() {
        return RetrofitClient.getInstance().getApi().getActivityGoods(1,0,0,0,1);
    }

    /**
     * Also returns a raw JsonObject, and its two arguments are likewise fixed.
     */
    @Override
    public Observable<JsonObject> getPushGoods() {
        return RetrofitClient.getInstance().getApi().getPushGoods(1,1);
    }

    @Override
    public Observable<HomeHotGoodsBean> getHotGoods() {
        return RetrofitClient.getInstance().getApi().getHotGoods();
    }

    /**
     * page is passed straight through, and no range check is made here.
     */
    @Override
    public Observable<HomeAllGoodsBean> getAllGoods(int page) {
        return RetrofitClient.getInstance().getApi().getAllGoods(page);
    }

    /**
     * Hits the same sign API method that MemberModel.sign uses, with the given user name.
     */
    @Override
    public Observable<SignBean> sign(String uname) {
        return RetrofitClient.getInstance().getApi().sign(uname);
    }

    @Override
    public Observable<NoticeBean> getNotice() {
        return RetrofitClient.getInstance().getApi().getNotice();
    }

    @Override
    public Observable<HomeGroupBean> getHomeGroup() {
        return RetrofitClient.getInstance().getApi().getHomeGroup();
    }

    /**
     * MemberModel exposes this too, and both call the same API method.
     */
    @Override
    public Observable<MemberInfoBean> getMemberInfo(String uname) {
        return RetrofitClient.getInstance().getApi().getMemberInfo(uname);
    }

    @Override
    public Observable<BaseBean> updateDeviceid(String deviceId) {
        return RetrofitClient.getInstance().getApi().updateDeviceid(deviceId);
    }

    @Override
    public Observable<SearchHistoryBean> getSearchHistory() {
        return RetrofitClient.getInstance().getApi().getSearchHistory();
    }

    /**
     * Both values always go into the form body, so id 7 with delAll 0 gives id=7&delAll=0.
     */
    @Override
    public Observable<BaseBean> delSearchHistory(int id, int delAll) {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "id=" + id+"&delAll="+delAll);

        return RetrofitClient.getInstance().getApi().delSearchHistory(body);
    }

    /**
     * Uses the general goods-list API method with page as its first argument and seven fixed
     * integers after it, so only the page changes between calls.
     */
    @Override
    public Observable<HomeAllGoodsBean> getNewGoodsList(int page) {
        return RetrofitClient.getInstance().getApi().getGoodsList(page,0,0,0,0,0,0,1);
    }

    @Override
    public Observable<HomeMsBean> getMsInfo() {
        return RetrofitClient.getInstance().getApi().getMsInfo();
    }

    @Override
    public Observable<PushBean> getPush() {
        return RetrofitClient.getInstance().getApi().getPush();
    }

    @Override
    public Observable<XuYueGoodsBean> getXuYueGoods() {
        return RetrofitClient.getInstance().getApi().getXuYueGoods();
    }
}
