/*
 * MVP contract for version checks: Presenter.getNewVersion mirrors Model.getNewVersion, and
 * View.onSuccess takes the NewVersionBean that request emits.
 */
package com.elnovia.shoubiao.main.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.NewVersionBean;

import io.reactivex.Observable;

public interface MainContract {

    interface Model {
        /**
         * 获得版本更新信息
         */
        Observable<NewVersionBean> getNewVersion();

    }

    interface View extends BaseView {

        void onSuccess(NewVersionBean data);

    }

    interface Presenter {

        void getNewVersion();

    }

}
