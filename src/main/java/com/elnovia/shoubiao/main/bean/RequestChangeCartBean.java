/*
 * Plain mutable request body filled through its setters; unset fields keep Java defaults: uname
 * null, goodsId and count 0, selected false.
 */
package com.elnovia.shoubiao.main.bean;

/**
 * Body of the cart change (PUT /app/carts).
 */
public class RequestChangeCartBean {
    private String uname;
    private int goodsId;
    /**
     * count is sent as given; nothing here checks it for zero or negative values.
     */
    private int count;
    private boolean selected;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
