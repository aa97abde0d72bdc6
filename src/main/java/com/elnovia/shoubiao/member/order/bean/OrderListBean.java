/*
 * Holds one page of an order list: totalPage gives the page count and data the orders on this
 * page. Each order has an id, a numeric status and its text, money strings, an item count and a
 * list of goods lines. The nested types expose getters only; the outer type also has setData.
 */
package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//订单列表: one page of orders, each with its goods, and the page count
public class OrderListBean extends BaseBean {

    /**
     * Count of pages for the whole list, not the size of data on this page.
     */
    private int totalPage;
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderId;
        // 1 待付款 ... 9; statusMsg is its text
        private int status;
        private String statusMsg;
        private String realMoney;
        private String totalMoney;
        /**
         * Order-wide item count, apart from the totalCount of each goods line.
         */
        private int totalCount;
        private List<GoodsInfoBean> goodsInfo;

        public String getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        /**
         * Lighter than the detail bean's goods line: there is no goodsId, no status and no low
         * flag, so a list row cannot identify a single goods item.
         */
        public static class GoodsInfoBean {
            private String goodsName;
            private String thumb;
            private String price;
            private int totalCount;
            private String spec;
            private String expNum;

            public String getGoodsName() {
                return goodsName;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public String getSpec() {
                return spec;
            }

            public String getExpNum() {
                return expNum;
            }
        }
    }
}
