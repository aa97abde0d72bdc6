/*
 * Fetches a list of times and, for a given time string, a goods list. Both calls pass straight to
 * the shared Retrofit API, and no local state is kept.
 */
package com.elnovia.shoubiao.goods.model;

import com.elnovia.shoubiao.goods.bean.MsGoodsList;
import com.elnovia.shoubiao.goods.bean.MsTimesBean;
import com.elnovia.shoubiao.goods.contract.MsContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class MsModel implements MsContract.Model {
    @Override
    public Observable<MsTimesBean> getMsTimes() {
        return RetrofitClient.getInstance().getApi().getMsTimes();
    }

    @Override
    public Observable<MsGoodsList> getMsGoodsList(String time) {
        return RetrofitClient.getInstance().getApi().getMsGoodsList(time);
    }
}
