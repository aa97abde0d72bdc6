/*
 * Implements the article Model by passing each request straight to the shared API from
 * RetrofitClient. Each method returns the API's Observable unchanged, with no scheduling, caching
 * or error mapping added here, so the caller has to handle threading.
 */
package com.elnovia.shoubiao.member.article.model;

import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.article.bean.ArticleDetailBean;
import com.elnovia.shoubiao.member.article.bean.ArticleListBean;
import com.elnovia.shoubiao.member.article.contract.ArticalContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ArticleModel implements ArticalContract.Model {

    @Override
    public Observable<ArticleListBean> getArticleList(int size) {
        return RetrofitClient.getInstance().getApi().getArticleList(size);
    }

    @Override
    public Observable<ArticleDetailBean> getArticleDetail(int id) {
        return RetrofitClient.getInstance().getApi().getArticleDetail(id);
    }

    @Override
    public Observable<MemberInfoBean> getMemberInfo(String uid) {
        return RetrofitClient.getInstance().getApi().getMemberInfo(uid);
    }
}
