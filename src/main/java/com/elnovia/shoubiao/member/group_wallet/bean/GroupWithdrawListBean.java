/*
 * Holds one page of group-wallet withdrawal records in data. Each DataBean gives the bank, the
 * time, the amount, the card number, the withdrawal number and a status code, all read through
 * getters only.
 */
package com.elnovia.shoubiao.member.group_wallet.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//提现记录: one page of group-wallet withdrawals
public class GroupWithdrawListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String wherebank;
        private String ctime;
        /**
         * Money and card number are kept as strings, so the digits are shown exactly as the reply
         * gives them.
         */
        private String money;
        private String card_num;
        private String withdrawal_no;
        // 0 正在处理, 1 已打款, 2 打款失败
        private int status;

        public String getWherebank() {
            return wherebank;
        }

        public String getCtime() {
            return ctime;
        }

        public String getMoney() {
            return money;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getWithdrawal_no() {
            return withdrawal_no;
        }

        public int getStatus() {
            return status;
        }
    }
}
