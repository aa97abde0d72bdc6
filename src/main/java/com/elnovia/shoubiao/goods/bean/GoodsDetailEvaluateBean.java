package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply with the evaluation summary on the goods detail page: count, favourable rate (percent)
 * and the first comments. like and memberLike are flipped locally after a like succeeds.
 */
public class GoodsDetailEvaluateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;
        private double favorableComments;
        private List<CommentDataBean> commentData;

        public int getCount() {
            return count;
        }

        public double getFavorableComments() {
            return favorableComments;
        }

        public List<CommentDataBean> getCommentData() {
            return commentData;
        }

        /** One comment, as the full list pages them. */
        public static class CommentDataBean extends GoodsEvaluateListBean.DataBean {
        }
    }
}
