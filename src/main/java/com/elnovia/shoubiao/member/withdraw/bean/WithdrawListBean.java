/*
 * Holds one page of withdrawal records and the total page count. totalPage and each record's
 * fields have getters only, so they are filled straight from the JSON reply; status, createTime
 * and money all stay strings.
 */
package com.elnovia.shoubiao.member.withdraw.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//提现记录: one page of withdrawals, with the page count
public class WithdrawListBean extends BaseBean {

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
        // status text
        private String status;
        private String createTime;
        private String money;

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }
    }
}
