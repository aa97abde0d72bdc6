/*
 * Holds an order-detail reply as a list of DataBean. Each one is an order with its money figures,
 * its receiver and address split into province, city, district and place, and its goods lines in
 * goodsInfo. Money amounts and times are carried as the strings the reply holds, so any sum or
 * comparison needs parsing first. The nested types expose getters only.
 */
package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//订单详情: the order (first element of data) with its goods and delivery address
public class OrderDetailBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order; data may hold several, and nothing here picks among them.
     */
    public static class DataBean {
        private String orderId;
        private String totalMoney;
        private String realMoney;
        private String lowFee;
        private String asl1;
        private String asl3;
        private String createTime;
        private String receiver;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String place;
        /**
         * Nothing here initializes it, so it stays null unless the reply fills it.
         */
        private List<GoodsInfoBean> goodsInfo;

        public String getOrderId() {
            return orderId;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public String getLowFee() {
            return lowFee;
        }

        public String getAsl1() {
            return asl1;
        }

        public String getAsl3() {
            return asl3;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getPlace() {
            return place;
        }

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        /**
         * One goods line: price and spec per item, plus expNum and a status pair, so each item of
         * the order carries its own shipment number and state.
         */
        public static class GoodsInfoBean {
            private int goodsId;
            private String goodsName;
            private String thumb;
            private String price;
            /**
             * Quantity of this one goods line, as an int, while price stays a string.
             */
            private int totalCount;
            private String spec;
            private String expNum;
            // item state: 2/3 may be returned, 7/8/9 show status as text
            private int statusNum;
            /**
             * Text form of the state, beside the numeric statusNum.
             */
            private String status;
            // JSON key "low": the item was bought with the low fee
            private boolean low;

            public int getGoodsId() {
                return goodsId;
            }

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

            public int getStatusNum() {
                return statusNum;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Boolean getter in is-form for the field low.
             */
            public boolean isLow() {
                return low;
            }
        }
    }
}
