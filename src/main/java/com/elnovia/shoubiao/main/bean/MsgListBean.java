/*
 * Maps one page of messages plus the total page count, which tells the caller whether more pages
 * can be requested.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * A page of messages (/app/message); type echoes the requested message type.
 */
public class MsgListBean extends BaseBean {
    private List<DataBean> data;
    /**
     * An int, so it reads 0 if the response omits it.
     */
    private int totalPage;
    private int type;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getType() {
        return type;
    }

    public static class DataBean {
        private int id;
        private String message;
        private String createTime;
        // 1 = read
        private int status;

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this in-memory record, for example setting 1 after a message is opened; it
         * sends nothing to the server.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
