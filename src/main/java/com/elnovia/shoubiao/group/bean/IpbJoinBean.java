package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Reply to starting or joining an Ipb group: the created order's id, at the top level.
 */
public class IpbJoinBean extends BaseBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
