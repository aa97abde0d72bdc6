package com.elnovia.shoubiao.member.address.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.address.bean.AddressListBean;
import com.elnovia.shoubiao.member.address.contract.AddressContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressModel implements AddressContract.Model {
    @Override
    public Observable<AddressListBean> getAddressList(String uname) {
        return RetrofitClient.getInstance().getApi().getAddressList(uname);
    }

    @Override
    public Observable<BaseBean> addAddress(String uname, String receiver, String province, String city, String district, String place, String mobile) {
        return RetrofitClient.getInstance().getApi().addAddress(uname, receiver, province, city, district, place, mobile);
    }

    @Override
    public Observable<BaseBean> editAddress(String uname, int id, String receiver, String province, String city, String district, String place, String mobile) {
        return RetrofitClient.getInstance().getApi().editAddress(uname, id, receiver, province, city, district, place, mobile);
    }

    @Override
    public Observable<BaseBean> delAddress(int id, String uname) {
        // The DELETE carries a form body, e.g. id 7 and uname "a" give "id=7&uname=a".
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "id=" + id + "&uname=" + uname);
        return RetrofitClient.getInstance().getApi().delAddress(body);
    }

    @Override
    public Observable<BaseBean> setAddress(String uname, int id) {
        return RetrofitClient.getInstance().getApi().setAddress(uname, id);
    }
}
