/*
 * Cart reply holding a list of cart lines, each with an id, name, price, thumb and spec, a count
 * and a selection flag. Only count and selected have setters, so only those two can be changed on
 * a line after it is parsed.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * The user's cart (/app/carts).
 */
public class CartListBean extends BaseBean {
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
        /**
         * The price is text, so any total has to be parsed from it first.
         */
        private String price;
        private String thumb;
        private int count;
        /**
         * selected reads false when the reply does not set it.
         */
        private boolean selected;
        private String spec;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getSpec() {
            return spec;
        }
    }
}
