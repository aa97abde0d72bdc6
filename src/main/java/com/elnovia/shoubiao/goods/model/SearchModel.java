/*
 * Runs paged keyword searches and reads or deletes search history through the shared Retrofit API.
 * Only the delete call builds its own request body; the others pass their arguments through.
 */
package com.elnovia.shoubiao.goods.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.goods.contract.SearchContract;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchModel implements SearchContract.Model {

    @Override
    public Observable<HomeAllGoodsBean> search(int page, String keyWord) {
        return RetrofitClient.getInstance().getApi().search(page,keyWord);
    }

    @Override
    public Observable<SearchHistoryBean> getSearchHistory() {
        return RetrofitClient.getInstance().getApi().getSearchHistory();
    }

    @Override
    public Observable<BaseBean> delSearchHistory(int id, int isAll) {
       // Builds the form body by string concatenation, so id 7 with isAll 1 sends "id=7&delAll=1".
       // Both values are ints, so no encoding is needed.
       RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"id="+id+"&"+"delAll="+isAll);
        return RetrofitClient.getInstance().getApi().delSearchHistory(requestBody);
    }
}
