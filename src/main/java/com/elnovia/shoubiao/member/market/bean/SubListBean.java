/*
 * Holds the reply that lists one member's subordinates: BaseBean's fields plus DataBean rows with
 * name, level, mobile and subCount.
 */
package com.elnovia.shoubiao.member.market.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//下级列表: the subordinates of one member
public class SubListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String uname;
        private String level;
        /**
         * subCount is an int, so a row that never received it reads as 0 rather than null.
         */
        private int subCount;
        private String mobile;

        public String getUname() {
            return uname;
        }

        public String getLevel() {
            return level;
        }

        public int getSubCount() {
            return subCount;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
