package com.elnovia.shoubiao.video.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Video reward result (/app/receive/reward). No caller reads more than code and msg.
 */
public class VideoRewardBean extends BaseBean {
}
