/*
 * Declares the MVP contract for a history screen: the Model returns RxJava Observables for the
 * days of a given year and month, for the list between a start and end time, and for deletion by a
 * list of IDs. The Presenter exposes matching void calls, and the View receives each result or an
 * error.
 */
package com.elnovia.shoubiao.member.history.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.member.history.bean.HistoryDaysBean;
import com.elnovia.shoubiao.member.history.bean.HistoryListBean;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryContract {
    interface Model {
        Observable<HistoryDaysBean> getHistoryDays(String year,String month);

        Observable<BaseBean> delHistory(List<String> ids);

        Observable<HistoryListBean> getHistoryList(String stime,String etime);
    }

    interface View extends BaseView {
        void onInfoSuccess(HistoryDaysBean bean);

        void onListSuccess(HistoryListBean bean);

        void onDelSuccess(BaseBean bean);

        @Override
        void onError(Throwable e);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void getHistoryDays(String year,String month);

        void delHistory(List<String> ids);

        void getHistoryList(String stime,String etime);
    }
}
