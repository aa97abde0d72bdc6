package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Reply with an Ipb order's payment info. No caller reads its payload, so data is kept as it comes.
 */
public class IpbPayInfoBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
