package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * App version check (/api/version): the newest version's code and name; its download link is url.
 */
public class NewVersionBean extends BaseBean {
    private int versionCode;
    private String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
