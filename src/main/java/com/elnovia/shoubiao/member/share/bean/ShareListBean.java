package com.elnovia.shoubiao.member.share.bean;

import com.elnovia.shoubiao.base.BaseBean;

//分享收益记录: the reply of /marketing/member/moneylog (no caller reads more than code and msg)
public class ShareListBean extends BaseBean {
}
