package com.elnovia.shoubiao.video.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * One video (/app/video/detail). No caller reads more than code and msg.
 */
public class VideoDetailBean extends BaseBean {
}
