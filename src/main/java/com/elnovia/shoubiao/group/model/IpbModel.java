/*
 * Implements the Ipb Model by handing each call straight to the API from
 * RetrofitClient.getInstance() and returning the Observable unchanged, so the subscriber owns
 * threading and errors.
 */
package com.elnovia.shoubiao.group.model;

import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;
import com.elnovia.shoubiao.group.contract.IpbContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class IpbModel implements IpbContract.Model {

    @Override
    public Observable<GroupCategoryBean> getGroupCategory() {
        return RetrofitClient.getInstance().getApi().getGroupCategory();
    }

    /**
     * type comes before page in both this signature and the API call, and neither int is
     * range-checked.
     */
    @Override
    public Observable<IpbListBean> getIpbList(int type, int page) {
        return RetrofitClient.getInstance().getApi().getIpbList(type, page);
    }

    @Override
    public Observable<IpbDetailBean> getIpbDetail(int id) {
        return RetrofitClient.getInstance().getApi().getIpbDetail(id);
    }

    /**
     * Start and join both resolve to IpbJoinBean, so the result type alone doesn't show which
     * request produced it.
     */
    @Override
    public Observable<IpbJoinBean> IpbStartGroup(int id, int addressId) {
        return RetrofitClient.getInstance().getApi().IpbStartGroup(id, addressId);
    }

    @Override
    public Observable<IpbJoinBean> IpbJoinGroup(String groupNo, int addressId) {
        return RetrofitClient.getInstance().getApi().IpbJoinGroup(groupNo, addressId);
    }
    @Override
    public Observable<DefaultAddressBean> getAddress(String uname) {
        return RetrofitClient.getInstance().getApi().getAddress(uname);
    }

    /**
     * Only a page number is sent; unlike getIpbList, there is no type filter.
     */
    @Override
    public Observable<GroupListNewBean> getAllGroup(int page) {
        return RetrofitClient.getInstance().getApi().getAllGroup(page);
    }
}
