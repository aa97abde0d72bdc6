/*
 * Implements the withdrawal Model as a thin pass-through. Each method hands its arguments
 * unchanged to the same-named method on the API object from the RetrofitClient singleton and
 * returns that Observable as is, with no caching, mapping or error handling here.
 */
package com.elnovia.shoubiao.member.withdraw.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.withdraw.bean.CashInfoBean;
import com.elnovia.shoubiao.member.withdraw.bean.WithdrawListBean;
import com.elnovia.shoubiao.member.withdraw.contract.WithdrawContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class WithdrawModel implements WithdrawContract.Model {

    @Override
    public Observable<BaseBean> withdraw(String price,int type,String account) {
        // The type value arrives already shifted by the activity, so it is 1, 2 or 3, not the
        // radio index 0 to 2.
        return RetrofitClient.getInstance().getApi().withdraw(price,type,account);
    }

    @Override
    public Observable<CashInfoBean> getCashInfo(String account) {
        return RetrofitClient.getInstance().getApi().getCashInfo(account);
    }

    @Override
    public Observable<WithdrawListBean> getWithdrawList(int page, String account) {
        return RetrofitClient.getInstance().getApi().getWithdrawList(page,account);
    }


}
