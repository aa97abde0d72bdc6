/*
 * Adds a data list to the shared reply. Each entry carries a goods id, a name, a thumbnail and two
 * prices.
 */
package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply listing the seckill goods of one time slot.
 */
public class MsGoodsList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int goodsId;
        private String goodsName;
        private String thumb;
        private String price;
        /**
         * A second price string next to price; both are kept as sent, with no numeric parsing.
         */
        private String original;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal() {
            return original;
        }
    }
}
