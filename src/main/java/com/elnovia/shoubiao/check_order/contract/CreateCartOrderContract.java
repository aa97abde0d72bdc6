/*
 * Declares the three roles for confirming and placing a cart order. Model methods return
 * Observables for the cart summary, order creation and the default address. Presenter methods
 * start those requests for an account, and View receives each result or error plus a loading
 * toggle around every request.
 */
package com.elnovia.shoubiao.check_order.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.check_order.bean.ConformCartOrderBean;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;

import io.reactivex.Observable;

public interface CreateCartOrderContract {
    //View
    interface View extends BaseView {
        void onListSuccess(ConformCartOrderBean bean);
        void onCreateSuccess(JsonObject jsonObject);
        void onAddressSuccess(DefaultAddressBean bean);
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
    }

    //Presenter
    interface Presenter  {
        void conformCartOrder(String account);
        /**
         * address_id is the chosen shipping address; the activity treats 0 as none chosen and
         * never calls this with it.
         */
        void createCartOrder(String account,int address_id);
        void getAddress(String account);
    }

    //Model
    interface Model  {
        Observable<ConformCartOrderBean> conformCartOrder(String account);
        Observable<JsonObject> createCartOrder(String account,int address_id);
        Observable<DefaultAddressBean> getAddress(String account);
    }
}
