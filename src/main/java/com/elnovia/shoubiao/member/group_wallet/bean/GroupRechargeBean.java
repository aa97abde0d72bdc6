package com.elnovia.shoubiao.member.group_wallet.bean;

import com.elnovia.shoubiao.base.BaseBean;

//生成充值订单: the reply of /app/groups/recharge/add (callers read only code and msg)
public class GroupRechargeBean extends BaseBean {
}
