package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply to a single-goods purchase: data lists the created order(s); the first one's orderId goes
 * to payment.
 */
public class BuyResultBean extends BaseBean {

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
    }
}
