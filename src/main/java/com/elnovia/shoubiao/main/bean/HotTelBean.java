/*
 * Holds the service hot-line number as tel, which has a getter but no setter.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Service hot line (/marketing/api/gethotline).
 */
public class HotTelBean extends BaseBean {
    private String tel;

    public String getTel() {
        return tel;
    }
}
