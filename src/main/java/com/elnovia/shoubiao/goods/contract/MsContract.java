/*
 * MVP contract for a flash-sale screen. getMsTimes loads the available times. getMsGoodsList then
 * loads goods keyed by a createTime string rather than a numeric id. Each step reports to its own
 * View callback.
 */
package com.elnovia.shoubiao.goods.contract;

import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.goods.bean.MsGoodsList;
import com.elnovia.shoubiao.goods.bean.MsTimesBean;

import io.reactivex.Observable;

public interface MsContract {

    interface View extends BaseView {

        void onTimeSuccess(MsTimesBean bean);

        void onListSuccess(MsGoodsList bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

    interface Model {

        Observable<MsTimesBean> getMsTimes();

        Observable<MsGoodsList> getMsGoodsList(String createTime);

    }


    interface Presenter {

        void getMsTimes();

        void getMsGoodsList(String createTime);

    }


}
