package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

//商品评价上传图片: the reply of /app/oss/upload; the stored image's link is BaseBean's url
public class CommentUploadImageBean extends BaseBean {
}
