/*
 * Unlike the list replies, data here is one object grouping three parts: a time block, a list of
 * category posters and a list of goods. Each part has its own nested type, and only the top-level
 * data can be set after parsing.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Home flash-sale block (/app/index/info): end time, two brand categories, goods.
 */
public class HomeMsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * timeInfo is null when the reply lacks it, so the end time has to be null-checked first.
         */
        private TimeInfoBean timeInfo;
        private List<CateInfoBean> cateInfo;
        private List<GoodsInfoBean> goodsInfo;

        public TimeInfoBean getTimeInfo() {
            return timeInfo;
        }

        public List<CateInfoBean> getCateInfo() {
            return cateInfo;
        }

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public static class TimeInfoBean {
            // seconds since the epoch
            private int endTime;

            /**
             * An int of seconds is widened to long before conversion, as in endTime * 1000L,
             * because 1000 times a current epoch second no longer fits an int.
             */
            public int getEndTime() {
                return endTime;
            }
        }

        public static class CateInfoBean {
            private String poster;

            public String getPoster() {
                return poster;
            }
        }

        public static class GoodsInfoBean {
            private String goodsName;
            private String thumb;
            private String price;
            private String original;

            public String getGoodsName() {
                return goodsName;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal() {
                return original;
            }
        }
    }
}
