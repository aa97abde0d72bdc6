package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Reply to paying a group-buy order. No caller reads its payload, so data is kept as it comes.
 */
public class GroupPayBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
