/*
 * Implements the group-buying Model by forwarding each request to the API object obtained from
 * RetrofitClient.getInstance() on every call. Each method returns the API's Observable as is, with
 * no scheduling, mapping or error handling added, so whoever subscribes decides the threads and
 * handles failures.
 */
package com.elnovia.shoubiao.group.model;

import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupDetailBean;
import com.elnovia.shoubiao.group.bean.GroupListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.bean.GroupTimeBean;
import com.elnovia.shoubiao.group.bean.JoinGroupBean;
import com.elnovia.shoubiao.group.contract.GroupContract;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class GroupModel implements GroupContract.Model {
    @Override
    public Observable<GroupTimeBean> getGroupTime() {
        return RetrofitClient.getInstance().getApi().getGroupTime();
    }
    @Override
    public Observable<GroupListBean> getGroupList(int id) {
        return RetrofitClient.getInstance().getApi().getGroupList(id);
    }
    @Override
    public Observable<GroupDetailBean> getGroupDetail(int id) {
        return RetrofitClient.getInstance().getApi().getGroupDetail(id);
    }

    /**
     * Arguments go to the API in the order they arrive: account name, address id, then item id.
     * Swapping the two ints would still compile.
     */
    @Override
    public Observable<JoinGroupBean> joinGroup(String uname, int addressId, int id) {
        return RetrofitClient.getInstance().getApi().joinGroup(uname, addressId, id);
    }
    @Override
    public Observable<DefaultAddressBean> getAddress(String uname) {
        return RetrofitClient.getInstance().getApi().getAddress(uname);
    }
    @Override
    public Observable<GroupPayBean> groupPay(String uname, String orderNo, int payType) {
        // The third API argument is always 2. Only the account, the order and the caller's pay
        // type vary.
        return RetrofitClient.getInstance().getApi().groupPay(uname, orderNo, 2, payType);
    }

    /**
     * The account is used as given; unlike GroupOrderModel.getGroupOrderDetail, nothing here reads
     * stored preferences.
     */
    @Override
    public Observable<MemberInfoBean> getMemberInfo(String account) {
        return RetrofitClient.getInstance().getApi().getMemberInfo(account);
    }
}
