/*
 * Carries one goods id as an int, which reads 0 when absent.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * The renewal goods (/app/renewal/goods).
 */
public class XuYueGoodsBean extends BaseBean {
    private int goodsId;

    public int getGoodsId() {
        return goodsId;
    }
}
