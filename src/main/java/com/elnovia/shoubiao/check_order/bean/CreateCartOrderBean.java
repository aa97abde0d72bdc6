package com.elnovia.shoubiao.check_order.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Order created from the cart: its order id. Read with fastjson, so the fields have setters.
 */
public class CreateCartOrderBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
