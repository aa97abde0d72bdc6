/*
 * Fetches SxyCategoryBean data and a paged SxyListBean keyed by id and currentPage, each as an
 * Observable from the shared RetrofitClient API, returned without subscribing.
 */
package com.elnovia.shoubiao.main.model;

import com.elnovia.shoubiao.main.bean.SxyCategoryBean;
import com.elnovia.shoubiao.main.bean.SxyListBean;
import com.elnovia.shoubiao.main.contract.SxyContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class SxyModel implements SxyContract.Model {
    @Override
    public Observable<SxyCategoryBean> getSxyCategory() {
        return RetrofitClient.getInstance().getApi().getSxyCategory();
    }

    @Override
    public Observable<SxyListBean> getSxyList(int id, int currentPage) {
        return RetrofitClient.getInstance().getApi().getSxyList(id, currentPage);
    }
}
