/*
 * Holds the goods of one time slot as a list under data. Entries are read only through their
 * getters, and prices arrive as strings.
 */
package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply listing the group-buy goods of one time slot; status 1 means it can be bought.
 */
public class GroupListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String thumb;
        /**
         * Both prices are strings, so showing them needs no formatting, but any arithmetic on them
         * would need parsing first.
         */
        private String price;
        private String market_price;
        /**
         * status is a whole number; only 1 means the item can be bought.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public int getStatus() {
            return status;
        }
    }
}
