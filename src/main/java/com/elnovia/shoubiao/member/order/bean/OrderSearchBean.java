package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

//订单搜索: the reply of /app/order/search (callers read nothing beyond code and msg)
public class OrderSearchBean extends BaseBean {
}
