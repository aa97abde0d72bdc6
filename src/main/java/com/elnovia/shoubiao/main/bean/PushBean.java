package com.elnovia.shoubiao.main.bean;

/**
 * Home push (/app/indexpush).
 */
public class PushBean extends BannerBean {
}
