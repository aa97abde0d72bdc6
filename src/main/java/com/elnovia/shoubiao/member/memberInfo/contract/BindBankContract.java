/*
 * Declares the model, view and presenter roles for binding a bank card, uploading a head image and
 * applying to change personal info. Each Presenter method has the same parameters as its Model
 * method. The Model returns RxJava Observables, and each operation reports back through its own
 * View callback. uploadHead takes a map from part name to RequestBody.
 */
package com.elnovia.shoubiao.member.memberInfo.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.memberInfo.bean.UploadHeadBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface BindBankContract {
    interface Model {
        Observable<BaseBean> bindBank(String name,String no, String address,String member_id ,String bank_type);
        Observable<UploadHeadBean> uploadHead(Map<String, RequestBody> map);
        Observable<BaseBean> applyNewInfo(String realname,String sex,String birth,String member_id);
    }

    interface View extends BaseView {
        void onBindSuccess(BaseBean baseBean);
        void onUploadSuccess(UploadHeadBean uploadHeadBean);
        void onApplySuccess(BaseBean baseBean);
    }

    interface Presenter {
        void bindBank(String name,String no, String address,String member_id ,String bank_type);
        void uploadHead(Map<String, RequestBody> map);
        void applyNewInfo(String realname,String sex,String birth,String member_id);
    }
}
