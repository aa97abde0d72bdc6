/*
 * Adds a data list to the shared reply. Each record pairs an int id with the stored keys string,
 * and both are read-only once parsed.
 */
package com.elnovia.shoubiao.goods.model;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply listing the user's search history records.
 */
public class SearchHistoryBean extends BaseBean {

    /**
     * Null when the reply has no data, so check it before listing records.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String keys;

        public int getId() {
            return id;
        }

        public String getKeys() {
            return keys;
        }
    }
}
