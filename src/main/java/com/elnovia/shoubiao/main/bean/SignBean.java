/*
 * Holds days as a read-only int, which reads 0 if absent.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Daily sign-in result (/app/sign).
 */
public class SignBean extends BaseBean {
    private int days;

    public int getDays() {
        return days;
    }
}
