/*
 * Implements the market info model by forwarding each request, with its arguments unchanged, to
 * the matching method of the API taken from RetrofitClient's shared instance. No scheduling or
 * error handling is applied here, so callers decide threads and handle failures. The API is
 * fetched again on every call rather than held in a field.
 */
package com.elnovia.shoubiao.member.market.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.market.bean.MarketInfoBean;
import com.elnovia.shoubiao.member.market.bean.SubListBean;
import com.elnovia.shoubiao.member.market.contract.MarketInfoContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class MarketInfoModel implements MarketInfoContract.Model {


    @Override
    public Observable<MarketInfoBean> getMatketInfo(String id) {
        return RetrofitClient.getInstance().getApi()
                .getMatketInfo(id);
    }

    @Override
    public Observable<SubListBean> groupSubList(String id) {
        return RetrofitClient.getInstance().getApi()
                .groupSubList(id);
    }

    @Override
    public Observable<BaseBean> upMarket(String id, String reason, int type) {
        // type is passed through without any range check, so validating it is left to the caller
        // or server.
        return RetrofitClient.getInstance().getApi()
                .upMarket(id, reason, type);
    }

    @Override
    public Observable<BaseBean> markName(String id, String name) {
        return RetrofitClient.getInstance().getApi()
                .markName(id,name);
    }
}
