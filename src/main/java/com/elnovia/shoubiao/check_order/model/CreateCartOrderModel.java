/*
 * Implements the model by forwarding each call to the API object of the shared RetrofitClient
 * instance. Each method returns that Observable without subscribing, so no request runs until the
 * presenter subscribes.
 */
package com.elnovia.shoubiao.check_order.model;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.check_order.bean.ConformCartOrderBean;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.check_order.contract.CreateCartOrderContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

public class CreateCartOrderModel implements CreateCartOrderContract.Model {
    @Override
    public Observable<ConformCartOrderBean> conformCartOrder(String account) {
        return RetrofitClient.getInstance().getApi().conformCartOrder(account);
    }

    @Override
    public Observable<JsonObject> createCartOrder(String account,int address_id) {
        // A fixed 2 is always passed as the third API argument; callers cannot choose it.
        return RetrofitClient.getInstance().getApi().createCartOrder(account,address_id,2);
    }

    @Override
    public Observable<DefaultAddressBean> getAddress(String account) {
        return RetrofitClient.getInstance().getApi().getAddress(account);
    }


}
