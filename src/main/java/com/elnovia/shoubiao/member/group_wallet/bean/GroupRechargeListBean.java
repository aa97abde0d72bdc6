package com.elnovia.shoubiao.member.group_wallet.bean;

//充值列表实体
public class GroupRechargeListBean
{
}
