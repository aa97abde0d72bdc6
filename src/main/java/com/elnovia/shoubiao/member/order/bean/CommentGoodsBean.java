package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

//待评论商品: the reply of /app/tobecomment/goods (no caller reads more than code and msg)
public class CommentGoodsBean extends BaseBean {
}
