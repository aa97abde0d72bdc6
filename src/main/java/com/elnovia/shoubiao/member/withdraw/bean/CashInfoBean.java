/*
 * Carries the withdrawal screen's figures as a list of DataBean, whose first element holds the fee
 * rate and the fee1, asl2 and asl5 values. All of these are strings, so callers must parse them
 * before doing arithmetic.
 */
package com.elnovia.shoubiao.member.withdraw.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//提现信息: balances and the withdrawal fee rate (first element of data)
public class CashInfoBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        // percent
        private String serverFee;
        private String fee1;
        private String asl2;
        private String asl5;

        public String getServerFee() {
            return serverFee;
        }

        public String getFee1() {
            return fee1;
        }

        public String getAsl2() {
            return asl2;
        }

        public String getAsl5() {
            return asl5;
        }
    }
}
