/*
 * Home-screen data requests, all built the same way: skip when no view is attached, show the
 * loading indicator, run the model's Observable through RxScheduler.Obs_io_main and the view's
 * bindAutoDispose converter, then hand either the result to one success callback or the Throwable
 * to onError, calling hideLoading after each. The only state shared between methods is the model
 * and the inherited mView. Methods do not depend on each other and may be called in any order or
 * at the same time. Each start calls showLoading and each delivered result or error calls
 * hideLoading, with no count of how many requests are still running.
 */
package com.elnovia.shoubiao.main.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.main.bean.BannerBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeGroupBean;
import com.elnovia.shoubiao.main.bean.HomeHotGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeIndexGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeMsBean;
import com.elnovia.shoubiao.main.bean.HotTelBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.NoticeBean;
import com.elnovia.shoubiao.main.bean.PushBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.bean.UnreadBean;
import com.elnovia.shoubiao.main.bean.XuYueGoodsBean;
import com.elnovia.shoubiao.main.contract.HomeContract;
import com.elnovia.shoubiao.main.model.HomeModel;
import com.elnovia.shoubiao.net.RxScheduler;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

/**
 * Home screen requests: each method calls the HomeModel method of the same name and hands the
 * result to its own View callback.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Created together with the presenter and never replaced, so every request goes through this
     * one HomeModel; it is typed as the contract's Model, so only methods declared in the contract
     * can be reached here.
     */
    private HomeContract.Model model = new HomeModel();

    @Override
    public void getIndexGoods() {
        // Without an attached view the request is simply dropped: nothing is sent, no loading is
        // shown and nothing is queued, so the caller has to call again after attaching.
        if (!isViewAttached()) return;
        // Shown before the subscription is made; it is matched by the hideLoading call in
        // whichever consumer runs.
        mView.showLoading();
        // compose applies RxScheduler's shared transformer, and as() applies the view's
        // bindAutoDispose converter before subscribe, so the subscription's lifetime is left to
        // the converter the view supplies rather than tracked by this presenter.
        model.getIndexGoods().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeIndexGoodsBean>() {
                    @Override
                    public void accept(HomeIndexGoodsBean bean) throws Exception {
                        // The view callback runs first and hideLoading runs after it, so the view
                        // receives the data while the indicator is still showing.
                        mView.onIndexSuceess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The Throwable is passed on unchanged; this presenter retries nothing and
                        // keeps no fallback data, so any recovery is up to the view.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getBanner() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getBanner().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BannerBean>() {
                    @Override
                    public void accept(BannerBean bean) throws Exception {
                        // Banner results go to onBannerSuccess; getPush below receives a PushBean,
                        // which extends BannerBean, but reports through a different callback, so
                        // the view can tell the two apart.
                        mView.onBannerSuccess(bean);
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
    public void getHotGoods() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getHotGoods().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeHotGoodsBean>() {
                    @Override
                    public void accept(HomeHotGoodsBean bean) throws Exception {
                        // Hot goods report through onHotSuceess, spelled as declared in the
                        // contract; renaming it means changing the contract and the view together.
                        mView.onHotSuceess(bean);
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
    public void getHomeGroup() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getHomeGroup().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeGroupBean>() {
                    @Override
                    public void accept(HomeGroupBean bean) throws Exception {
                        // The whole HomeGroupBean goes to the view; no fields are checked or
                        // filtered here.
                        mView.onGroupSuccess(bean);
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
    public void getActivityGoods() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // This stream carries a raw Gson JsonObject instead of a typed bean, so the view has to
        // read keys itself and deal with any that are missing.
        model.getActivityGoods().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject bean) throws Exception {
                        mView.onActivitySuceess(bean);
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
    public void getPush() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getPush().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PushBean>() {
                    @Override
                    public void accept(PushBean bean) throws Exception {
                        // getPush reports through onPushNewSuccess while getPushGoods reports
                        // through onPushSuceess; the names cross over, so keep them matched when
                        // changing either method.
                        mView.onPushNewSuccess(bean);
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
    public void getPushGoods() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Like getActivityGoods, this delivers an untyped JsonObject, leaving all parsing of the
        // pushed goods to the view.
        model.getPushGoods().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject bean) throws Exception {
                        mView.onPushSuceess(bean);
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
    public void getMsInfo() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getMsInfo().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeMsBean>() {
                    @Override
                    public void accept(HomeMsBean bean) throws Exception {
                        // The seckill data arrives as a HomeMsBean and is forwarded unchanged.
                        mView.onMsGoodsSuccess(bean);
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
    public void getXuYueGoods() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getXuYueGoods().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<XuYueGoodsBean>() {
                    @Override
                    public void accept(XuYueGoodsBean bean) throws Exception {
                        // The renewal result is an XuYueGoodsBean, which holds only the goods id.
                        mView.onXuYueGoodsSuccess(bean);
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
    public void updateDeviceid(String cid) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // cid is forwarded to the model as given, with no null or empty check here.
        model.updateDeviceid(cid).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Only a BaseBean comes back, so the view sees just the base response
                        // fields, with no payload.
                        mView.onUpdateSuccess(bean);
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
    public void getMemberInfo(String uname) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // uname is passed through unchanged; an empty or null name reaches the model as it is.
        model.getMemberInfo(uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MemberInfoBean>() {
                    @Override
                    public void accept(MemberInfoBean bean) throws Exception {
                        // The bean's data is a list that normally holds one record, so the view
                        // must check its size before taking the first element.
                        mView.onMemberInfoSuccess(bean);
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
        // Each call sends a new sign-in; nothing here stops a second call on the same day, since
        // that check is left to the server or the view.
        model.sign(uname).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SignBean>() {
                    @Override
                    public void accept(SignBean bean) throws Exception {
                        // The SignBean carries the day count as an int, which is 0 when the server
                        // leaves it out.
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

    @Override
    public void getNewGoodsList(int page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // page is forwarded as given; choosing the first page number and moving on to the next is
        // the caller's job.
        model.getNewGoodsList(page).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean bean) throws Exception {
                        // This returns the same HomeAllGoodsBean type as getAllGoods but through
                        // onNewGoodsListSuccess, so the view can keep the two lists apart.
                        mView.onNewGoodsListSuccess(bean);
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
    public void getNotice() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getNotice().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NoticeBean>() {
                    @Override
                    public void accept(NoticeBean bean) throws Exception {
                        // Notices are forwarded as a NoticeBean whose data list may be empty or
                        // null; the view has to check before showing it.
                        mView.onNoticeSuccess(bean);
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
    public void getHotTel() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getHotTel().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HotTelBean>() {
                    @Override
                    public void accept(HotTelBean bean) throws Exception {
                        // The HotTelBean carries only the tel string for the view to show or dial.
                        mView.onHotTelSuccess(bean);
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
    public void getAllGoods(int page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // page is forwarded unchanged, as in getNewGoodsList.
        model.getAllGoods(page).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<HomeAllGoodsBean>() {
                    @Override
                    public void accept(HomeAllGoodsBean bean) throws Exception {
                        // The result goes to onListSuceess, not onNewGoodsListSuccess, even though
                        // the bean type is the same.
                        mView.onListSuceess(bean);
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
    public void getUnread() {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getUnread().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UnreadBean>() {
                    @Override
                    public void accept(UnreadBean bean) throws Exception {
                        // The UnreadBean's unRead int is forwarded without being interpreted; the
                        // view decides what a 0 or nonzero value shows.
                        mView.onUnreadSuccess(bean);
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
    public void getSearchHistory() {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The history type comes from the goods module's model package, so changes to
        // SearchHistoryBean there affect this screen as well.
        model.getSearchHistory().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<SearchHistoryBean>() {
                    @Override
                    public void accept(SearchHistoryBean bean) throws Exception {
                        mView.onHistorySuccess(bean);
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
    public void delSearchHistory(int id, int delAll) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // id and delAll are forwarded unchanged; how the pair selects one entry or all entries is
        // decided by the model and the server.
        model.delSearchHistory(id, delAll).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Only a BaseBean comes back; reloading the history list afterwards is
                        // left to the view, since this method does not call getSearchHistory.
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
}
