package com.elnovia.shoubiao.member.address.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.io.Serializable;
import java.util.List;

//收货地址列表: the reply of GET /app/address
public class AddressListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    // Serializable: a row is handed to AddAddressActivity as the "data" extra.
    public static class DataBean implements Serializable {
        private int id;
        private String receiver;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String place;
        private boolean isDefault;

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

        public boolean isIsDefault() {
            return isDefault;
        }
    }
}
