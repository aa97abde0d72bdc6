/*
 * MVP contract for the home screen. The Model declares nineteen RxJava requests covering banners,
 * goods sections, pushes, member info, sign-in, notices, paged goods lists and search history. The
 * Presenter declares nineteen void methods with the same names and arguments, and the View
 * declares nineteen success callbacks, each typed with the bean one request emits.
 * getActivityGoods and getPushGoods emit a raw Gson JsonObject rather than a bean, so their
 * receivers parse it themselves.
 */
package com.elnovia.shoubiao.main.contract;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseView;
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

import io.reactivex.Observable;

public interface HomeContract {

    /**
     * Most requests take no arguments; getMemberInfo and sign take a user name, while
     * getNewGoodsList and getAllGoods take an int page.
     */
    interface Model {
        /**
         * 获得未读消息
         */
        Observable<UnreadBean> getUnread();

        /**
         * 获得即将拍卖
         */
        Observable<HomeIndexGoodsBean> getIndexGoods();

        /**
         * 获得轮播
         */
        Observable<BannerBean> getBanner();

        /**
         * 获得热门拍品
         */
        Observable<HomeHotGoodsBean> getHotGoods();

        /**
         * 获得首页分组
         */
        Observable<HomeGroupBean> getHomeGroup();

        /**
         * 获得活动
         */
        Observable<JsonObject> getActivityGoods();

        /**
         * 获得首页推送
         */
        Observable<PushBean> getPush();

        /**
         * 获得首页推送
         */
        Observable<JsonObject> getPushGoods();

        /**
         * 秒杀内容
         */
        Observable<HomeMsBean> getMsInfo();

        /**
         * 总成交
         */
        Observable<XuYueGoodsBean> getXuYueGoods();

        /**
         * 更新cid
         */
        Observable<BaseBean> updateDeviceid(String deviceid);

        /**
         * 获得会员信息
         */
        Observable<MemberInfoBean> getMemberInfo(String uname);

        /**
         * 每日签到
         */
        Observable<SignBean> sign(String uname);

        /**
         * 新品list
         */
        Observable<HomeAllGoodsBean> getNewGoodsList(int page);

        /**
         * 竞买记录
         */
        Observable<NoticeBean> getNotice();

        /**
         * 获得具体热点拍品
         */
        Observable<HotTelBean> getHotTel();

        /**
         * 所有产品
         */
        Observable<HomeAllGoodsBean> getAllGoods(int page);

        /**
         * 获得历史
         */
        Observable<SearchHistoryBean> getSearchHistory();

        /**
         * 删除历史
         */
        Observable<BaseBean> delSearchHistory(int id, int delAll);
    }

    interface View extends BaseView {

        void onIndexSuceess(HomeIndexGoodsBean data);

        /**
         * Takes the BaseBean emitted by updateDeviceid.
         */
        void onUpdateSuccess(BaseBean data);

        void onHotSuceess(HomeHotGoodsBean data);

        void onBannerSuccess(BannerBean data);

        void onGroupSuccess(HomeGroupBean data);

        /**
         * Receives the raw JsonObject of getActivityGoods, unparsed.
         */
        void onActivitySuceess(JsonObject data);

        /**
         * Takes the JsonObject that getPushGoods emits, whereas onPushNewSuccess takes the
         * PushBean of getPush; the names do not line up with the requests.
         */
        void onPushSuceess(JsonObject data);

        void onPushNewSuccess(PushBean data);

        void onMsGoodsSuccess(HomeMsBean data);

        void onXuYueGoodsSuccess(XuYueGoodsBean data);

        /**
         * Takes the MemberInfoBean emitted by getMemberInfo.
         */
        void onMemberInfoSuccess(MemberInfoBean data);

        void onSignSuccess(SignBean data);

        void onNoticeSuccess(NoticeBean data);

        /**
         * Takes HomeAllGoodsBean, the same type onListSuceess gets from getAllGoods, because
         * getNewGoodsList emits it too.
         */
        void onNewGoodsListSuccess(HomeAllGoodsBean data);

        void onHotTelSuccess(HotTelBean data);

        void onListSuceess(HomeAllGoodsBean data);

        /**
         * Takes the UnreadBean of getUnread.
         */
        void onUnreadSuccess(UnreadBean data);

        void onHistorySuccess(SearchHistoryBean data);

        /**
         * Takes the BaseBean emitted by delSearchHistory.
         */
        void onDelSuccess(BaseBean data);


    }

    interface Presenter {

        void getIndexGoods();

        void getBanner();

        void getHotGoods();

        void getHomeGroup();

        void getActivityGoods();

        void getPush();

        void getPushGoods();

        void getMsInfo();

        void getXuYueGoods();

        /**
         * The argument is named cid here and deviceid in the Model's updateDeviceid.
         */
        void updateDeviceid(String cid);

        void getMemberInfo(String uname);

        void sign(String uname);

        /**
         * page is passed through to the Model's paged request unchanged in type.
         */
        void getNewGoodsList(int page);

        void getNotice();

        void getHotTel();

        void getAllGoods(int page);

        void getUnread();

        void getSearchHistory();

        /**
         * Takes an entry id and an int delAll, matching the Model signature.
         */
        void delSearchHistory(int id, int delAll);

    }

}
