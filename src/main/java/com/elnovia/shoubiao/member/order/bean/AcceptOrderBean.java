package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

//确认收货: the reply of accepting an order, with the ASL3 reward. Read with fastjson, which fills
//through setters.
public class AcceptOrderBean extends BaseBean {

    private String getAsl3;

    public String getGetAsl3() {
        return getAsl3;
    }

    public void setGetAsl3(String getAsl3) {
        this.getAsl3 = getAsl3;
    }
}
