/*
 * Maps one page of article summaries, each with an id, title, introduction, icon and creation
 * time, plus totalPage for paging.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * A page of study articles (/app/study/list).
 */
public class SxyListBean extends BaseBean {
    private List<DataBean> data;
    /**
     * Reads 0 when the response omits it, as the id values below do.
     */
    private int totalPage;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String introduce;
        private String icon;
        /**
         * Kept as a String exactly as received; no date parsing happens here.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIcon() {
            return icon;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
