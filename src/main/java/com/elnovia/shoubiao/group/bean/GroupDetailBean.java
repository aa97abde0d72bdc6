/*
 * Holds one goods item's detail under data. The nested fields have getters only, so they are
 * filled from the parsed reply and never set in code.
 */
package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply with one group-buy goods item's detail.
 */
public class GroupDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String thumb;
        /**
         * imgs is a list of picture addresses, kept apart from the single thumb.
         */
        private List<String> imgs;
        /**
         * price and market_price stay strings as received, while price_pt is a whole number and
         * needs no parsing.
         */
        private String price;
        private String market_price;
        private int price_pt;
        private String content;

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public int getPrice_pt() {
            return price_pt;
        }

        public String getContent() {
            return content;
        }
    }
}
