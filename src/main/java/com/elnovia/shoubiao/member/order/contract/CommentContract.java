/*
 * Declares the three roles of the order-comment screen: a Model that returns RxJava Observables
 * for loading the goods to comment on, uploading images and posting the comment, a Presenter with
 * matching void methods, and a View that receives each result or error along with calls to show
 * and hide loading.
 */
package com.elnovia.shoubiao.member.order.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.order.bean.CommentGoodsBean;
import com.elnovia.shoubiao.member.order.bean.CommentUploadImageBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CommentContract {
    /**
     * CommentPresenter calls showLoading, then one of the success methods or onError, followed by
     * hideLoading.
     */
    interface View extends BaseView{
        void onCommentSuccess(BaseBean info);

        void onGoodsListSuccess(CommentGoodsBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

        void onFileUploadSuccess(CommentUploadImageBean bean);
    }
    interface Model{
        Observable<CommentGoodsBean> getCommentGoods(String orderId);

        Observable<CommentUploadImageBean> commentUploadFile(Map<String, RequestBody> params);

        Observable<BaseBean> commendOrder(String orderId, String goodsIds, String content, String score, String isAnonymous, String picture);
    }
    interface Presenter{
        void getCommentGoods(String orderId);

        void commentUploadFile(Map<String, RequestBody> params);

        void commendOrder(String orderId, String goodsIds, String content, String score, String isAnonymous, String picture);
    }

}
