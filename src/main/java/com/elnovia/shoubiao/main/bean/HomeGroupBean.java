/*
 * Holds the list of group-buy offers, each with an id and name, a homeimg string, a price and an
 * stime string, alongside BaseBean's code and message.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Group-buy offers on the home page (/app/groups/index).
 */
public class HomeGroupBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String homeimg;
        private String price;
        /**
         * stime is kept as raw text; nothing here turns it into a time value.
         */
        private String stime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHomeimg() {
            return homeimg;
        }

        public String getPrice() {
            return price;
        }

        public String getStime() {
            return stime;
        }
    }
}
