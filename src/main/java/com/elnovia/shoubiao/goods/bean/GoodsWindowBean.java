package com.elnovia.shoubiao.goods.bean;

/**
 * One shop window, built from the window map of the shop goods reply.
 */
public class GoodsWindowBean {

    private int id;
    private String name;
    private String icon;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
