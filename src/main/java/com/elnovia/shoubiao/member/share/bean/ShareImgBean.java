/*
 * Holds the server's list of share poster images; each DataBean carries one pic string, and code
 * and msg come from BaseBean.
 */
package com.elnovia.shoubiao.member.share.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//分享海报: the poster background images
public class ShareImgBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
