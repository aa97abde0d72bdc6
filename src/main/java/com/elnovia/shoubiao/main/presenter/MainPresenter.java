/*
 * Asks the model for the newest app version and hands the NewVersionBean to the view's onSuccess,
 * or the Throwable to onError, hiding the loading indicator after either outcome.
 */
package com.elnovia.shoubiao.main.presenter;

import com.elnovia.shoubiao.base.BasePresenter;
import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.main.contract.MainContract;
import com.elnovia.shoubiao.main.model.MainModel;
import com.elnovia.shoubiao.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    /**
     * One MainModel per presenter, created on construction and never replaced.
     */
    private MainContract.Model model = new MainModel();

    @Override
    public void getNewVersion() {
        // When no view is attached the version check is skipped entirely and nothing is retried
        // later.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getNewVersion().compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NewVersionBean>() {
                    @Override
                    public void accept(NewVersionBean bean) throws Exception {
                        // onSuccess receives only the bean; comparing versionCode with the
                        // installed version is left to the view.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed check is passed to onError unchanged, with no retry here.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
