/*
 * Holds a reply's category list under data. Each entry exposes only getters for id and name, so
 * its values come from the parsed reply.
 */
package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply listing the Ipb group-buy categories, one tab each.
 */
public class GroupCategoryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * name is a string, and id is a whole number.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
