/*
 * Holds the list of time slots under data. Each slot's id, time and status are readable only
 * through getters.
 */
package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply listing the group-buy time slots: time "HH:mm:ss", status 0 waiting, 1 running, else ended.
 */
public class GroupTimeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String time;
        /**
         * status decides the slot's state: 0 is waiting, 1 is running, and any other value counts
         * as ended, so new codes fall into ended.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }
    }
}
