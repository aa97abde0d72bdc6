/*
 * Carousel reply: a list of slides, each holding an icon string, a type and three integer keys,
 * alongside BaseBean's code and message.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Home carousel (/app/rotation).
 */
public class BannerBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String icon;
        /**
         * type and key1 to key3 are plain ints, so any of them missing from the reply reads as 0.
         */
        private int type;
        private int key1;
        private int key2;
        private int key3;

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public int getKey1() {
            return key1;
        }

        public int getKey2() {
            return key2;
        }

        public int getKey3() {
            return key3;
        }
    }
}
