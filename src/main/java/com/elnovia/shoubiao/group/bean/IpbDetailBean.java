/*
 * Holds one goods item's detail under data. The entry has the same id, name, thumb, price,
 * marketPrice and groupCount as GroupListNewBean's entries, plus imgs, rebateAsl5 and content.
 * Every nested field has a getter only.
 */
package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply with one Ipb group-buy goods item's detail.
 */
public class IpbDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String thumb;
        /**
         * imgs is a list of picture addresses, kept apart from the single thumb.
         */
        private List<String> imgs;
        private String price;
        private String marketPrice;
        /**
         * rebateAsl5 is a string, like the prices, so it is shown as received.
         */
        private String rebateAsl5;
        /**
         * groupCount is a whole number, while the money values here are strings.
         */
        private int groupCount;
        private String content;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getRebateAsl5() {
            return rebateAsl5;
        }

        public int getGroupCount() {
            return groupCount;
        }

        public String getContent() {
            return content;
        }
    }
}
