/*
 * Holds the reply that lists goods still to be reviewed: data has one DataBean per goods item,
 * with its id, name, thumbnail link and spec. CommentGoodsListActivity keys each row's entered
 * stars, text and picture by goodsId.
 */
package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//待评论商品: the reply of /app/tobecomment/goods, the order's goods not yet reviewed
public class CommentGoodsBean extends BaseBean {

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
        private String spec;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getThumb() {
            return thumb;
        }

        public String getSpec() {
            return spec;
        }
    }
}
