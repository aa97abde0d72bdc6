/*
 * Maps the member profile response: a list named data whose records carry identity, account level,
 * sign-in and verification flags, scores, money amounts, bank and fee fields. Only the outer data
 * has a setter; the record fields are read-only through their getters.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * The member's profile (/app/member/info); data holds one record.
 */
public class MemberInfoBean extends BaseBean {
    /**
     * The record list; the view must check it for null or emptiness before reading the first
     * element.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String mobile;
        private String realName;
        private String avatar;
        private String level;
        /**
         * levelInfo is an int while level beside it is a String; they are separate fields, not two
         * forms of one value.
         */
        private int levelInfo;
        // 0 = not signed in today
        private int sign;
        // 1 = real-name verified
        private int authentication;
        private int standad;
        /**
         * A plain boolean, unlike the int flags above, so it reads false when the response omits
         * it.
         */
        private boolean regiment;
        private int score;
        /**
         * Money amounts arrive as text, so any arithmetic or comparison needs parsing first and
         * must handle empty or non-numeric values.
         */
        private String totalMoney;
        // yyyy-MM-dd
        private String endTime;
        private String serviceMobile;
        private String card;
        private String kaihuhang;
        private String idNum;
        /**
         * The three fee values are also Strings, kept exactly as received.
         */
        private String fee1;
        private String fee2;
        private String fee3;
        // group wallet: 喵喵币 (withdrawable) and 物积分
        private String pbb;
        private String dxb;

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public int getLevelInfo() {
            return levelInfo;
        }

        public int getSign() {
            return sign;
        }

        public int getAuthentication() {
            return authentication;
        }

        public int getStandad() {
            return standad;
        }

        public boolean isRegiment() {
            return regiment;
        }

        public int getScore() {
            return score;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }

        public String getCard() {
            return card;
        }

        public String getKaihuhang() {
            return kaihuhang;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getFee1() {
            return fee1;
        }

        public String getFee2() {
            return fee2;
        }

        public String getFee3() {
            return fee3;
        }

        public String getPbb() {
            return pbb;
        }

        public String getDxb() {
            return dxb;
        }
    }
}
