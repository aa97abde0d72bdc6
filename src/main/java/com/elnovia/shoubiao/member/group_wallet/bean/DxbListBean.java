/*
 * Holds one page of ledger rows for the balance listed under rl_dxb on the group wallet screen.
 * Each row gives a message, a creation time, a type flag and an amount.
 */
package com.elnovia.shoubiao.member.group_wallet.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//物积分流水明细: one page of ledger rows
public class DxbListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String msg;
        private String create_time;
        // 1 = income, anything else = expense
        private int type;
        /**
         * Kept as text, so it can be shown as received with no parsing.
         */
        private String amount;

        public String getMsg() {
            return msg;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }
    }
}
