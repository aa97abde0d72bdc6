/*
 * Fetches new-version information through RetrofitClient2, a separate client from the
 * RetrofitClient that every other model here uses, and returns its Observable without subscribing.
 */
package com.elnovia.shoubiao.main.model;

import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.main.contract.MainContract;
import com.elnovia.shoubiao.net.RetrofitClient2;

import io.reactivex.Observable;

public class MainModel implements MainContract.Model {
    @Override
    public Observable<NewVersionBean> getNewVersion() {
        return RetrofitClient2.getInstance().getApi().getNewVersion();
    }
}
