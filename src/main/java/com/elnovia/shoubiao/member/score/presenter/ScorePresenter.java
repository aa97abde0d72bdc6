/*
 * Runs one score-list request per call. It checks that a view is attached, shows loading, fetches
 * through ScoreModel, and passes the bean or the error back to the view, hiding loading in both
 * cases. The subscription goes through the view's bindAutoDispose, so its lifetime follows the
 * view.
 */
package com.elnovia.shoubiao.member.score.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.asl.bean.AslListBean;
import com.elnovia.shoubiao.member.score.contract.ScoreContract;
import com.elnovia.shoubiao.member.score.model.ScoreModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ScorePresenter extends BasePresenter<ScoreContract.View> implements
        ScoreContract.Presenter {
    private ScoreContract.Model model;

    public ScorePresenter() {
        model = new ScoreModel();
    }

    @Override
    public void getScorelList(int page, String account, String type) {
        // With no attached view there is nothing to report to, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getScorelList(page, account, type).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AslListBean>() {
                    @Override
                    public void accept(AslListBean bean) throws Exception {
                        // hideLoading follows the callback in both branches, so the loading state
                        // ends on success and on failure alike.
                        mView.onListSuccess(bean);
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
