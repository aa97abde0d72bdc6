package com.elnovia.shoubiao.video.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Watch record (/app/Video/watch/record). No caller reads more than code and msg.
 */
public class VideoRecordBean extends BaseBean {
}
