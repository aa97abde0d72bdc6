/*
 * Runs member-info change and authentication requests for ChangeMemberInfoContract.View. Both
 * methods share one pattern: return early when no view is attached, show loading, and take the
 * Observable from the field's ChangeMemberInfoModel. They then apply RxScheduler.Obs_io_main() and
 * mView.bindAutoDispose() and subscribe with a success consumer and an error consumer, each ending
 * with hideLoading.
 */
package com.elnovia.shoubiao.member.memberInfo.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangeMemberInfoContract;
import com.elnovia.shoubiao.member.memberInfo.model.ChangeMemberInfoModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ChangeMemberInfoPresenter extends BasePresenter<ChangeMemberInfoContract.View> implements ChangeMemberInfoContract.Presenter {
    /**
     * The model is created once per presenter, and both methods send their requests through this
     * instance.
     */
    private ChangeMemberInfoContract.Model model = new ChangeMemberInfoModel();

    @Override
    public void changeMemberInfo(String name, String id_card, String id_cards, String id_card_photoes, String head_img) {
        // The attach check comes before showLoading, so a detached presenter never touches mView.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.changeMemberInfo(name, id_card, id_cards, id_card_photoes, head_img)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onSuccess(baseBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void authentication(String user_name, String id_cards) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.authentication(user_name, id_cards)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Authentication success is reported through onBindSuccess rather than
                        // onSuccess, which is how the view tells this result apart from a
                        // member-info change.
                        mView.onBindSuccess(baseBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from either request reach the same onError, so the view cannot
                        // tell from this callback which request failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
