/*
 * Runs the message screen's five requests against a MsgModel: two paged list loads, one delete and
 * two read markers. Each method returns early when no view is attached. Otherwise it shows
 * loading, composes the model's Observable with RxScheduler.Obs_io_main, converts it through the
 * view's bindAutoDispose and subscribes. The success consumer passes the bean to that request's
 * own view callback and the error consumer passes the Throwable to onError, and both are followed
 * by hideLoading. The two list loads differ in their key (uname or type) and in the callback they
 * reach (onListSuccess or onListNewSuccess).
 */
package com.elnovia.shoubiao.main.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.MsgListBean;
import com.elnovia.shoubiao.main.contract.MsgContract;
import com.elnovia.shoubiao.main.model.MsgModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter {
    /**
     * Owned by this presenter and created when it is built; every request goes through it.
     */
    private MsgContract.Model model = new MsgModel();

    @Override
    public void getMsgList(int page, String uname) {
        // Returning here skips both the loading state and the request, so the view gets no
        // callback.
        if (!isViewAttached()) return;
        mView.showLoading();
        // page is handed to the model as given. The presenter keeps no page counter, so the caller
        // decides which page to ask for next.
        model.getMsgList(page, uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MsgListBean>() {
                    @Override
                    public void accept(MsgListBean bean) throws Exception {
                        mView.onListSuccess(bean);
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
    public void delMsg(int id, String uname) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Deletion is keyed by message id plus uname, while the two read calls below take the id
        // alone.
        model.delMsg(id, uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onDelSuccess(bean);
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
    public void readMsg(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.readMsg(id).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // readMsg and readMsgNew call different model methods and report to
                        // different callbacks (onReadSuccess and onReadNewSuccess), so a view can
                        // tell which kind of read finished.
                        mView.onReadSuccess(bean);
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
    public void readMsgNew(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.readMsgNew(id).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onReadNewSuccess(bean);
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
    public void getMsgListByType(int page, int type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getMsgListByType(page, type).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MsgListBean>() {
                    @Override
                    public void accept(MsgListBean bean) throws Exception {
                        // Type-filtered pages go to onListNewSuccess, which keeps them apart from
                        // the uname-keyed pages that getMsgList sends to onListSuccess.
                        mView.onListNewSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in every method here, the error is delivered before the loading state
                        // is cleared.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
