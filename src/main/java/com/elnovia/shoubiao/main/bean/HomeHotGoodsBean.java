package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Hot goods (/marketing/api/gethotgoods). No caller reads more than code and msg.
 */
public class HomeHotGoodsBean extends BaseBean {
}
