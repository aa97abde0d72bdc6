/*
 * Drives the Ipb group-buying screens by forwarding view requests to an IpbModel and returning
 * each result to the view. The requests fetch categories, the Ipb list, an item's detail, the
 * default address and a page of all groups, and they start or join a group. Each method returns at
 * once without a view, shows loading, and subscribes to the model's stream through
 * RxScheduler.Obs_io_main and the view's bindAutoDispose converter. It then hands the bean to a
 * matching success callback or the throwable to onError, calling hideLoading after either. The
 * model field is the only shared state. Start and join are separate calls that return the same
 * bean type to different callbacks.
 */
package com.elnovia.shoubiao.group.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;
import com.elnovia.shoubiao.group.contract.IpbContract;
import com.elnovia.shoubiao.group.model.IpbModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class IpbPresenter extends BasePresenter<IpbContract.View> implements IpbContract.Presenter {

    /**
     * One model for the presenter's lifetime, shared by all seven requests.
     */
    private IpbContract.Model model = new IpbModel();

    @Override
    public void getGroupCategory() {
        // Skipped entirely when no view is attached; nothing is queued for later.
        if (! isViewAttached()) return;
        mView.showLoading();
        // Takes no arguments; the GroupCategoryBean is handed to onCategorySuccess, and any
        // category id taken from it must be passed back by the caller.
        model
                .getGroupCategory()
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupCategoryBean>() {
                    @Override
                    public void accept(GroupCategoryBean bean) throws Exception {
                        mView.onCategorySuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * type and page reach the model unchecked, and nothing here tracks the current page.
     */
    @Override
    public void getIpbList(int type, int page) {
        if (! isViewAttached()) return;
        mView.showLoading();
        // Each page arrives alone in onIpbListSuccess, so merging pages or clearing the list on
        // page one is the view's job.
        model
                .getIpbList(type, page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbListBean>() {
                    @Override
                    public void accept(IpbListBean bean) throws Exception {
                        mView.onIpbListSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getIpbDetail(int ipb_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // ipb_id is forwarded unchecked; an unknown id comes back only through the model's own
        // result or onError.
        model
                .getIpbDetail(ipb_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbDetailBean>() {
                    @Override
                    public void accept(IpbDetailBean bean) throws Exception {
                        mView.onIpbDetailSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void IpbStartGroup(int ipb_id, int addressId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Starting a group needs an item id and an address id, and its IpbJoinBean goes to
        // onIpbStartSuccess, not onIpbJoinSuccess.
        model
                .IpbStartGroup(ipb_id, addressId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbJoinBean>() {
                    @Override
                    public void accept(IpbJoinBean bean) throws Exception {
                        mView.onIpbStartSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void IpbJoinGroup(String groupNo, int addressId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Joining uses a group number string instead of an item id; the reply shares the
        // IpbJoinBean type but arrives through onIpbJoinSuccess, so the view can tell the two
        // outcomes apart.
        model
                .IpbJoinGroup(groupNo, addressId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IpbJoinBean>() {
                    @Override
                    public void accept(IpbJoinBean bean) throws Exception {
                        mView.onIpbJoinSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAddress(String uid) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The DefaultAddressBean is not kept here; the caller takes the address id from
        // onAddressSuccess before calling IpbStartGroup or IpbJoinGroup.
        model
                .getAddress(uid)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DefaultAddressBean>() {
                    @Override
                    public void accept(DefaultAddressBean bean) throws Exception {
                        mView.onAddressSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAllGroup(int page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // page is sent unchecked, and no paging state is held, so the caller tracks which page
        // comes next and merges the GroupListNewBean results itself.
        model
                .getAllGroup(page)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<GroupListNewBean>() {
                    @Override
                    public void accept(GroupListNewBean bean) throws Exception {
                        mView.onAllSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
