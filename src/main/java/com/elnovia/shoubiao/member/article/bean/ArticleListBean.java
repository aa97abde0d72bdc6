/*
 * Holds one page of an article list: totalPage and a list of DataBean entries, each with an id and
 * a title.
 */
package com.elnovia.shoubiao.member.article.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//文章列表: one page of GET article list, with the page count
public class ArticleListBean extends BaseBean {

    /**
     * Has a getter but no setter, unlike data, and stays 0 if never filled.
     */
    private int totalPage;
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
