/*
 * Plain data holder for a single purchase request. It carries the buyer's uname, the goodsId and
 * count, the delivery addressId, a spec and DIN. Each value goes through an unchecked
 * getter/setter pair, and the int fields stay 0 until they are set.
 */
package com.elnovia.shoubiao.goods.bean;

public class RequestBuyBean {

    private int DIN;
    private String uname;
    private int addressId;
    /**
     * Typed as Object, so any value can be stored here, although the buy calls in GoodsBuyContract
     * take the spec as a String.
     */
    private Object spec;
    private int count;
    private int goodsId;

    public int getDIN() {
        return DIN;
    }

    public void setDIN(int DIN) {
        this.DIN = DIN;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public Object getSpec() {
        return spec;
    }

    public void setSpec(Object spec) {
        this.spec = spec;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
