package com.elnovia.shoubiao.video.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * A page of videos (/app/video/list). No caller reads more than code and msg.
 */
public class VideoListBean extends BaseBean {
}
