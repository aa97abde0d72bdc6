/*
 * Holds one page of a category's goods with read-only entries, and a page count named total_page
 * in snake case beside the camel-case totalPage of HomeAllGoodsBean.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * A page of a category's goods (/app/category/goods).
 */
public class HomeAllGoodsBean2 extends BaseBean {
    private List<DataBean> data;
    /**
     * Read through getTotal_page; it stays 0 if the reply never sets it.
     */
    private int total_page;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotal_page() {
        return total_page;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String thumb;
        private String price;
        private String marketPrice;
        /**
         * The same getAsl3 field as in HomeAllGoodsBean, read through getGetAsl3.
         */
        private String getAsl3;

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

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getGetAsl3() {
            return getAsl3;
        }
    }
}
