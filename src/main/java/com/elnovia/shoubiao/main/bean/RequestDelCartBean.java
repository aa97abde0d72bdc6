/*
 * Request body for deleting a cart entry, holding a goods id and a user name with getters and
 * setters.
 */
package com.elnovia.shoubiao.main.bean;

public class RequestDelCartBean {
    private int goodsId;
    private String uname;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
