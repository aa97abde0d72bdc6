/*
 * Runs the member screen's five requests (member info, order count, logout, bank-binding check and
 * sign) against a MemberModel and reports each outcome to the attached MemberContract.View. All
 * five methods follow the same path. Each returns at once when no view is attached. Otherwise it
 * shows the view's loading state, composes the model's Observable with RxScheduler.Obs_io_main,
 * converts it through the view's bindAutoDispose and subscribes. The success consumer hands the
 * bean to one view callback and the error consumer hands the Throwable to onError; both then call
 * hideLoading, so a request that emits or fails ends its own loading state.
 */
package com.elnovia.shoubiao.main.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.OrderCountBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.contract.MemberContract;
import com.elnovia.shoubiao.main.model.MemberModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {
    /**
     * Created along with the presenter and shared by all five requests. This class declares no
     * other field, so the requests do not depend on the order they are called in.
     */
    private MemberContract.Model model = new MemberModel();

    @Override
    public void getMemberInfo(String uname) {
        // Without an attached view the call is dropped silently. No loading is shown, the model is
        // not asked, and no callback of any kind follows.
        if (!isViewAttached()) return;
        mView.showLoading();
        // uname goes to the model unchanged; the presenter does not check it for null or empty
        // values.
        model.getMemberInfo(uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MemberInfoBean>() {
                    @Override
                    public void accept(MemberInfoBean bean) throws Exception {
                        // The bean reaches the view before hideLoading, so the view handles the
                        // data while the loading state is still on.
                        mView.onMemberInfoSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every request in this class fails into the same onError, so the
                        // Throwable is the only clue to which call failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getOrderCount() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getOrderCount().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderCountBean>() {
                    @Override
                    public void accept(OrderCountBean bean) throws Exception {
                        // The order count takes no argument, and its result goes to
                        // onOrderCountSuccess.
                        mView.onOrderCountSuccess(bean);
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
    public void logout() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.logout().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Logout yields a plain BaseBean, which the presenter passes on without
                        // inspecting it.
                        mView.onLogoutSuccess(bean);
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
    public void checkBindBank() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.checkBindBank().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The bank-binding check also yields a BaseBean, which goes to
                        // onCheckSuccess.
                        mView.onCheckSuccess(bean);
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
    public void sign(String uname) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Signing takes the same uname as getMemberInfo and reports a SignBean to onSignSuccess.
        model.sign(uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SignBean>() {
                    @Override
                    public void accept(SignBean bean) throws Exception {
                        mView.onSignSuccess(bean);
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
}
