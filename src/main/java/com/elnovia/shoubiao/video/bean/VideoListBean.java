/*
 * One page of a category's videos plus totalPage, which the list screen compares with its current
 * page to decide whether more pages can be loaded.
 */
package com.elnovia.shoubiao.video.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * A page of videos of one category (/app/video/list).
 */
public class VideoListBean extends BaseBean {
    private List<DataBean> data;
    private int totalPage;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String cover;
        /**
         * The address handed to the player when the row is tapped; cover is both the row image and
         * the player's thumbnail.
         */
        private String videoUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
