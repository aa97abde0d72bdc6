/*
 * Runs the comment-screen requests from CommentModel and reports their outcome to the attached
 * View. Each method does nothing unless a view is attached, then shows loading and composes
 * RxScheduler.Obs_io_main onto the model's Observable. It passes the chain through the view's
 * bindAutoDispose converter with as() and subscribes two consumers. One delivers the result to the
 * matching success callback, the other delivers the Throwable to onError, and both then call
 * hideLoading.
 */
package com.elnovia.shoubiao.member.order.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.order.bean.CommentGoodsBean;
import com.elnovia.shoubiao.member.order.bean.CommentUploadImageBean;
import com.elnovia.shoubiao.member.order.contract.CommentContract;
import com.elnovia.shoubiao.member.order.model.CommentModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.RequestBody;

public class CommentPresenter extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {
    /**
     * Only the constructor assigns this, so every call goes to the same CommentModel.
     */
    private CommentContract.Model model;

    public CommentPresenter() {
        model = new CommentModel();
    }

    @Override
    public void commentUploadFile(Map<String, RequestBody> params) {
        // With no view attached the method returns before showLoading, so no request is made and
        // the indicator is never shown.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.commentUploadFile(params)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CommentUploadImageBean>() {
                    @Override
                    public void accept(CommentUploadImageBean bean) throws Exception {
                        // The result is handed over before hideLoading, so the view still shows
                        // loading while it handles the bean.
                        mView.onFileUploadSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading also runs on failure, so a failed upload still clears the
                        // indicator shown before it.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void commendOrder(String orderId, String goodsIds, String content, String score, String isAnonymous, String picture) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Arguments pass through unchanged; CommentModel is where they are reordered for the API.
        model.commendOrder( orderId,  goodsIds,  content,  score,  isAnonymous,  picture)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean information) throws Exception {
                        mView.onCommentSuccess(information);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getCommentGoods(String orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getCommentGoods(orderId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CommentGoodsBean>() {
                    @Override
                    public void accept(CommentGoodsBean information) throws Exception {
                        mView.onGoodsListSuccess(information);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
