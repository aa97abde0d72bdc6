/*
 * Two-level reply: a list of category rows, each with an id, a pid, a poster string and its own
 * list of goods. The goods entries hold an id, name, thumb and the two price strings. Only the
 * top-level data list can be set after parsing.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Home category rows, each with its goods (/app/index/goods).
 */
public class HomeIndexGoodsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        /**
         * pid is kept beside id without being resolved here.
         */
        private int pid;
        private String poster;
        /**
         * A row whose reply has no goodsData returns null here, not an empty list.
         */
        private List<GoodsDataBean> goodsData;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getPoster() {
            return poster;
        }

        public List<GoodsDataBean> getGoodsData() {
            return goodsData;
        }

        public static class GoodsDataBean {
            private int id;
            private String name;
            private String thumb;
            private String price;
            private String marketPrice;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getMarketPrice() {
                return marketPrice;
            }
        }
    }
}
