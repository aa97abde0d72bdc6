package com.elnovia.shoubiao.member.memberInfo.bean;

import com.elnovia.shoubiao.base.BaseBean;

//上传头像: the reply of the avatar upload, with the stored image address
public class UploadHeadBean extends BaseBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
