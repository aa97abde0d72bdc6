/*
 * Holds unRead as an int flag; it reads 0 when the response omits it.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Unread-message flag (/app/unread/message).
 */
public class UnreadBean extends BaseBean {
    private int unRead;

    public int getUnRead() {
        return unRead;
    }
}
