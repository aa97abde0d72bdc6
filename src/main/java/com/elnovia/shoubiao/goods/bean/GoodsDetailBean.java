/*
 * Adds to the shared reply a list of DataBean entries that describe a goods item. Each nested type
 * also implements Serializable, because serializing the outer bean walks every object it holds,
 * and a non-serializable one would throw NotSerializableException. BaseBean is not Serializable,
 * so whenever the bean is actually serialized, code, msg and url are not written and come back as
 * 0 and null.
 */
package com.elnovia.shoubiao.goods.bean;

import com.elnovia.shoubiao.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with one goods item's detail (only data[0] is read): prices, images, specs and style
 * groups. Serializable because the whole bean is handed to GoodsChooseFragment in a Bundle.
 */
public class GoodsDetailBean extends BaseBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A type added as a field here must also implement Serializable, or serializing the detail
     * bean fails.
     */
    public static class DataBean implements Serializable {
        private int goodsId;
        private String name;
        private String thumb;
        private List<String> imgs;
        private String video;
        /**
         * Both prices are strings as sent, with no numeric parsing.
         */
        private String price;
        private String marketPrice;
        private int useScore;
        private String getAsl3;
        private String useAsl1;
        /**
         * These two are plain ints, not booleans, and read 0 when absent.
         */
        private int isCollect;
        private int isSecondKillGoods;
        /**
         * Boxed Double: null when absent, so unboxing it to a double would throw
         * NullPointerException.
         */
        private Double endTime;
        private String content;
        private StyleDataBean styleData;
        private List<SpecsBean> specs;

        public int getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getVideo() {
            return video;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getUseScore() {
            return useScore;
        }

        public String getGetAsl3() {
            return getAsl3;
        }

        public String getUseAsl1() {
            return useAsl1;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsSecondKillGoods() {
            return isSecondKillGoods;
        }

        public Double getEndTime() {
            return endTime;
        }

        public String getContent() {
            return content;
        }

        public StyleDataBean getStyleData() {
            return styleData;
        }

        public List<SpecsBean> getSpecs() {
            return specs;
        }

        public static class StyleDataBean implements Serializable {
            private List<String> style;
            /**
             * A list of lists, with the underscore name matching the reply key as sent.
             */
            private List<List<String>> style_data;

            public List<String> getStyle() {
                return style;
            }

            public List<List<String>> getStyle_data() {
                return style_data;
            }
        }

        /**
         * One purchasable spec; its id is an int and its price another string.
         */
        public static class SpecsBean implements Serializable {
            private int id;
            private List<String> attr;
            private int inv;
            private String price;

            public int getId() {
                return id;
            }

            public List<String> getAttr() {
                return attr;
            }

            public int getInv() {
                return inv;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
