/*
 * Extends the shared reply with a data list whose entries hold goods lines and a total. The nested
 * types expose getters only.
 */
package com.elnovia.shoubiao.check_order.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Cart settlement (/app/orders/settlement): the goods and the total.
 */
public class ConformCartOrderBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the entry has no goods field.
         */
        private List<GoodsBean> goods;
        /**
         * The total is kept as the string that was sent; it is not parsed into a number here.
         */
        private String totalAmount;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public static class GoodsBean {
            private String thumb;
            private String name;
            /**
             * Price is text like the total, while count is an int that reads 0 when absent.
             */
            private String price;
            private int count;
            private String spec;

            public String getThumb() {
                return thumb;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getCount() {
                return count;
            }

            public String getSpec() {
                return spec;
            }
        }
    }
}
