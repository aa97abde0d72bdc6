/*
 * Forwards each comment request to the API object from RetrofitClient and leaves the data
 * unchanged. The one exception is commendOrder, which reorders its arguments for the API call.
 */
package com.elnovia.shoubiao.member.order.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.order.bean.CommentGoodsBean;
import com.elnovia.shoubiao.member.order.bean.CommentUploadImageBean;
import com.elnovia.shoubiao.member.order.contract.CommentContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class CommentModel implements CommentContract.Model {

    /**
     * Nothing is subscribed here; CommentPresenter adds scheduling and subscribes.
     */
    @Override
    public Observable<CommentGoodsBean> getCommentGoods(String orderId) {
        return RetrofitClient.getInstance().getApi().getCommentGoods(orderId);
    }

    @Override
    public Observable<CommentUploadImageBean> commentUploadFile(Map<String, RequestBody> params) {
        return RetrofitClient.getInstance().getApi().commentUploadFile(params);
    }

    /**
     * Nothing here checks for null or empty values. Each argument reaches the API unchanged, only
     * in a different position.
     */
    @Override
    public Observable<BaseBean> commendOrder(String orderId, String goodsIds, String content, String score, String isAnonymous, String picture) {
        // In the API's order: videoUrl, imgUrl, orderId, goodsId, comment, star. All six are
        // Strings, so a swap would still compile.
        return RetrofitClient.getInstance().getApi().commendOrder(isAnonymous,picture,orderId,goodsIds,content,score);
    }
}
