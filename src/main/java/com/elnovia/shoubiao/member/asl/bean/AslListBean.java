/*
 * Holds one page of account ledger rows together with totalPage. Each DataBean row carries a
 * channel, a type message, a creation time, a type flag and a fee, all read through getters only.
 */
package com.elnovia.shoubiao.member.asl.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//账户流水: one page of ledger rows (ASL, score, share profit), with the page count
public class AslListBean extends BaseBean {

    /**
     * Stays 0 when never filled; it has no setter, unlike data.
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

    public static class DataBean {
        private String channel;
        private String typeMsg;
        private String createTime;
        // 1 = income, anything else = deduction
        private int type;
        /**
         * Kept as the text the reply carries, with no number parsing here, so it can be shown
         * unchanged.
         */
        private String fee;

        public String getChannel() {
            return channel;
        }

        public String getTypeMsg() {
            return typeMsg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getFee() {
            return fee;
        }
    }
}
