/*
 * Adds a data list to the shared reply. Each entry holds a goods id, a thumbnail, a name and a
 * price, with the price kept as a string.
 */
package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply listing the user's collected (favourite) goods.
 */
public class CollectListBean extends BaseBean {

    /**
     * Null when the reply has no data, so check it before listing rows.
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
        private String thumb;
        private String name;
        private String price;

        public int getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
