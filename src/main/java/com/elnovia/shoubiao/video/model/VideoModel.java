/*
 * Fetches video categories and video pages by passing the arguments unchanged to the API of the
 * shared RetrofitClient instance. It keeps no state, so a single instance can serve every
 * presenter call.
 */
package com.elnovia.shoubiao.video.model;

import com.elnovia.shoubiao.net.RetrofitClient;
import com.elnovia.shoubiao.video.bean.VideoCateListBean;
import com.elnovia.shoubiao.video.bean.VideoListBean;
import com.elnovia.shoubiao.video.contract.VideoContract;

import io.reactivex.Observable;

public class VideoModel implements VideoContract.Model {
    @Override
    public Observable<VideoCateListBean> getVideoCateList(int page, int size) {
        return RetrofitClient.getInstance().getApi().getVideoCateList(page, size);
    }

    @Override
    public Observable<VideoListBean> getVideoList(int page, int cateId) {
        return RetrofitClient.getInstance().getApi().getVideoList(page, cateId);
    }
}
