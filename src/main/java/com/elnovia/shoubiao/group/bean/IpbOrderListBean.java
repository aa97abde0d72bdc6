package com.elnovia.shoubiao.group.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.util.List;

/**
 * Reply with one page of the user's Ipb orders, with the page count.
 * status: 0 unpaid, 1 paid, 2 won, 3 not won, 4 to ship, 5 to receive, 6 done, 7 cancelled.
 */
public class IpbOrderListBean extends BaseBean {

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
        private String orderId;
        private String goodsName;
        private String goodsThumb;
        private String money;
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}
