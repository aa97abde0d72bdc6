/*
 * MVP contract for messages: the Model's five RxJava requests list, delete and mark messages read,
 * the Presenter mirrors them as void calls, and the View has matching success callbacks.
 */
package com.elnovia.shoubiao.main.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.MsgListBean;

import io.reactivex.Observable;

public interface MsgContract {

    interface Model {
        /**
         * Pages by page number for one user name; getMsgListByType pages by an int type instead
         * and emits the same MsgListBean.
         */
        Observable<MsgListBean> getMsgList(int page,String uname);

        Observable<BaseBean> delMsg(int id,String uname);

        Observable<BaseBean> readMsg(int id);

        /**
         * Has the same signature as readMsg and also emits BaseBean.
         */
        Observable<BaseBean> readMsgNew(int id);

        Observable<MsgListBean> getMsgListByType(int page,int type);
    }

    interface View extends BaseView {
        void onListSuccess(MsgListBean data);

        void onDelSuccess(BaseBean data);

        void onReadSuccess(BaseBean data);

        void onReadNewSuccess(BaseBean data);

        /**
         * Takes MsgListBean like onListSuccess.
         */
        void onListNewSuccess(MsgListBean data);
    }

    interface Presenter {

        void getMsgList(int page,String uname);

        void delMsg(int id,String uname);

        void readMsg(int id);

        void readMsgNew(int id);

        void getMsgListByType(int page,int type);
    }

}
