/*
 * Holds one page of goods and the total page count. Every goods field has both a getter and a
 * setter, so entries can be built or filled in code as well as parsed, while totalPage can only be
 * read.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * A page of goods (search, goods lists, home lists). Also read with fastjson, so data and
 * the goods fields have setters.
 */
public class HomeAllGoodsBean extends BaseBean {
    private List<DataBean> data;
    /**
     * Reads 0 until it is set from a reply.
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
        private String name;
        private String thumb;
        /**
         * Entries carry both a thumb and a banner string; HomeAllGoodsBean2's entries have no
         * banner.
         */
        private String banner;
        /**
         * price and marketPrice are kept as text, as in the other goods beans.
         */
        private String price;
        private String marketPrice;
        /**
         * getAsl3 is the field's own name, so its accessors are getGetAsl3 and setGetAsl3.
         */
        private String getAsl3;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getGetAsl3() {
            return getAsl3;
        }

        public void setGetAsl3(String getAsl3) {
            this.getAsl3 = getAsl3;
        }
    }
}
