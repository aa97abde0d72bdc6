package com.elnovia.shoubiao.member.address.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.address.bean.AddressListBean;

import io.reactivex.Observable;

/**
 * Shipping addresses: list, add, edit, delete and set the default. Each BaseBean result has its
 * own View callback.
 */
public interface AddressContract {

    interface Model {
        /**
         * 地址列表
         */
        Observable<AddressListBean> getAddressList(String uname);

        /**
         * 添加地址
         */
        Observable<BaseBean> addAddress(String uname, String receiver, String province, String city, String district, String place, String mobile);

        /**
         * 修改地址
         */
        Observable<BaseBean> editAddress(String uname, int id, String receiver, String province, String city, String district, String place, String mobile);

        /**
         * 删除地址
         */
        Observable<BaseBean> delAddress(int id, String uname);

        /**
         * 设为默认地址
         */
        Observable<BaseBean> setAddress(String uname, int id);
    }

    interface View extends BaseView {

        void onListSuccess(AddressListBean bean);

        void onAddSuccess(BaseBean bean);

        void onEditAddress(BaseBean bean);

        void onDelAddress(BaseBean bean);

        void onSetAddress(BaseBean bean);
    }

    interface Presenter {

        void getAddressList(String uname);

        void addAddress(String uname, String receiver, String province, String city, String district, String place, String mobile);

        void editAddress(String uname, int id, String receiver, String province, String city, String district, String place, String mobile);

        void delAddress(int id, String uname);

        void setAddress(String uname, int id);
    }

}
