/*
 * MVP contract for a paged list filtered by category id, plus the category list itself, each
 * delivered to its own View callback.
 */
package com.elnovia.shoubiao.main.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.SxyCategoryBean;
import com.elnovia.shoubiao.main.bean.SxyListBean;

import io.reactivex.Observable;

public interface SxyContract {

    interface Model {
        /**
         * 获得列表
         */
        Observable<SxyListBean> getSxyList(int id, int page);

        /**
         * 获得分类
         */
        Observable<SxyCategoryBean> getSxyCategory();

    }

    interface View extends BaseView {
        /**
         * Takes the SxyListBean of getSxyList, while onSuccess takes the SxyCategoryBean of
         * getSxyCategory.
         */
        void onListSuccess(SxyListBean data);

        void onSuccess(SxyCategoryBean data);
    }

    interface Presenter {

        /**
         * id comes before page here and in the Model, so callers keep that order.
         */
        void getSxyList(int id, int page);

        void getSxyCategory();

    }

}
