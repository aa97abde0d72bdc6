/*
 * Declares the view, model and presenter sides of the group-wallet screens as three nested
 * interfaces. Each of the nine Presenter methods takes the same arguments as the Model method of
 * the same name. Each Model Observable carries the bean type that the matching View success
 * callback receives. Presenter methods return nothing, so results reach the screen only through
 * those View callbacks, and failures reach it through onError.
 */
package com.elnovia.shoubiao.member.group_wallet.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.group_wallet.bean.DxbListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupWithdrawListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.PbbListBean;

import io.reactivex.Observable;

public interface GroupWalletContract {

    interface View extends BaseView{

        void onMemberInfoSuccess(MemberInfoBean bean);

        //充值成功
        void onRechargeSuccess(GroupRechargeBean bean);

        //提现
        void onWithdrawSuccess(BaseBean bean);

        //兑换
        void onExchangeSuccess(BaseBean bean);

        //兑换asl1
        void onExchangeAsl1Success(BaseBean bean);

        //获取pbb转账记录
        void onPbbListSuccess(PbbListBean bean);

        //获取dxb转账记录
        void onDxbListSuccess(DxbListBean bean);

        //获取充值记录
        void onRechargeListSuccess(GroupRechargeListBean bean);

        //获取提现记录
        void onWithdrawListSuccess(GroupWithdrawListBean bean);

        /**
         * The loading and error hooks are redeclared from BaseView with the same signatures, so
         * implementers see the full set of callbacks here.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);
    }

    /**
     * Each call returns an RxJava Observable rather than a result. The four list queries take
     * pageSize before page, so swapping the two ints still compiles but asks for the wrong page.
     */
    interface Model{
        Observable<MemberInfoBean> getMemberInfo(String account);
        //群钱包充值
        Observable<GroupRechargeBean> groupRecharge(String account, String pbb);
        //群钱包提现
        Observable<BaseBean> groupWithdraw(String account, String pbb);
        //群钱包兑换
        Observable<BaseBean> groupExchange(String account, String dxb);
        //群钱包兑换asl1
        Observable<BaseBean> groupExchangeAsl1(String account, String pbb);
        //获取pbb转账记录
        Observable<PbbListBean> getPbbList(String account, int pageSize, int page);
        //获取dxb转账记录
        Observable<DxbListBean> getDxbList(String account, int pageSize, int page);
        //充值列表
        Observable<GroupRechargeListBean> groupRechargeList(String account, int pageSize, int page);
        //提现列表
        Observable<GroupWithdrawListBean> groupWithdrawList(String account, int pageSize, int page);
    }

    /**
     * Mirrors Model one for one, but without return values; list callers pass pageSize first, then
     * page.
     */
    interface Presenter{
        //根据账号获取用户信息
        void getMemberInfo(String account);
        //群钱包充值
        void groupRecharge(String account, String pbb);
        //群钱包提现
        void groupWithdraw(String account, String pbb);
        //群钱包兑换
        void groupExchange(String account, String dxb);
        //群钱包兑换asl1
        void groupExchangeAsl1(String account, String pbb);
        //获取pbb转账记录
        void getPbbList(String account, int pageSize, int page);
        //获取dxb转账记录
        void getDxbList(String account, int pageSize, int page);
        //充值列表
        void groupRechargeList(String account, int pageSize, int page);
        //提现列表
        void groupWithdrawList(String account, int pageSize, int page);
    }
}
