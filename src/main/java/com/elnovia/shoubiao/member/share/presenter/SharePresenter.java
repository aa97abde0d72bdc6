/*
 * Runs the share screen's three requests for an attached view. Each method shows the loading
 * indicator, moves the model's Observable onto the io thread with replies on the main thread, and
 * ties the subscription to the view's lifecycle through bindAutoDispose. On success or failure it
 * passes the result to the matching View callback and then hides the loading indicator. The three
 * methods share only the model and mView, and they may run in any order.
 */
package com.elnovia.shoubiao.member.share.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.share.bean.ShareImgBean;
import com.elnovia.shoubiao.member.share.bean.ShareListBean;
import com.elnovia.shoubiao.member.share.contract.ShareContract;
import com.elnovia.shoubiao.member.share.model.ShareModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class SharePresenter extends BasePresenter<ShareContract.View> implements ShareContract.Presenter {
    private ShareContract.Model model = new ShareModel();

    @Override
    public void getqclogo() {
        // With no view attached nothing is shown or fetched, so no callback can reach a detached
        // view.
        if (!isViewAttached()) return;
        mView.showLoading();
        // compose comes before as: the thread switch applies to the upstream, and as() ends the
        // chain in a subscriber that is disposed when the view's lifecycle ends.
        model.getqclogo().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onInfoSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error goes to onError and loading is hidden too, so a failed request
                        // does not leave the indicator showing.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getShareImg() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getShareImg().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShareImgBean>() {
                    @Override
                    public void accept(ShareImgBean bean) throws Exception {
                        mView.onGetSuccess(bean);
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
    public void getShareList(int page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getShareList(page).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShareListBean>() {
                    @Override
                    public void accept(ShareListBean bean) throws Exception {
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
