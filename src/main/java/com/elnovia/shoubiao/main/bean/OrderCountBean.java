/*
 * Maps a single object, not a list, holding three order counts and a list of entries that each
 * have a thumbnail, a status and a time.
 */
package com.elnovia.shoubiao.main.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Order counts and other member figures (/app/order/else/info).
 */
public class OrderCountBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The counts are ints, so a missing value reads as 0 rather than null.
         */
        private int toBePay;
        private int toBeDelivered;
        private int toBeReceived;
        private List<ExpDataBean> expData;

        public int getToBePay() {
            return toBePay;
        }

        public int getToBeDelivered() {
            return toBeDelivered;
        }

        public int getToBeReceived() {
            return toBeReceived;
        }

        public List<ExpDataBean> getExpData() {
            return expData;
        }

        public static class ExpDataBean {
            private String thumb;
            /**
             * status here is a String, unlike the int status fields of the other beans, so compare
             * it as text.
             */
            private String status;
            private String time;

            public String getThumb() {
                return thumb;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
