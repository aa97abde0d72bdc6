/*
 * Adds a data list to the shared code/msg reply. Each DataBean carries an integer id, a display
 * name and an integer level, and every field has a getter and a setter.
 */
package com.elnovia.shoubiao.category.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Sub-categories of a category (/app/category); read with fastjson, so the fields have
 * setters.
 */
public class CategoryItemBean extends BaseBean {
    /**
     * Null when the reply has no data field, so check it before iterating.
     */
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
        private int level;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
