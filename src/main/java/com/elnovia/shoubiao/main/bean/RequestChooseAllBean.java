/*
 * Carries only the user name and one selected flag for the whole cart; selected is false unless it
 * is set.
 */
package com.elnovia.shoubiao.main.bean;

/**
 * Body of the cart select-all (PUT /app/carts/selection).
 */
public class RequestChooseAllBean {
    private String uname;
    private boolean selected;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
