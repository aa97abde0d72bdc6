/*
 * Mutable holder pairing an order number with an int type; the setters store values unchecked, so
 * an unset type reads as 0 and order_no as null.
 */
package com.elnovia.shoubiao.group.bean;

public class RequestChangeOrder {

    private String order_no;
    private int type;

    public int getType() {
        return type;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setType(int type) {
        this.type = type;
    }
}
