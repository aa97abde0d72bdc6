/*
 * Category list response: each entry's id is the cateId the video list is requested with, and its
 * name is the label in the category strip.
 */
package com.elnovia.shoubiao.video.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Video categories (/app/video/cate): the video list's category strip.
 */
public class VideoCateListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
