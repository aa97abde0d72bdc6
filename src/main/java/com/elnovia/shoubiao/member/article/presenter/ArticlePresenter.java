/*
 * Runs the three article requests for an attached View. Each public method checks that the view is
 * attached, shows loading, and asks an ArticleModel for the data. It then applies
 * RxScheduler.Obs_io_main() and ties the subscription to the view through bindAutoDispose. A
 * result goes to the matching View callback and an error goes to onError, and both paths then hide
 * loading, so each showLoading gets a matching hideLoading once the subscription delivers.
 */
package com.elnovia.shoubiao.member.article.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.article.bean.ArticleDetailBean;
import com.elnovia.shoubiao.member.article.bean.ArticleListBean;
import com.elnovia.shoubiao.member.article.contract.ArticalContract;
import com.elnovia.shoubiao.member.article.model.ArticleModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ArticlePresenter extends BasePresenter<ArticalContract.View> implements ArticalContract.Presenter {

    /**
     * Each presenter creates its own model, and ArticleModel has no fields, so replacing this
     * instance changes nothing else.
     */
    private ArticalContract.Model mModel = new ArticleModel();

    @Override
    public void getArticleList(int size) {
        // With no attached view, mView cannot be used, so the request is dropped entirely: no
        // loading is shown and nothing is queued to run later.
        if (!isViewAttached()) return;
        mView.showLoading();

        // The threading transform is composed before as(), so it is part of the chain that the
        // lifecycle binding then subscribes to.
        mModel.getArticleList(size)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ArticleListBean>() {
                    @Override
                    public void accept(ArticleListBean articleListBean) throws Exception {
                        // The view gets the data before loading is hidden, so the indicator stays
                        // up until the result has been handed over.
                        mView.onListSuccess(articleListBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is passed on unchanged, and loading is hidden here as well so
                        // the indicator does not stay up after a failed request.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getArticleDetail(int id) {
        // Same guard, loading and subscription steps as getArticleList, ending in onInfoSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getArticleDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ArticleDetailBean>() {
                    @Override
                    public void accept(ArticleDetailBean articleDetailBean) throws Exception {
                        mView.onInfoSuccess(articleDetailBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getMemberInfo(String uid) {
        // Same guard, loading and subscription steps as getArticleList, ending in onMemberSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();

        mModel.getMemberInfo(uid)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MemberInfoBean>() {
                    @Override
                    public void accept(MemberInfoBean memberInfoBean) throws Exception {
                        mView.onMemberSuccess(memberInfoBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

}
