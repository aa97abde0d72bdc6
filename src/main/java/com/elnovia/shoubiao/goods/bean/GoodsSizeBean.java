package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Reply to the goods style (size) query. No caller reads its payload, so data is kept as it comes.
 */
public class GoodsSizeBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
