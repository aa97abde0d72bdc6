/*
 * Wraps the message API methods: listing by page and user or by page and type, deleting, and
 * marking as read. The list calls and readMsg pass their arguments straight to the API, while
 * delMsg and readMsgNew build form-urlencoded bodies by hand.
 */
package com.elnovia.shoubiao.main.model;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.main.bean.MsgListBean;
import com.elnovia.shoubiao.main.contract.MsgContract;
import com.elnovia.shoubiao.net.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgModel implements MsgContract.Model {
    @Override
    public Observable<MsgListBean> getMsgList(int currentPage, String uname) {
        return RetrofitClient.getInstance().getApi().getMsgList(currentPage, uname);
    }

    @Override
    public Observable<MsgListBean> getMsgListByType(int page, int type) {
        return RetrofitClient.getInstance().getApi().getMsgListByType(page, type);
    }

    @Override
    public Observable<BaseBean> delMsg(int id, String uname) {
        // For id 5 and uname u1 the body reads id=5&uname=u1.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "id=" + id + "&uname=" + uname);
        return RetrofitClient.getInstance().getApi().delMsg(body);
    }

    /**
     * readMsg passes the id as a call argument, while readMsgNew below sends it in a form body,
     * and the two use different API methods.
     */
    @Override
    public Observable<BaseBean> readMsg(int id) {
        return RetrofitClient.getInstance().getApi().readMsg(id);
    }

    @Override
    public Observable<BaseBean> readMsgNew(int id) {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "id=" + id );
        return RetrofitClient.getInstance().getApi().readMsgNew(body);
    }
}
