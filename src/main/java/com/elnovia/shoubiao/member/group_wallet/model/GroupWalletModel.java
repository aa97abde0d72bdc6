/*
 * Supplies the group wallet's remote calls. Each method passes its arguments unchanged to the API
 * object held by the RetrofitClient singleton and returns that Observable as it is. It keeps no
 * state and adds no threading, lifecycle or error handling, so the subscriber handles all of that;
 * GroupWalletPresenter is the caller in this code.
 */
package com.elnovia.shoubiao.member.group_wallet.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.group_wallet.bean.DxbListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupWithdrawListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.PbbListBean;
import com.elnovia.shoubiao.member.group_wallet.contract.GroupWalletContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class GroupWalletModel implements GroupWalletContract.Model {
    /**
     * The account string is sent as given; a null or empty account is not caught here.
     */
    @Override
    public Observable<MemberInfoBean> getMemberInfo(String account) {
        //用户资金及信息
        return RetrofitClient.getInstance().getApi().getMemberInfo(account);
    }

    /**
     * The price travels as a string with no format or range check at this level, so any validation
     * of the amount has to happen before the call.
     */
    @Override
    public Observable<BaseBean> groupWithdraw(String account, String price) {
        //喵喵币转现金
        return RetrofitClient.getInstance().getApi().groupWithdraw(account, price);
    }

    @Override
    public Observable<BaseBean> groupExchange(String account, String price) {
        //喵喵币转物积分
        return RetrofitClient.getInstance().getApi().groupExchange(account, price);
    }

    @Override
    public Observable<BaseBean> groupExchangeAsl1(String account, String price) {
        //喵喵币转ASL1
        return RetrofitClient.getInstance().getApi().groupExchangeAsl1(account, price);
    }

    @Override
    public Observable<GroupRechargeBean> groupRecharge(String account, String price) {
        //生成充值订单
        return RetrofitClient.getInstance().getApi().groupRecharge(account, price);
    }

    /**
     * perPage and page go straight into the request, so the caller owns the page counter and its
     * starting value; DxbListActivity starts at page 1 and asks for 10 per page.
     */
    @Override
    public Observable<GroupWithdrawListBean> groupWithdrawList(String account, int perPage, int page) {
        //提现记录
        return RetrofitClient.getInstance().getApi().groupWithdrawList(account, perPage, page);
    }



    @Override
    public Observable<GroupRechargeListBean> groupRechargeList(String account, int perPage, int page) {
        //充值记录
        return RetrofitClient.getInstance().getApi().groupRechargeList(account, perPage, page);
    }

    @Override
    public Observable<PbbListBean> getPbbList(String account, int perPage, int page) {
        //喵喵币流水明细
        return RetrofitClient.getInstance().getApi().getPbbList(account, perPage, page);
    }

    @Override
    public Observable<DxbListBean> getDxbList(String account, int perPage, int page) {
        //物积分流水明细列表
        return RetrofitClient.getInstance().getApi().getDxbList(account, perPage, page);
    }



}
