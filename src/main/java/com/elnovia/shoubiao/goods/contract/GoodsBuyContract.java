/*
 * MVP contract for buying goods. The Presenter takes a user name to load a default address or to
 * place an order. The Model returns each result as an RxJava Observable. The View receives the
 * address, the buy result, errors, and loading show/hide calls.
 */
package com.elnovia.shoubiao.goods.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.goods.bean.BuyResultBean;

import io.reactivex.Observable;

public interface GoodsBuyContract {

    interface View extends BaseView {

        void onAddressSuccess(DefaultAddressBean bean);

        void onSuccess(BuyResultBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

    interface Model {

        Observable<DefaultAddressBean> getAddress(String uname);

        /**
         * The same five values are repeated on the Presenter's goodsBuy, which passes them
         * straight through.
         */
        Observable<BuyResultBean> goodsBuy(String uname,int goodsId, int count, String spec, int addressId);

    }


    interface Presenter {

        void getAddress(String uname);

        void goodsBuy(String uname, int goodsId, int count, String spec, int addressId);
    }


}
