/*
 * Builds the browsing-history network calls for a month's days, one date range's items and
 * deletion. Each returns the Observable from RetrofitClient's API without subscribing to it.
 */
package com.elnovia.shoubiao.member.history.model;

import com.google.gson.Gson;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.history.bean.HistoryDaysBean;
import com.elnovia.shoubiao.member.history.bean.HistoryListBean;
import com.elnovia.shoubiao.member.history.contract.HistoryContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HistoryModel implements HistoryContract.Model {
    @Override
    public Observable<HistoryDaysBean> getHistoryDays(String year, String month) {
        return RetrofitClient.getInstance().getApi().getHistoryDays(year,month);
    }

    @Override
    public Observable<HistoryListBean> getHistoryList(String stime, String etime) {
        return RetrofitClient.getInstance().getApi().getHistoryList(stime,etime);
    }

    @Override
    public Observable<BaseBean> delHistory(List<String> id) {
        // Gson writes the ids as a JSON array after the key, so the ids "12" and "15" give the
        // text id=["12","15"]. The text is built during this call, so later changes to the
        // caller's list do not alter the request.
        String bodyStr = "id=" + new Gson().toJson(id);
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), bodyStr);
        return RetrofitClient.getInstance().getApi().delHistory(body);
    }
}
