package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply listing the seckill time slots: time "HH:mm:ss", status 0 waiting, 1 running, else ended.
 */
public class MsTimesBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String time;
        private int status;

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }
    }
}
