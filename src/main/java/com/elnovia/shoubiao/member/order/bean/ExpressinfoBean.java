/*
 * Holds a tracking reply: data is a list of DataBean, each naming a carrier with expName and
 * listing its steps in expInfo, where each step is a time and a status string. The nested types
 * expose getters only.
 */
package com.elnovia.shoubiao.member.order.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//物流信息: the carrier (first element of data) and its tracking steps; code 0 = no trace yet
public class ExpressinfoBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String expName;
        /**
         * Steps of this carrier, kept in the order the reply lists them.
         */
        private List<ExpInfoBean> expInfo;

        public String getExpName() {
            return expName;
        }

        public List<ExpInfoBean> getExpInfo() {
            return expInfo;
        }

        //one tracking step
        public static class ExpInfoBean {
            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
