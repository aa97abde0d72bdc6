package com.elnovia.shoubiao.member.address.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/address.json: {"id":..,"name":..,"s":[city..]}, each city
 * {"id":..,"name":..,"s":[area..]}, each area {"id":..,"name":..}. Each level gives its name to
 * the picker wheel.
 */
public class CityJsonBean implements IPickerViewData {

    private int id;
    private String name;
    private List<SBeanX> s;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SBeanX> getS() {
        return s;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    //城市
    public static class SBeanX implements IPickerViewData {
        private int id;
        private String name;
        private List<SBean> s;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SBean> getS() {
            return s;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        //区县
        public static class SBean implements IPickerViewData {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
