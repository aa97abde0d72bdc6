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

        public static class CommentDataBean {
            private int id;
            private String avatar;
            private String uname;
            private String createTime;
            private String comment;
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
}
