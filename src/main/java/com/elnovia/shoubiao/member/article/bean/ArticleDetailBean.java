/*
 * Holds an article-detail reply: BaseBean supplies the status, and data is a list of DataBean
 * entries, each with a title and content.
 */
package com.elnovia.shoubiao.member.article.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//文章详情: data holds the article (first element), content is HTML
public class ArticleDetailBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has getters only and no setters, unlike the outer bean's data.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
