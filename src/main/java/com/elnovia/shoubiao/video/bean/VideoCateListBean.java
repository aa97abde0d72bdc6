package com.elnovia.shoubiao.video.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Video categories (/app/video/cate). No caller reads more than code and msg.
 */
public class VideoCateListBean extends BaseBean {
}
