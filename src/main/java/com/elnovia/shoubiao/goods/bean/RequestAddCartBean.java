package com.elnovia.shoubiao.goods.bean;

/**
 * Request body for adding goods to the cart; spec is the chosen spec id as a string, or null.
 */
public class RequestAddCartBean {

    private String uname;
    private int goodsId;
    private String spec;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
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
