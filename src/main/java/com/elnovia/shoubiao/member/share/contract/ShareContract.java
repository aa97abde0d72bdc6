/*
 * Declares the three parts of the share screen. The Model returns each reply as an Observable, the
 * Presenter starts each fetch, and the View gets one callback per reply: getqclogo goes to
 * onInfoSuccess, getShareImg to onGetSuccess, and getShareList to onListSuccess.
 */
package com.elnovia.shoubiao.member.share.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.share.bean.ShareImgBean;
import com.elnovia.shoubiao.member.share.bean.ShareListBean;

import io.reactivex.Observable;

/**
 * Share posters: the register QR url (BaseBean.url), the poster images and the share profit list.
 */
public interface ShareContract {

    interface Model {
        /**
         * 注册二维码地址
         */
        Observable<BaseBean> getqclogo();

        /**
         * 分享图片
         */
        Observable<ShareImgBean> getShareImg();

        /**
         * 分享收益列表
         */
        Observable<ShareListBean> getShareList(int page);
    }

    interface View extends BaseView {

        void onInfoSuccess(BaseBean bean);

        void onGetSuccess(ShareImgBean bean);

        void onListSuccess(ShareListBean bean);
    }

    interface Presenter {

        void getqclogo();

        void getShareImg();

        /**
         * page is passed to the model unchanged.
         */
        void getShareList(int page);
    }

}
