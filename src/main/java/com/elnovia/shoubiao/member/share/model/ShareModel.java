/*
 * Gives the share presenter its three requests by forwarding each call to the shared
 * RetrofitClient API. The returned Observable does nothing until it is subscribed, so no request
 * leaves from here, and the caller picks the threads.
 */
package com.elnovia.shoubiao.member.share.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.member.share.bean.ShareImgBean;
import com.elnovia.shoubiao.member.share.bean.ShareListBean;
import com.elnovia.shoubiao.member.share.contract.ShareContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class ShareModel implements ShareContract.Model {
    @Override
    public Observable<BaseBean> getqclogo() {
        return RetrofitClient.getInstance().getApi().getqclogo();
    }

    @Override
    public Observable<ShareImgBean> getShareImg() {
        return RetrofitClient.getInstance().getApi().getShareImg();
    }

    @Override
    public Observable<ShareListBean> getShareList(int page) {
        return RetrofitClient.getInstance().getApi().getShareList(page);
    }
}
