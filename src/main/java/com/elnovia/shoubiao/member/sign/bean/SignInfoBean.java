package com.elnovia.shoubiao.member.sign.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//签到信息: the running sign-in day count and the signed dates of the month asked for
public class SignInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int days;
        private List<String> signDate;

        public int getDays() {
            return days;
        }

        public List<String> getSignDate() {
            return signDate;
        }
    }
}
