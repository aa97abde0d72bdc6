/*
 * Runs the video requests for an attached view. Each method shows loading and subscribes to the
 * model's observable through RxScheduler.Obs_io_main and the view's bindAutoDispose. On success it
 * hands the bean to the view's matching callback, and on failure it calls onError; loading is
 * hidden in both cases. The response code is not checked here, so the view must interpret it.
 */
package com.elnovia.shoubiao.video.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.net.RxScheduler;
import com.elnovia.shoubiao.video.bean.VideoCateListBean;
import com.elnovia.shoubiao.video.bean.VideoListBean;
import com.elnovia.shoubiao.video.contract.VideoContract;
import com.elnovia.shoubiao.video.model.VideoModel;

import io.reactivex.functions.Consumer;

public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {

    private VideoContract.Model model = new VideoModel();

    @Override
    public void getVideoCateList(int page, int size) {
        // With no attached view nothing is requested, so no callback of any kind reaches the view.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getVideoCateList(page, size).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<VideoCateListBean>() {
                    @Override
                    public void accept(VideoCateListBean bean) throws Exception {
                        mView.onCateSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request never reaches onCateSuccess or onListSuccess, so any
                        // paging state the view changed before the call can be undone only in its
                        // onError.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getVideoList(int page, int cateId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getVideoList(page, cateId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<VideoListBean>() {
                    @Override
                    public void accept(VideoListBean bean) throws Exception {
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
