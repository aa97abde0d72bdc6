package com.elnovia.shoubiao.group.bean;

/**
 * Reply with one page of an Ipb category's goods, with the page count.
 */
public class IpbListBean extends GroupListNewBean {
}
