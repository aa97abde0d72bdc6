/*
 * Maps a list of goods entries, each with an id, name, thumbnail, price, market price and getAsl3;
 * every record field has a public getter and setter pair.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Goods pushed to the home dialog; read with fastjson, so the fields have setters.
 */
public class PushGoodsBean extends BaseBean {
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
         * Both prices are Strings, so they can be shown directly but need parsing before any
         * arithmetic.
         */
        private String price;
        private String marketPrice;
        /**
         * Because this field's name starts with get, its accessors are getGetAsl3 and setGetAsl3;
         * a setter-based parser matches the property name derived from them, so rename the field
         * and its accessors together.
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
