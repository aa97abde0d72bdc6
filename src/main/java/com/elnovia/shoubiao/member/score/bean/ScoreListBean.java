package com.elnovia.shoubiao.member.score.bean;

import com.elnovia.shoubiao.base.BaseBean;

//积分记录: the reply of /marketing/member/scorelog (no caller reads more than code and msg)
public class ScoreListBean extends BaseBean {
}
