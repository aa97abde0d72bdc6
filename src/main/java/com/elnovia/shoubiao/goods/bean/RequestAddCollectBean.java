package com.elnovia.shoubiao.goods.bean;

/**
 * Request body for adding a goods item to the collection.
 */
public class RequestAddCollectBean {

    private int goodsId;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
