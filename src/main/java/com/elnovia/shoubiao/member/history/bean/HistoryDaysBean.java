package com.elnovia.shoubiao.member.history.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//足迹日历: the days of a month that have browsing history, as date strings to mark
public class HistoryDaysBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
