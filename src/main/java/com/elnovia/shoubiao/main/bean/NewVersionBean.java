package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * App version check (/api/version). No caller reads more than code and msg.
 */
public class NewVersionBean extends BaseBean {
}
