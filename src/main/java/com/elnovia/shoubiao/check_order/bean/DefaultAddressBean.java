/*
 * Unlike the list-shaped replies, this one wraps a single address object. It holds an id, the
 * receiver and mobile number, and the province, city, district and place as separate strings, all
 * read-only once parsed.
 */
package com.elnovia.shoubiao.check_order.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * The default address (/app/default/address).
 */
public class DefaultAddressBean extends BaseBean {
    /**
     * One object, not a list; null when the reply has no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String receiver;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String place;

        public int getId() {
            return id;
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
    }
}
