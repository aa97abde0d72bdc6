/*
 * Holds one order's detail under data: order number, status, goods, amounts, creation time,
 * receiver, address and a shipping number. Every nested field has a getter only, so all of them
 * come from the parsed reply. status is the only number that drives branching, and the refundable
 * range is 1 to 4.
 */
package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Reply with one group-buy order's detail; status 0 unpaid, 1-4 paid (refundable).
 */
public class GroupOrderDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_no;
        /**
         * Checks should compare against the class comment's ranges: 0 is unpaid, and only 1 to 4
         * count as paid.
         */
        private int status;
        private String goods_name;
        private String thumb;
        private String price;
        private int price_pt;
        /**
         * money and money_pb are both strings, so they can be shown as sent but must be parsed
         * before any sum.
         */
        private String money;
        private String money_pb;
        /**
         * c_time is a string and is kept unparsed.
         */
        private String c_time;
        private String receiver;
        private String mobile;
        /**
         * The address arrives as four separate parts: province, city, district and place. They
         * must be joined for display.
         */
        private String province;
        private String city;
        private String district;
        private String place;
        /**
         * exp_num is a string.
         */
        private String exp_num;

        public String getOrder_no() {
            return order_no;
        }

        public int getStatus() {
            return status;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public int getPrice_pt() {
            return price_pt;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_pb() {
            return money_pb;
        }

        public String getC_time() {
            return c_time;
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

        public String getExp_num() {
            return exp_num;
        }
    }
}
