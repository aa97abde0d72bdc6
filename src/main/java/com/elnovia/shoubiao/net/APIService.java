/*
 * Declares the app's HTTP endpoints as a Retrofit interface. It covers login and account changes,
 * home and catalogue listings, cart, checkout, orders and payment, wallets and withdrawals,
 * messages, study articles, videos and group buying. Retrofit turns each annotated method into one
 * request and returns an RxJava Observable that emits the parsed body; the request runs only when
 * something subscribes, and each new subscription sends it again. Most replies map to a bean
 * class, while some stay a raw Gson JsonObject that the caller must read field by field. The
 * methods share no state; the base URL, converters and call adapter come from the Retrofit
 * instance that builds the implementation.
 */
package com.elnovia.shoubiao.net;

import com.google.gson.JsonObject;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.check_order.bean.ConformCartOrderBean;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.goods.bean.BuyResultBean;
import com.elnovia.shoubiao.goods.bean.CollectListBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.goods.bean.GoodsEvaluateListBean;
import com.elnovia.shoubiao.goods.bean.GoodsSizeBean;
import com.elnovia.shoubiao.goods.bean.MsGoodsList;
import com.elnovia.shoubiao.goods.bean.MsTimesBean;
import com.elnovia.shoubiao.goods.bean.RequestAddCartBean;
import com.elnovia.shoubiao.goods.bean.RequestAddCollectBean;
import com.elnovia.shoubiao.goods.bean.RequestBuyBean;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupDetailBean;
import com.elnovia.shoubiao.group.bean.GroupListBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.GroupOrderDetailBean;
import com.elnovia.shoubiao.group.bean.GroupOrderListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.bean.GroupTimeBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;
import com.elnovia.shoubiao.group.bean.IpbOrderDetailBean;
import com.elnovia.shoubiao.group.bean.IpbOrderListBean;
import com.elnovia.shoubiao.group.bean.IpbPayBean;
import com.elnovia.shoubiao.group.bean.IpbPayInfoBean;
import com.elnovia.shoubiao.group.bean.JoinGroupBean;
import com.elnovia.shoubiao.login.bean.LoginInfoBean;
import com.elnovia.shoubiao.main.bean.BannerBean;
import com.elnovia.shoubiao.main.bean.CartListBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean2;
import com.elnovia.shoubiao.main.bean.HomeGroupBean;
import com.elnovia.shoubiao.main.bean.HomeHotGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeIndexGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeMsBean;
import com.elnovia.shoubiao.main.bean.HotTelBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.MsgListBean;
import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.main.bean.NoticeBean;
import com.elnovia.shoubiao.main.bean.OrderCountBean;
import com.elnovia.shoubiao.main.bean.PushBean;
import com.elnovia.shoubiao.main.bean.RequestChangeCartBean;
import com.elnovia.shoubiao.main.bean.RequestChooseAllBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.bean.SxyCategoryBean;
import com.elnovia.shoubiao.main.bean.SxyListBean;
import com.elnovia.shoubiao.main.bean.UnreadBean;
import com.elnovia.shoubiao.main.bean.XuYueGoodsBean;
import com.elnovia.shoubiao.member.address.bean.AddressListBean;
import com.elnovia.shoubiao.member.article.bean.ArticleDetailBean;
import com.elnovia.shoubiao.member.article.bean.ArticleListBean;
import com.elnovia.shoubiao.member.asl.bean.AslListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.DxbListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupWithdrawListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.PbbListBean;
import com.elnovia.shoubiao.member.history.bean.HistoryDaysBean;
import com.elnovia.shoubiao.member.history.bean.HistoryListBean;
import com.elnovia.shoubiao.member.market.bean.MarketInfoBean;
import com.elnovia.shoubiao.member.market.bean.SubListBean;
import com.elnovia.shoubiao.member.memberInfo.bean.UploadHeadBean;
import com.elnovia.shoubiao.member.order.bean.CommentGoodsBean;
import com.elnovia.shoubiao.member.order.bean.CommentUploadImageBean;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
import com.elnovia.shoubiao.member.order.bean.OrderSearchBean;
import com.elnovia.shoubiao.member.score.bean.ScoreListBean;
import com.elnovia.shoubiao.member.share.bean.ShareImgBean;
import com.elnovia.shoubiao.member.share.bean.ShareListBean;
import com.elnovia.shoubiao.member.sign.bean.SignInfoBean;
import com.elnovia.shoubiao.member.withdraw.bean.CashInfoBean;
import com.elnovia.shoubiao.member.withdraw.bean.WithdrawListBean;
import com.elnovia.shoubiao.video.bean.VideoCateListBean;
import com.elnovia.shoubiao.video.bean.VideoDetailBean;
import com.elnovia.shoubiao.video.bean.VideoListBean;
import com.elnovia.shoubiao.video.bean.VideoRecordBean;
import com.elnovia.shoubiao.video.bean.VideoRewardBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface APIService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/app/login")
    Observable<LoginInfoBean> login(@Field("uName") String uName,
                                    @Field("passWord") String passWord);

    /**
     * Takes no arguments, so which session ends depends on what the HTTP client sends beyond this
     * call.
     */
    @GET("/app/logout")
    Observable<BaseBean> logout();

    /**
     * 获取个人信息
     */
    @GET("/app/member/info")
    Observable<MemberInfoBean> getMemberInfo(@Query("uname") String uname);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("/app/register")
    Observable<BaseBean> register(@Field("mobile") String mobile,
                                  @Field("passWord") String passWord,
                                  @Field("smsCode") String smsCode,
                                  @Field("rid") String rid,
                                  @Field("province") String province,
                                  @Field("city") String city,
                                  @Field("county") String county);

    /**
     * The new password goes twice, as newPass1 and newPass2. Nothing here compares the two, so
     * that check belongs to the caller or the server.
     */
    @FormUrlEncoded
    @POST("/app/modify/password")
    Observable<BaseBean> changePwd(@Field("uname") String uname,
                                   @Field("oldPass") String oldPass,
                                   @Field("newPass1") String newPass1,
                                   @Field("newPass2") String newPass2);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("/app/modify/mobile")
    Observable<BaseBean> changePhone(@Field("uname") String uname,
                                     @Field("oldMobile") String oldMobile,
                                     @Field("newMobile") String newMobile,
                                     @Field("smsCode") String smsCode,
                                     @Field("passWord") String passWord);

    /**
     * Each map entry becomes one multipart part named by its key, with content type and bytes from
     * its RequestBody. The map needs at least one entry, since OkHttp refuses to build a multipart
     * body with no parts.
     */
    @Multipart
    @POST("/app/upload/avatar")
    Observable<UploadHeadBean> uploadHead(@PartMap Map<String, RequestBody> requestMap);


    // 获取验证码
    @GET("/app/send/smscode")
    Observable<BaseBean> sendCode(@Query("mobile") String mobile);


    // 忘记密码
    @FormUrlEncoded
    @POST("/app/forget/pass")
    Observable<BaseBean> forgetPwd(@Field("uname") String uname,
                                   @Field("mobile") String mobile,
                                   @Field("smsCode") String smsCode,
                                   @Field("newPass") String newPass);

    /**
     * 签到
     */
    @GET("/app/sign")
    Observable<SignBean> sign(@Query("uname") String uname);

    /**
     * 签到信息
     */
    @GET("/app/sign/info")
    Observable<SignInfoBean> getSignInfo(@Query("year") String year,
                                         @Query("month") String month);

    /**
     * 首页轮播图
     */
    @GET("/app/rotation")
    Observable<BannerBean> getBanner();

    /**
     * 首页各类别商品推荐列表
     */
    @GET("/app/index/goods")
    Observable<HomeIndexGoodsBean> getIndexGoods();

    /**
     * 首页信息
     */
    @GET("/app/index/info")
    Observable<HomeMsBean> getMsInfo();

    /**
     * 升级说明
     */
    @GET("/app/notice")
    Observable<NoticeBean> getNotice();

    /**
     * Lives under /marketing/api rather than /app, on the same host as the rest.
     */
    @GET("/marketing/api/gethotgoods")
    Observable<HomeHotGoodsBean> getHotGoods();

    /**
     * Search results reuse the HomeAllGoodsBean shape of the plain goods list. Because pageNum is
     * a primitive, a page number is always sent.
     */
    @GET("/app/es/search/goods")
    Observable<HomeAllGoodsBean> search(@Query("pageNum") int pageNum,
                                        @Query("name") String name);


    /**
     * 商品列表
     * isActivity int 是否今日活动(0:否;1:是) 非必须
     * isActive int 是否激活商品(0:否;1:是) 必须
     * isLow int 是否低费区(0:否;1:是) 必须
     * isLeague int 是否团队商品(0:否;1:是) 必须
     * isNew int 是否新品(0:否;1:是) 非必须
     * isRef int 是否推荐(0:否;1:是) 非必须
     * isScore int 是否积分兑换(0:否;1:是) 必须
     * pageNum int 是否页码(小页码不能空) 非必须
     */
    @GET("/app/goods")
    Observable<HomeAllGoodsBean> getGoodsList(@Query("pageNum") int pageNum,
                                              @Query("isActive") int isActive,
                                              @Query("isRef") int isRef,
                                              @Query("isScore") int isScore,
                                              @Query("isActivity") int isActivity,
                                              @Query("isLow") int isLow,
                                              @Query("isLeague") int isLeague,
                                              @Query("isNew") int isNew);

    /**
     * Same /app/goods endpoint as getGoodsList, but isLow, isLeague and isNew are left out of the
     * query entirely. That differs from getGoodsList, which always sends them, zero included.
     */
    @GET("/app/goods")
    Observable<HomeAllGoodsBean> getShopGoodsList(@Query("pageNum") int pageNum,
                                                  @Query("isActive") int isActive,
                                                  @Query("isRef") int isRef,
                                                  @Query("isScore") int isScore,
                                                  @Query("isActivity") int isActivity);

    /**
     * 顶部分类查询
     */
    @GET("/app/goods/all")
    Observable<HomeAllGoodsBean> getAllGoods(@Query("pageNum") int pageNum);

    /**
     * Categories under parent pid come back as a raw JsonObject. The caller reads the fields
     * itself, so a change in the server's JSON shape shows up there rather than in a bean.
     */
    @GET("/app/category")
    Observable<JsonObject> getcate(@Query("pid") int pid);

    /**
     * Category goods parse into HomeAllGoodsBean2, a shape separate from the other goods lists.
     * Category, pageNum and level are all ints, so all three are always sent.
     */
    @GET("/app/category/goods")
    Observable<HomeAllGoodsBean2> getCateGoods(@Query("category") int category,
                                               @Query("pageNum") int pageNum,
                                               @Query("level") int level);

    /**
     * Sends the same query as getShopGoodsList, but the reply stays a raw JsonObject, so the
     * caller parses the list itself.
     */
    @GET("/app/goods")
    Observable<JsonObject> getActivityGoods(@Query("pageNum") int pageNum,
                                            @Query("isActive") int isActive,
                                            @Query("isRef") int isRef,
                                            @Query("isScore") int isScore,
                                            @Query("isActivity") int isActivity);

    /**
     * 二级推荐
     */
    @GET("/app/recommend/goods")
    Observable<HomeAllGoodsBean> getRecommendGoods(@Query("pageNum") int pageNum);

    /**
     * 续约购货
     */
    @GET("/app/renewal/goods")
    Observable<XuYueGoodsBean> getXuYueGoods();

    /**
     * 二级地址联动
     */
    @GET("/app/register/info")
    Observable<BaseBean> getqclogo();

    /**
     * 消息列表
     */
    @GET("/app/message")
    Observable<MsgListBean> getMsgList(@Query("pageNum") int pageNum,
                                       @Query("uname") String uname);

    /**
     * 消息列表
     */
    @GET("/app/message")
    Observable<MsgListBean> getMsgListByType(@Query("pageNum") int pageNum,
                                             @Query("type") int type);

    /**
     * 消息状态修改
     */
    @GET("/marketing/member/msgstatus")
    Observable<BaseBean> readMsg(@Query("id") int id);

    /**
     * A PUT with a body on the same /app/message path that getMsgList reads with GET. The caller
     * builds the whole body, including its media type, so the format of the ids is set outside
     * this interface.
     */
    @HTTP(method = "PUT", path = "/app/message", hasBody = true)
    Observable<BaseBean> readMsgNew(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "/app/message", hasBody = true)
    Observable<BaseBean> delMsg(@Body RequestBody body);

    /**
     * Takes no user parameter, unlike getCartList, so the user is not named in the request itself.
     */
    @GET("/app/goods/collection")
    Observable<CollectListBean> getCollectList();

    /**
     * Settlement data for the cart of uname. Committing the cart is a separate call,
     * createCartOrder, which posts uname with an addressId.
     */
    @GET("/app/orders/settlement")
    Observable<ConformCartOrderBean> conformCartOrder(@Query("uname") String uname);

    /**
     * 默认地址
     */
    @GET("/app/default/address")
    Observable<DefaultAddressBean> getAddress(@Query("uname") String uname);

    /**
     * 商品详情
     */

    @GET("/app/goodsinfo")
    Observable<GoodsDetailBean> getGoodsDetail(@Query("id") int id);

    /**
     * 商品评价
     *
     * @param goodsId 商品id
     * @param type    全部为 -1 个评价为 0 中评为 1 好评为 2
     */
    @GET("/app/goods/comment")
    Observable<GoodsEvaluateListBean> getGoodsEvaluateList(@Query("goodsId") int goodsId,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("type") int type);

    /**
     * Returns the comments shown on the goods detail page. Unlike getGoodsEvaluateList, it sends
     * only the goods id, with no page or type.
     */
    @GET("/app/goods/page/comments")
    Observable<GoodsDetailEvaluateBean> getGoodsDetailEvaluate(@Query("goodsId") int goodsId);

    /**
     * Served from /shop rather than /app. The goods id goes as gid, not as id or goodsId as in the
     * /app calls.
     */
    @GET("/shop/index/getstyle")
    Observable<GoodsSizeBean> getGoodsSize(@Query("gid") int gid);

    /**
     * 添加收藏
     *
     * @param collections RequestAddCollectBean 添加收藏bean
     */
    @POST("/app/goods/collection")
    Observable<BaseBean> collection(@Body RequestAddCollectBean collections);

    /**
     * 取消收藏
     */
    @HTTP(method = "DELETE", path = "/app/goods/collection", hasBody = true)
    Observable<BaseBean> cancelCollect(@Body RequestBody body);

    /**
     * 评论点赞点踩
     */
    @FormUrlEncoded
    @POST("/app/comment/like")
    Observable<BaseBean> evaluateLike(@Field("id") int id,
                                      @Field("level") int level);

    /**
     * 浏览记录年份月份日期信息
     */
    @GET("/app/search/browsing")
    Observable<HistoryDaysBean> getHistoryDays(@Query("year") String year,
                                               @Query("month") String month);

    /**
     * 查询浏览记录
     * param begin 开始时间
     * param end 结束时间
     */
    @GET("/app/browsing/history")
    Observable<HistoryListBean> getHistoryList(@Query("begin") String begin,
                                               @Query("end") String end);

    /**
     * Sends the chosen history ids in a body the caller builds, through a DELETE with a body as in
     * delMsg.
     */
    @HTTP(method = "DELETE", path = "/app/browsing/history", hasBody = true)
    Observable<BaseBean> delHistory(@Body RequestBody historyIds);

    /**
     * Cart calls share /app/carts and differ by method: GET here, POST in addCart, PUT in
     * changeCart and DELETE in delCart.
     */
    @GET("/app/carts")
    Observable<CartListBean> getCartList(@Query("uname") String uname);

    /**
     * The bean is serialized into the body by the converter on the Retrofit instance. The DELETE
     * calls, by contrast, take a RequestBody the caller has already built.
     */
    @POST("/app/carts")
    Observable<BaseBean> addCart(@Body RequestAddCartBean cartData);

    /**
     * 购物车修改
     */
    @PUT("/app/carts")
    Observable<BaseBean> changeCart(@Body RequestChangeCartBean cartDatas);


    /**
     * 购物车选择
     */
    @PUT("/app/carts/selection")
    Observable<BaseBean> chooseAllCart(@Body RequestChooseAllBean cartDatas);

    /**
     * 购物车删除
     */
    @HTTP(method = "DELETE", path = "/app/carts", hasBody = true)
    Observable<BaseBean> delCart(@Body RequestBody cartDatas);

    /**
     * 创建购物车订单
     */
    @FormUrlEncoded
    @POST("/app/orders/commit")
    Observable<JsonObject> createCartOrder(@Field("uname") String uname,
                                           @Field("addressId") int addressId,
                                           @Field("DIN") int DIN);

    /**
     * 创建订单
     */
    @POST("/app/onegoods/commit")
    Observable<BuyResultBean> goodsBuy(@Body RequestBuyBean buyBean);

    /**
     * Address calls share /app/address: GET lists, POST adds, PUT edits and DELETE removes.
     * setAddress uses its own default path.
     */
    @GET("/app/address")
    Observable<AddressListBean> getAddressList(@Query("uname") String uname);

    /**
     * Form-encoded. A null argument is omitted by Retrofit, so the server sees that field as
     * absent rather than empty.
     */
    @FormUrlEncoded
    @POST("/app/address")
    Observable<BaseBean> addAddress(@Field("uname") String uname,
                                    @Field("receiver") String receiver,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("district") String district,
                                    @Field("place") String place,
                                    @Field("mobile") String mobile);

    @FormUrlEncoded
    @PUT("/app/address")
    Observable<BaseBean> editAddress(@Field("uname") String uname,
                                     @Field("id") int id,
                                     @Field("receiver") String receiver,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("district") String district,
                                     @Field("place") String place,
                                     @Field("mobile") String mobile);

    @HTTP(method = "DELETE", path = "/app/address", hasBody = true)
    Observable<BaseBean> delAddress(@Body RequestBody addressId);

    /**
     * Posts uname and the address id to the default path. getAddress reads the default address
     * back for a uname.
     */
    @FormUrlEncoded
    @POST("/app/address/default")
    Observable<BaseBean> setAddress(@Field("uname") String uname,
                                    @Field("id") int id);

    /**
     * 账户转账
     */
    @FormUrlEncoded
    @POST("/app/transfer/account")
    Observable<BaseBean> transferMoney(@Field("sender") String sender,
                                       @Field("receiver") String receiver,
                                       @Field("type") String type,
                                       @Field("value") String value,
                                       @Field("pass2") String pass2);

    /**
     * Posts remark text for the given sub; both go as form fields.
     */
    @FormUrlEncoded
    @POST("/app/remark/sub")
    Observable<BaseBean> markName(@Field("sub") String sub,
                                  @Field("remark") String remark);

    /**
     * 获取支付信息
     */
    @GET("/app/orderpay/info")
    Observable<JsonObject> getPayInfo(@Query("orderId") String orderId,
                                      @Query("uname") String uname);

    /**
     * 订单支付
     */
    @FormUrlEncoded
    @POST("/app/order/pay")
    Observable<JsonObject> pay(@Field("scoreStatus") int scoreStatus,
                               @Field("asl1Status") int asl1Status,
                               @Field("wxpayStatus") int wxpayStatus,
                               @Field("orderId") String orderId,
                               @Field("asl3Status") int asl3Status,
                               @Field("uname") String uname,
                               @Field("aliPayStatus") int aliPayStatus);

    /**
     * 取消支付
     */
    @FormUrlEncoded
    @POST("/app/order/cancel/pay")
    Observable<BaseBean> cancelPay(@Field("orderId") String orderId);

    /**
     * 支付宝
     */
    @POST("/marketing/member/getuserinfobyname")
    Observable<JsonObject> getOtherInfo(@Query("money") String money,
                                        @Query("name") String name,
                                        @Query("type") String type);

    /**
     * 订单异常处理
     */
    @FormUrlEncoded
    @POST("/app/another/order")
    Observable<BaseBean> anotherOrder(@Field("orderId") String orderId);

    /**
     * 待评论商品
     */
    @GET("/app/tobecomment/goods")
    Observable<CommentGoodsBean> getCommentGoods(@Query("orderId") String orderId);

    /**
     * 订单评论
     */
    @FormUrlEncoded
    @POST("/app/goods/comment")
    Observable<BaseBean> commendOrder(@Field("videoUrl") String videoUrl,
                                      @Field("imgUrl") String imgUrl,
                                      @Field("orderId") String orderId,
                                      @Field("goodsId") String goodsId,
                                      @Field("comment") String comment,
                                      @Field("star") String star);

    /**
     * Takes no parameters and replies with a plain BaseBean, so the outcome must be read from
     * BaseBean's own fields.
     */
    @GET("/app/islogin")
    Observable<BaseBean> isLogin();

    /**
     * Takes no arguments, so whose unread messages are reported is not named in the request.
     */
    @GET("/app/unread/message")
    Observable<UnreadBean> getUnread();

    /**
     * 检测物流
     */
    @GET("/app/exp/search")
    Observable<ExpressinfoBean> getExpressinfo(@Query("expNum") String expNum);

    // 后端
    @GET("/shop/index/getactivearea")
    Observable<JsonObject> getShopWindow();

    /**
     * The /shop endpoints use snake_case names, so the Java parameter id is sent as is_active, not
     * the isActive used by the /app/goods calls.
     */
    @GET("/shop/index")
    Observable<HomeAllGoodsBean> getWindowGoodsList(@Query("is_active") int id,
                                                    @Query("zid") int zid);

    /**
     * Payment info for a /shop order by an int id, returned as raw JSON. getPayInfo, by contrast,
     * takes its order id as a String.
     */
    @GET("/shop/pay/o2pay")
    Observable<JsonObject> orderPayInfo(@Query("id") int id);

    /**
     * No parameters. getPushGoods pages goods through /app/goods with isPush set.
     */
    @GET("/app/indexpush")
    Observable<PushBean> getPush();

    /**
     * Another variant on /app/goods that sends only pageNum and isPush, so none of the other flags
     * reach the server.
     */
    @GET("/app/goods")
    Observable<JsonObject> getPushGoods(@Query("pageNum") int pageNum,
                                        @Query("isPush") int isPush);

    /**
     * The /marketing log endpoints take their page number in a query named page, not the pageNum
     * used by most /app endpoints.
     */
    @GET("/marketing/member/scorelog")
    Observable<ScoreListBean> getScorelList(@Query("page") int page);

    /**
     * Sends rid as a String, although most ids in this interface are ints.
     */
    @GET("/app/all/subs")
    Observable<SubListBean> groupSubList(@Query("rid") String rid);

    /**
     * 授权中心
     */
    @GET("/app/sub/view")
    Observable<MarketInfoBean> getMatketInfo(@Query("uname") String uname);

    /**
     * Money log from /marketing, paged by page like getScorelList.
     */
    @GET("/marketing/member/moneylog")
    Observable<ShareListBean> getShareList(@Query("page") int page);

    /**
     * Withdrawal log for uname, paged by pageNum.
     */
    @GET("/app/casjh/logs")
    Observable<WithdrawListBean> getWithdrawList(@Query("pageNum") int pageNum,
                                                 @Query("uname") String uname);

    /**
     * 团队钱包
     */
    @GET("/app/groups/fee/list")
    Observable<PbbListBean> getPbbList(@Query("uname") String uname,
                                       @Query("limit") int limit,
                                       @Query("page") int page);

    /**
     * Same uname, limit and page query as getPbbList, on the lowfee list path.
     */
    @GET("/app/groups/lowfee/list")
    Observable<DxbListBean> getDxbList(@Query("uname") String uname,
                                       @Query("limit") int limit,
                                       @Query("page") int page);

    /**
     * The amount goes as a String value, so no number formatting happens here. type is an int form
     * field, sent even when zero.
     */
    @FormUrlEncoded
    @POST("/app/apply/cash")
    Observable<BaseBean> withdraw(@Field("value") String value,
                                  @Field("type") int type,
                                  @Field("uname") String uname);

    /**
     * 团队钱包提现
     */
    @GET("/app/groups/withdraw/list")
    Observable<GroupWithdrawListBean> groupWithdrawList(@Query("uname") String uname,
                                                        @Query("limit") int limit,
                                                        @Query("page") int page);

    /**
     * 团队钱包充值
     */
    @GET("/app/groups/recharge/list")
    Observable<GroupRechargeListBean> groupRechargeList(@Query("uname") String uname,
                                                        @Query("limit") int limit,
                                                        @Query("page") int page);

    /**
     * Group wallet withdrawal with the amount as a String form field.
     */
    @FormUrlEncoded
    @POST("/app/groups/withdraw/add")
    Observable<BaseBean> groupWithdraw(@Field("uname") String uname,
                                       @Field("money") String money);

    /**
     * Replies with GroupRechargeBean rather than BaseBean, so the response can carry data beyond a
     * status.
     */
    @FormUrlEncoded
    @POST("/app/groups/recharge/add")
    Observable<GroupRechargeBean> groupRecharge(@Field("uname") String uname,
                                                @Field("money") String money);

    /**
     * 开户
     */
    @FormUrlEncoded
    @POST("/app/authentication")
    Observable<BaseBean> authentication(@Field("realName") String realName,
                                        @Field("idCard") String idCard);

    /**
     * 绑卡
     */
    @FormUrlEncoded
    @POST("/app/fill/info")
    Observable<BaseBean> bindBank(@Field("uname") String uname,
                                  @Field("realName") String realName,
                                  @Field("idNum") String idNum,
                                  @Field("kaihuhang") String kaihuhang,
                                  @Field("card") String card);

    /**
     * Same path and the same five form fields as bindBank, so the two methods send identical
     * requests and differ only in their Java name.
     */
    @FormUrlEncoded
    @POST("/app/fill/info")
    Observable<BaseBean> changeMemberInfo(@Field("uname") String uname,
                                          @Field("realName") String realName,
                                          @Field("idNum") String idNum,
                                          @Field("kaihuhang") String kaihuhang,
                                          @Field("card") String card);

    /**
     * 注册二维码
     */
    @GET("/app/register/back")
    Observable<ShareImgBean> getShareImg();

    /**
     * 公告
     */
    @GET("/app/study/category")
    Observable<SxyCategoryBean> getSxyCategory();

    /**
     * Study list under parent pid, paged by pageNum. getSxyCategory returns the categories.
     */
    @GET("/app/study/list")
    Observable<SxyListBean> getSxyList(@Query("pid") int pid,
                                       @Query("pageNum") int pageNum);

    /**
     * 文章
     */
    @GET("/app/study")
    Observable<ArticleListBean> getArticleList(@Query("pageNum") int pageNum);

    /**
     * One study article by int id.
     */
    @GET("/app/study/detail")
    Observable<ArticleDetailBean> getArticleDetail(@Query("id") int id);

    /**
     * 视频
     */
    @GET("/app/video/cate")
    Observable<VideoCateListBean> getVideoCateList(@Query("page") int page,
                                                   @Query("size") int size);

    /**
     * Video list within cateId, paged by page. getVideoCateList pages categories with page and
     * size.
     */
    @GET("/app/video/list")
    Observable<VideoListBean> getVideoList(@Query("page") int page,
                                           @Query("cateId") int cateId);

    /**
     * Video detail by int id. videoReward posts an id together with a times count.
     */
    @GET("/app/video/detail")
    Observable<VideoDetailBean> getVideoDetail(@Query("id") int id);

    /**
     * 奖励视频
     */
    @FormUrlEncoded
    @POST("/app/receive/reward")
    Observable<VideoRewardBean> videoReward(@Field("id") int id,
                                            @Field("times") int times);

    /**
     * 观看记录
     */
    @GET("/app/Video/watch/record")
    Observable<VideoRecordBean> getVideoRecord();

    /**
     * 申请升级
     * type 1 -> 直推2单
     * type 2 -> 实名认证
     * type 3 -> 完成2个复活区商品
     */
    @FormUrlEncoded
    @POST("/app/apply/upgrade")
    Observable<BaseBean> upMarket(@Field("uname") String uname,
                                  @Field("desc") String desc,
                                  @Field("type") int type);


    /**
     * 热线电话
     */
    @GET("/marketing/api/gethotline")
    Observable<HotTelBean> getHotTel();

    /**
     * 资产查询
     */
    @GET("/app/cash/info")
    Observable<CashInfoBean> getCashInfo(@Query("uname") String uname);

    /**
     * 个人订单
     */
    @GET("/app/order/info")
    Observable<OrderListBean> getOrderList(@Query("uname") String uname,
                                           @Query("status") int status,
                                           @Query("pageNum") int pageNum);

    /**
     * 订单详情
     */
    @GET("/app/order/view")
    Observable<OrderDetailBean> getOrderDetail(@Query("orderId") String orderId,
                                               @Query("uname") String uname);

    /**
     * 订单数量等信息
     */
    @GET("/app/order/else/info")
    Observable<OrderCountBean> getOrderCount();

    /**
     * 订单搜索
     */
    @GET("/app/order/search")
    Observable<OrderSearchBean> orderSearch(@Query("goodsName") String goodsName,
                                            @Query("pageNum") int pageNum);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("/app/modify/paypass")
    Observable<BaseBean> editpaypassword(@Field("uname") String uname,
                                         @Field("passWord") String passWord,
                                         @Field("payPass1") String payPass1,
                                         @Field("payPass2") String payPass2);

    /**
     * 验证是否绑定封装
     */
    @GET("/marketing/member/checkbindbank")
    Observable<BaseBean> checkBindBank();

    /**
     * 资金查看
     */
    @GET("/app/feelogs")
    Observable<AslListBean> getAslList(@Query("pageNum") int pageNum,
                                       @Query("uname") String uname,
                                       @Query("type") String type);

    @FormUrlEncoded
    @POST("/app/exchange/groupfee")
    Observable<BaseBean> groupExchange(@Field("type") String type,
                                       @Field("value") String value);

    @FormUrlEncoded
    @POST("/app/groupfee/to/asl")
    Observable<BaseBean> groupExchangeAsl1(@Field("type") String type,
                                           @Field("value") String value);

    /**
     * 绑定手机其他信息
     */
    @FormUrlEncoded
    @POST("/app/apply/modify/info")
    Observable<BaseBean> applyNewInfo(@Field("newRealName") String newRealName,
                                      @Field("newIdNum") String newIdNum,
                                      @Field("newKaihuhang") String newKaihuhang,
                                      @Field("newCard") String newCard);

    // 更新推送设备id
    @FormUrlEncoded
    @POST("/app/update/deviceid")
    Observable<BaseBean> updateDeviceid(@Field("deviceId") String deviceId);

    /*
     * 书集市
     */
    @GET("/app/ipb/all/goods")
    Observable<GroupListNewBean> getAllGroup(@Query("page") int page);

    /**
     * Categories for the ipb goods. getIpbList takes a category as an int.
     */
    @GET("/app/ipb/category")
    Observable<GroupCategoryBean> getGroupCategory();

    /**
     * 根据分类查询拼宝拼
     */
    @GET("/app/ipb/category/goods")
    Observable<IpbListBean> getIpbList(@Query("category") int category,
                                       @Query("page") int page);

    /*
     *拼宝拼详情接口
     * */
    @GET("/app/ipb/goods/detail")
    Observable<IpbDetailBean> getIpbDetail(@Query("goodsId") int goodsId);

    /**
     * Joins by recordNumber with a delivery addressId. IpbStartGroup instead starts from a
     * goodsId. Both return IpbJoinBean, so callers can handle their replies the same way.
     */
    @FormUrlEncoded
    @POST("/app/ipb/join/group")
    Observable<IpbJoinBean> IpbJoinGroup(@Field("recordNumber") String recordNumber,
                                         @Field("addressId") int addressId);

    /**
     * Starts a group for goodsId with a delivery addressId, sharing the reply type of
     * IpbJoinGroup.
     */
    @FormUrlEncoded
    @POST("/app/ipb/start/group")
    Observable<IpbJoinBean> IpbStartGroup(@Field("goodsId") int goodsId,
                                          @Field("addressId") int addressId);

    /**
     * ipb orders paged by page, with status as a String. getOrderList, by contrast, takes status
     * as an int.
     */
    @GET("/app/ipb/order/list")
    Observable<IpbOrderListBean> getIpbOrderList(@Query("page") int page,
                                                 @Query("status") String status);

    /**
     * One ipb order by its String id.
     */
    @GET("/app/ipb/order/detail")
    Observable<IpbOrderDetailBean> getIpbOrderDetail(@Query("orderId") String orderId);

    /**
     * Pays an ipb order, with type sent as a String form field.
     */
    @FormUrlEncoded
    @POST("/app/ipb/order/pay")
    Observable<IpbPayBean> IpbOrderPay(@Field("orderId") String orderId,
                                       @Field("type") String type);

    /**
     * Fetches pay info by POST with a form field, unlike getPayInfo, which uses GET with queries.
     */
    @FormUrlEncoded
    @POST("/app/ipb/order/pay/info")
    Observable<IpbPayInfoBean> IpbOrderPayInfo(@Field("orderId") String orderId);

    // 软件版本
    @POST("/api/version")
    Observable<NewVersionBean> getNewVersion();

    /**
     * acceptOrder, cancelOrder and returnOrder all PUT a body the caller builds to
     * /app/order/view, so only that body tells the server which action is meant. This one returns
     * raw JSON rather than a BaseBean.
     */
    @HTTP(method = "PUT", path = "/app/order/view", hasBody = true)
    Observable<JsonObject> acceptOrder(@Body RequestBody body);

    /**
     * Same method, path and body type as acceptOrder and returnOrder. Only the body content set by
     * the caller makes the server treat it as a cancel.
     */
    @HTTP(method = "PUT", path = "/app/order/view", hasBody = true)
    Observable<BaseBean> cancelOrder(@Body RequestBody body);

    /**
     * A DELETE with a body on the path that getOrderDetail reads with GET.
     */
    @HTTP(method = "DELETE", path = "/app/order/view", hasBody = true)
    Observable<BaseBean> deleteOrder(@Body RequestBody body);

    /**
     * Request shape identical to cancelOrder, so what the server does depends on the body the
     * caller builds.
     */
    @HTTP(method = "PUT", path = "/app/order/view", hasBody = true)
    Observable<BaseBean> returnOrder(@Body RequestBody body);

    /**
     * Every status is a primitive int, so all of them are always sent, zero included, and the
     * reply stays raw JSON. Unlike pay, it has lowFeeStatus and no scoreStatus or uname.
     */
    @FormUrlEncoded
    @POST("/app/low/order/pay")
    Observable<JsonObject> payLow(@Field("orderId") String orderId,
                                  @Field("asl1Status") int asl1Status,
                                  @Field("asl3Status") int asl3Status,
                                  @Field("wxpayStatus") int wxpayStatus,
                                  @Field("lowFeeStatus") int lowFeeStatus,
                                  @Field("aliPayStatus") int aliPayStatus);

    // 商品评价上传图片
    @Multipart
    @POST("/app/oss/upload")
    Observable<CommentUploadImageBean> commentUploadFile(@PartMap Map<String, RequestBody> requestMap);

    /*
    ======================限时秒杀接口===========================
     */
    @GET("/app/second/kill/time")
    Observable<MsTimesBean> getMsTimes();

    /**
     * time is a String, sent in whatever form the caller passes it.
     */
    @GET("/app/second/kill/goods")
    Observable<MsGoodsList> getMsGoodsList(@Query("time") String time);

    /**
     * Group orders for uname, filtered by an int status. getGroupOrderDetail uses this same path.
     */
    @GET("/app/groups/order/list")
    Observable<GroupOrderListBean> getGroupOrderList(@Query("uname") String uname,
                                                     @Query("status") int status);

    /**
     * The Java parameter orderNo goes as order_no, with an int type as a second form field.
     */
    @FormUrlEncoded
    @POST("/app/groups/order/view")
    Observable<BaseBean> groupOrderOperation(@Field("order_no") String orderNo,
                                             @Field("type") int type);

    /**
     * Same path as getGroupOrderList, but sends order_no instead of status and parses into
     * GroupOrderDetailBean. Which shape comes back rests on how the server reads these parameters.
     */
    @GET("/app/groups/order/list")
    Observable<GroupOrderDetailBean> getGroupOrderDetail(@Query("order_no") String orderNo,
                                                         @Query("uname") String uname);

    /**
     * orderNo goes as order_no. type and p_type are both ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("/app/groups/order/pay")
    Observable<GroupPayBean> groupPay(@Field("uname") String uname,
                                      @Field("order_no") String orderNo,
                                      @Field("type") int type,
                                      @Field("p_type") int p_type);

    /**
     * Commits for an int goods id and a delivery addressId, replying with JoinGroupBean.
     */
    @FormUrlEncoded
    @POST("/app/groups/order/commit")
    Observable<JoinGroupBean> joinGroup(@Field("uname") String uname,
                                        @Field("addressId") int addressId,
                                        @Field("id") int id);

    /**
     * Group goods details fetched by POST with a form field rather than by GET.
     */
    @FormUrlEncoded
    @POST("/app/groups/goods/info")
    Observable<GroupDetailBean> getGroupDetail(@Field("id") int id);

    /**
     * Group goods list for the given int id.
     */
    @GET("/app/groups/goods/list")
    Observable<GroupListBean> getGroupList(@Query("id") int id);

    /**
     * No parameters; replies with HomeGroupBean.
     */
    @GET("/app/groups/index")
    Observable<HomeGroupBean> getHomeGroup();

    /**
     * No parameters. delSearchHistory sends a DELETE to the same path.
     */
    @GET("/app/search/records")
    Observable<SearchHistoryBean> getSearchHistory();

    @HTTP(method = "DELETE", path = "/app/search/records", hasBody = true)
    Observable<BaseBean> delSearchHistory(@Body RequestBody body);

    /**
     * No parameters; replies with GroupTimeBean.
     */
    @GET("/app/groups/time/list")
    Observable<GroupTimeBean> getGroupTime();
}
