/*
 * Declares the transfer screen's three roles: the view receives a transfer result, raw info JSON
 * or an error; the presenter takes the form's strings; the model turns those same strings into Rx
 * Observables.
 */
package com.elnovia.shoubiao.member.transfer.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;

import io.reactivex.Observable;

public interface TransferContract {

    interface View extends BaseView {

        void onError(Throwable errorMessage);

        void onTransferSuccess(BaseBean bean);

        void onInfoSuccess(JsonObject bean);
    }

    interface Presenter {
        void transferMoney(String account, String payee, String type, String money, String password);

        void getOtherInfo(String account,String payee,String fname);
    }

    interface Model {
        Observable<BaseBean> transferMoney(String account, String payee, String type, String money, String password);
        Observable<JsonObject> getOtherInfo(String account,String payee,String fname);

    }
}
