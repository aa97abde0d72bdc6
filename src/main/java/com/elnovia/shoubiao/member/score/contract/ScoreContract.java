/*
 * Defines the score-list screen's three roles: the Model returns a page request as an Observable,
 * the Presenter starts that request, and the View receives the result or the error and shows or
 * hides loading.
 */
package com.elnovia.shoubiao.member.score.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.asl.bean.AslListBean;

import io.reactivex.Observable;

public interface ScoreContract {
    interface Model{
        Observable<AslListBean> getScorelList(int page, String account, String type);
    }
    interface View extends BaseView{
        void onListSuccess(AslListBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }
    interface Presenter{
        void getScorelList(int page, String account, String type);
    }
}
