/*
 * MVP contract for the video screen: the Model returns observables, and the Presenter subscribes
 * to them. Each parsed response, whatever its code, goes to the View's success callbacks, and
 * failures go to the onError that View inherits from BaseView.
 */
package com.elnovia.shoubiao.video.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.video.bean.VideoCateListBean;
import com.elnovia.shoubiao.video.bean.VideoListBean;

import io.reactivex.Observable;

public interface VideoContract {

    interface Model {
        /**
         * 视频分类
         */
        Observable<VideoCateListBean> getVideoCateList(int page, int size);

        /**
         * 视频列表
         */
        Observable<VideoListBean> getVideoList(int page, int cateId);
    }

    interface View extends BaseView {

        void onCateSuccess(VideoCateListBean bean);

        void onListSuccess(VideoListBean bean);
    }

    interface Presenter {

        void getVideoCateList(int page, int size);

        void getVideoList(int page, int cateId);
    }
}
