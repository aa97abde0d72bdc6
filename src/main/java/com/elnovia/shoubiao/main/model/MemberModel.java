/*
 * Forwards the member screen's calls to the shared RetrofitClient API and returns each Observable
 * without subscribing. logout, checkBindBank and getOrderCount take no arguments, so nothing in
 * these calls names the user. sign and getMemberInfo call the same API methods as the HomeModel
 * methods of those names.
 */
package com.elnovia.shoubiao.main.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.OrderCountBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.contract.MemberContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class MemberModel implements MemberContract.Model {
    @Override
    public Observable<BaseBean> logout() {
        return RetrofitClient.getInstance().getApi().logout();
    }

    @Override
    public Observable<BaseBean> checkBindBank() {
        return RetrofitClient.getInstance().getApi().checkBindBank();
    }

    @Override
    public Observable<OrderCountBean> getOrderCount() {
        return RetrofitClient.getInstance().getApi().getOrderCount();
    }

    @Override
    public Observable<SignBean> sign(String uname) {
        return RetrofitClient.getInstance().getApi().sign(uname);
    }

    @Override
    public Observable<MemberInfoBean> getMemberInfo(String uname) {
        return RetrofitClient.getInstance().getApi().getMemberInfo(uname);
    }

}
