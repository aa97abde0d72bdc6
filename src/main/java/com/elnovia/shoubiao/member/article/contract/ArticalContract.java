/*
 * Defines how the article screens talk to each other: the Presenter takes a request by id, page
 * size or uid and asks the Model for an RxJava Observable of the matching bean. It then reports
 * the result to the View through one success callback per request type, or through onError on
 * failure, with showLoading and hideLoading around each request.
 */
package com.elnovia.shoubiao.member.article.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.article.bean.ArticleDetailBean;
import com.elnovia.shoubiao.member.article.bean.ArticleListBean;

import io.reactivex.Observable;

public interface ArticalContract {

    interface View extends BaseView {
        void onInfoSuccess(ArticleDetailBean articleDetailBean);
        void onListSuccess(ArticleListBean articleListBean);
        void onMemberSuccess(MemberInfoBean memberInfoBean);
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
    }

    interface Presenter {
        void getArticleDetail(int id);
        void getArticleList(int size);
        void getMemberInfo(String uid);
    }

    interface Model {
        Observable<ArticleDetailBean> getArticleDetail(int id);
        Observable<ArticleListBean> getArticleList(int size);
        Observable<MemberInfoBean> getMemberInfo(String uid);
    }
}
