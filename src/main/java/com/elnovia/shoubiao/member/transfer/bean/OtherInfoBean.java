package com.elnovia.shoubiao.member.transfer.bean;

import com.elnovia.shoubiao.base.BaseBean;

//转账对象: the member found for a transfer (data.id). Read with fastjson, which fills through
//setters.
public class OtherInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
