/*
 * Carries the market reply: BaseBean's status fields plus a list of DataBean entries, each with a
 * member's name, avatar, mobile, level, fee1, the asl1, asl2, asl3 and asl5 figures, and a nested
 * list of SubDataBean rows.
 */
package com.elnovia.shoubiao.member.market.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

//个人市场: the member's own figures (first element of data) and the direct subordinates
public class MarketInfoBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String uname;
        private String avatar;
        private String mobile;
        /**
         * All figures, level included, are Strings, so they display as received; comparing or
         * adding them needs parsing first.
         */
        private String fee1;
        private String asl1;
        private String asl2;
        private String asl3;
        private String asl5;
        private String level;
        /**
         * Stays null when the entry was never given sub rows, so check it before iterating.
         */
        private List<SubDataBean> subData;

        public String getUname() {
            return uname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFee1() {
            return fee1;
        }

        public String getAsl1() {
            return asl1;
        }

        public String getAsl2() {
            return asl2;
        }

        public String getAsl3() {
            return asl3;
        }

        public String getAsl5() {
            return asl5;
        }

        public String getLevel() {
            return level;
        }

        public List<SubDataBean> getSubData() {
            return subData;
        }

        //下级
        public static class SubDataBean {
            private String uname;
            private String level;
            private int subCount;
            private String remark;

            public String getUname() {
                return uname;
            }

            public String getLevel() {
                return level;
            }

            public int getSubCount() {
                return subCount;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * remark is the only field of SubDataBean with a setter, so a screen can change it on
             * a parsed row; every other field is read-only through getters.
             */
            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
