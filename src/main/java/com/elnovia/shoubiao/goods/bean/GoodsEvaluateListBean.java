/*
 * Adds to the shared reply the page count and a list of evaluation rows. Among the row fields only
 * like and memberLike have setters, so those two can be changed on a parsed row.
 */
package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply with one page of a goods item's evaluations, with the page count.
 */
public class GoodsEvaluateListBean extends BaseBean {

    /**
     * Reads 0 when absent; callers comparing pages against it then see no further page.
     */
    private int totalPage;
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * GoodsDetailEvaluateBean's comment type extends this class, so fields added here appear there
     * too.
     */
    public static class DataBean {
        private int id;
        private String avatar;
        private String uname;
        private String createTime;
        private String comment;
        /**
         * The star rating is an int, with 0 when absent.
         */
        private int star;
        private List<String> imgs;
        private int like;
        private int memberLike;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUname() {
            return uname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getComment() {
            return comment;
        }

        public int getStar() {
            return star;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public int getMemberLike() {
            return memberLike;
        }

        public void setMemberLike(int memberLike) {
            this.memberLike = memberLike;
        }
    }
}
