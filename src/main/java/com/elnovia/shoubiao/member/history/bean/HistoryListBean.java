/*
 * Holds a browsing-history reply: the inherited BaseBean fields plus a list of DataBean rows, each
 * naming one browsed goods item by its id, goodsId, thumbnail, name and price.
 */
package com.elnovia.shoubiao.member.history.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//足迹列表: the goods browsed in a time span
public class HistoryListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private int goodsId;
        private String goodsThumb;
        private String goodsName;
        /**
         * Price is held as a String, so it displays as received and must be parsed before any
         * arithmetic.
         */
        private String goodsPrice;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }
    }
}
