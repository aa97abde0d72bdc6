/*
 * Drives the cart screen by running each CartModel request and reporting the outcome to the
 * attached view. Every method returns early when no view is attached. Otherwise it chains the
 * model's Observable through RxScheduler.Obs_io_main() and the view's bindAutoDispose() before
 * subscribing with a success consumer and an error consumer. The four write operations wrap the
 * request in showLoading and hideLoading, while getCartList loads without the indicator.
 */
package com.elnovia.shoubiao.main.presenter;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.CartListBean;
import com.elnovia.shoubiao.main.contract.CartContract;
import com.elnovia.shoubiao.main.model.CartModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CartPresenter extends BasePresenter<CartContract.View> implements CartContract.Presenter {
    /**
     * Created in the constructor and never replaced, so every call goes through the same
     * CartModel.
     */
    private CartContract.Model model;

    public CartPresenter() {
        this.model = new CartModel();
    }

    @Override
    public void getCartList(String uname) {
        // With no view there is nothing to report to, so no request is made.
        if (!isViewAttached()) {
            return;
        }

        // There is no showLoading call here, unlike the other methods, so refreshing the list
        // never shows the loading indicator.
        model.getCartList(uname)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CartListBean>() {
                    @Override
                    public void accept(CartListBean bean) throws Exception {
                        mView.onListSuccess(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void delCart(int goodsId) {
        if (!isViewAttached()) {
            return;
        }
        // Shown before subscribing, and both consumers below call hideLoading, so the indicator is
        // cleared whether the request succeeds or fails.
        mView.showLoading();
        model.delCart(goodsId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The result is delivered before hideLoading, so the view handles the bean
                        // while the indicator is still showing.
                        mView.onDelSuccess(bean);
                        mView.hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every method sends its errors to the same onError, so from this call
                        // alone the view cannot tell which request failed.
                        mView.onError(throwable);
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void changeCart(String uname, int goodsId, int count,boolean selected) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same loading wrap as delCart, with the indicator hidden in both consumers.
        mView.showLoading();

        // The caller supplies uname here, whereas delCart and chooseAll read it from preferences
        // inside CartModel.
        model.changeCart(uname,goodsId, count,selected)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onChangeSuccess(bean);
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
    public void chooseAll(boolean selected) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // Success is reported through onChooseAllSuccess, separately from onChangeSuccess, which
        // covers single items.
        model.chooseAll(selected)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onChooseAllSuccess(bean);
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
    public void collection(int goodsId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Collecting uses the goods package's RequestAddCollectBean inside CartModel but reports
        // back through the cart view's onCollectSuccess.
        model.collection(goodsId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onCollectSuccess(bean);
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
