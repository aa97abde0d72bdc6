/*
 * MVP contract for the shopping cart: the Model returns an RxJava Observable for each cart
 * request, the Presenter offers the same five operations as void calls, and the View has one
 * success callback per operation.
 */
package com.elnovia.shoubiao.main.contract;

import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
import com.elnovia.shoubiao.main.bean.CartListBean;

import io.reactivex.Observable;

public interface CartContract {

    interface Model {
        /**
         * 获得购物车列表
         */
        Observable<CartListBean> getCartList(String uname);

        /**
         * 更改购物车
         */
        Observable<BaseBean> changeCart(String uname, int cartId, int count, boolean selected);

        /**
         * 删除购物车
         */
        Observable<BaseBean> delCart(int cartId);

        /**
         * 选中全部商品或全部不选中
         */
        Observable<BaseBean> chooseAll(boolean isChecked);

        /**
         * 收藏
         */
        Observable<BaseBean> collection(int goodsId);

    }

    interface View extends BaseView {

        /**
         * The only callback taking CartListBean, the type getCartList emits; the other four take
         * BaseBean, like the remaining Model methods.
         */
        void onListSuccess(CartListBean data);

        void onChangeSuccess(BaseBean data);

        void onDelSuccess(BaseBean data);

        void onChooseAllSuccess(BaseBean data);

        void onCollectSuccess(BaseBean data);

    }

    interface Presenter {

        void getCartList(String uname);

        /**
         * The new count and the selected flag are sent together in one call.
         */
        void changeCart(String uname, int cartId, int count, boolean selected);

        void delCart(int cartId);

        void chooseAll(boolean isChecked);

        void collection(int goodsId);
    }

}
