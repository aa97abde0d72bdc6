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

/**
 * Forwards each call to the RetrofitClient API without subscribing or changing arguments.
 */
public class IpbModel implements IpbContract.Model {

    @Override
    public Observable<GroupCategoryBean> getGroupCategory() {
        return RetrofitClient.getInstance().getApi().getGroupCategory();
    }

    @Override
    public Observable<IpbListBean> getIpbList(int type, int page) {
        return RetrofitClient.getInstance().getApi().getIpbList(type, page);
    }

    @Override
    public Observable<IpbDetailBean> getIpbDetail(int id) {
        return RetrofitClient.getInstance().getApi().getIpbDetail(id);
    }

    @Override
    public Observable<IpbJoinBean> IpbStartGroup(int id, int num) {
        return RetrofitClient.getInstance().getApi().IpbStartGroup(id, num);
    }

    @Override
    public Observable<IpbJoinBean> IpbJoinGroup(String groupNo, int id) {
        return RetrofitClient.getInstance().getApi().IpbJoinGroup(groupNo, id);
    }
    @Override
    public Observable<DefaultAddressBean> getAddress(String id) {
        return RetrofitClient.getInstance().getApi().getAddress(id);
    }

    @Override
    public Observable<GroupListNewBean> getAllGroup(int id) {
        return RetrofitClient.getInstance().getApi().getAllGroup(id);
    }
}
