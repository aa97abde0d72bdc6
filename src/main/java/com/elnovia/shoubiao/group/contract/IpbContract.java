/*
 * Declares the MVP contract for Ipb group buying: categories, paged item lists, item detail,
 * starting or joining a group, the default address and a paged list of all groups. Model methods
 * return Observables, and Presenter methods mirror them without return values. The View receives
 * each result through its own success callback, with one shared onError for every failure.
 */
package com.elnovia.shoubiao.group.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;

import io.reactivex.Observable;

public interface IpbContract {

    /**
     * getIpbList and getAllGroup both take a page number; only getIpbList also filters by a type,
     * which is passed before the page.
     */
    interface Model {
        //获取拼团分类
        Observable<GroupCategoryBean> getGroupCategory();

        //获取商品列表
        Observable<IpbListBean> getIpbList(int type, int page);

        //获取拼团详情
        Observable<IpbDetailBean> getIpbDetail(int id);

        //开拼团
        Observable<IpbJoinBean> IpbStartGroup(int id, int addressId);

        //加入已有拼团
        Observable<IpbJoinBean> IpbJoinGroup(String groupNo, int addressId);

        //获取默认地址
        Observable<DefaultAddressBean> getAddress(String uname);

        //获取全部团聚
        Observable<GroupListNewBean> getAllGroup(int page);
    }

    /**
     * Start and join produce the same IpbJoinBean type but arrive at separate callbacks,
     * onIpbStartSuccess and onIpbJoinSuccess.
     */
    interface View extends BaseView {
        //获取拼团分类
        void onCategorySuccess(GroupCategoryBean bean);

        //获取商品列表
        void onIpbListSuccess(IpbListBean bean);

        //获取商品详情
        void onIpbDetailSuccess(IpbDetailBean bean);

        //开拼团
        void onIpbStartSuccess(IpbJoinBean bean);

        //加入已有拼团
        void onIpbJoinSuccess(IpbJoinBean bean);

        //获取默认地址
        void onAddressSuccess(DefaultAddressBean bean);

        void onAllSuccess(GroupListNewBean bean);

        //显示系统错误信息
        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    /**
     * Starting a group uses the item id, while joining uses an existing group number. Both take an
     * address id.
     */
    interface Presenter {
        //获取拼团分类
        void getGroupCategory();

        //获取商品列表
        void getIpbList(int type, int page);

        //获取拼团详情
        void getIpbDetail(int id);

        //立即开团/拼单
        void IpbStartGroup(int id, int addressId);

        //加入已有拼团
        void IpbJoinGroup(String groupNo, int addressId);

        //获取默认收货地址
        void getAddress(String uname);

        void getAllGroup(int page);

    }
}
