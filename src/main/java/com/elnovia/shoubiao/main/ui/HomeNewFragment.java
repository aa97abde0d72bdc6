/*
 * Runs the home screen: initView sets up the status bar and four lists nested in one scroll view,
 * then onRefresh sends a batch of presenter requests whose results come back through the
 * HomeContract.View callbacks, and each callback fills its own section. The all-goods grid is
 * paged. Reaching the bottom of the outer NestedScrollView calls toLoadMoreData, which raises page
 * and sets flag to MORE so onListSuceess appends instead of replacing, and a failed page is rolled
 * back by undoLoadMore. The fragment is registered on EventBus from onCreate to onDestroy, and a
 * "home_refresh" event scrolls to the top and reloads. hasSign is set by the member-info and sign
 * responses and decides what the sign button does.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.category.ui.CategoryActivity;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.goods.ui.GoodsListActivity;
import com.elnovia.shoubiao.goods.ui.SearchActivity;
import com.elnovia.shoubiao.goods.ui.ShopGoodsListActivity;
import com.elnovia.shoubiao.group.ui.GroupActivity;
import com.elnovia.shoubiao.group.ui.GroupDetailActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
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
import com.elnovia.shoubiao.main.contract.HomeContract;
import com.elnovia.shoubiao.main.presenter.HomePresenter;
import com.elnovia.shoubiao.member.market.ui.MarketActivity;
import com.elnovia.shoubiao.member.share.ui.ShareNewActivity;
import com.elnovia.shoubiao.util.CountdownEndRedView;
import com.elnovia.shoubiao.util.FastJsonUtils;
import com.elnovia.shoubiao.util.GlideImageLoader;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.edit_search)
    TextView editSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.iv_sjdz)
    ImageView ivSjdz;
    @BindView(R.id.iv_xsqg)
    ImageView ivXsqg;
    @BindView(R.id.iv_ipb)
    ImageView ivIpb;
    @BindView(R.id.tv_fjzq)
    TextView tvFjzq;
    @BindView(R.id.tv_grsc)
    TextView tvGrsc;
    @BindView(R.id.tv_xxzx)
    TextView tvXxzx;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_ijk)
    TextView tvIjk;
    @BindView(R.id.tv_iml)
    TextView tvIml;
    @BindView(R.id.tv_ibb)
    TextView tvIbb;
    @BindView(R.id.tv_ifl)
    TextView tvIfl;
    @BindView(R.id.tv_ish)
    TextView tvIsh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_pt)
    RecyclerView recyclerViewPt;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.ll_gg)
    LinearLayout llGg;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Not bound by ButterKnife. It is looked up in initView and started or stopped in onStart and
     * onStop.
     */
    SimpleMarqueeView<String> marqueeView;

    /**
     * Adapter for the paged two-column goods grid. It is set to null on refresh so the next
     * page-one response builds a new adapter over the new list.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Adapter for the index sections, created once by showList1.
     */
    private RecyclerAdapter recyclerAdapter1;
    /**
     * Adapter for the flash-sale list, created once by showList2.
     */
    private RecyclerAdapter recyclerAdapter2;

    /**
     * Adapter for the group-buy list, created once by showPbList.
     */
    private RecyclerAdapter recyclerAdapter_pb;

    /**
     * page is the last page requested. total_page comes from the latest successful list response,
     * and more pages are fetched only while total_page is greater than page.
     */
    private int page = 1;
    private int total_page = 1;

    /**
     * REFRESH tells the next list response to replace the grid, and MORE tells it to append.
     * onListSuceess resets the flag to REFRESH after every response.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;

    /**
     * Goods gathered so far for the grid. After a refresh it is the same list object the new
     * adapter was built over.
     */
    private List<HomeAllGoodsBean.DataBean> listall = new ArrayList<>();

    /**
     * Notice texts for the marquee. onNoticeSuccess adds to this list.
     */
    private List<String> datas = new ArrayList<>();

    /**
     * Holds the last flash-sale response that was parsed successfully.
     */
    private HomeAllGoodsBean activityGoodsBean;

    private HomeAllGoodsBean allGoodsBean;
    /**
     * Holds the last successful index response.
     */
    private HomeIndexGoodsBean indexGoodsBean;

    private int last_page;
    /**
     * Banner image URLs, rebuilt from scratch on each successful banner response.
     */
    private List<String> imageList = new ArrayList<>();

    private int flag99 = 1;

    @Override
    protected void initView(View view) {
        // Makes the status bar transparent and sizes topView to fill its area, so the content is
        // laid out below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();

        // The presenter must be attached before onRefresh and the other requests below use it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The all-goods section uses two columns. The other three lists are vertical single-column
        // lists.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView1.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(manager2);

        LinearLayoutManager manager3 = new LinearLayoutManager(getActivity());
        manager3.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPt.setLayoutManager(manager3);
        //禁止滑动
        recyclerView1.setNestedScrollingEnabled(false);
        // Every inner list has nested scrolling and auto-measure turned off, so only the outer
        // NestedScrollView scrolls. The bottom check in its listener relies on this.
        recyclerView1.getLayoutManager().setAutoMeasureEnabled(false);

        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.getLayoutManager().setAutoMeasureEnabled(false);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);

        recyclerViewPt.setNestedScrollingEnabled(false);
        recyclerViewPt.getLayoutManager().setAutoMeasureEnabled(false);
        // Copies the stored ACCOUNT value into NICK_NAME. requireNonNull throws if the fragment
        // has no activity at this point.
        PreferencesUtils.putString(Objects.requireNonNull(getActivity()), "NICK_NAME", PreferencesUtils.getString(getActivity(), "ACCOUNT"));
        // Must come after the refresh layout and presenter are set up, because onRefresh uses
        // both.
        onRefresh();
        mPresenter.getHotTel();

        // i1 is the new vertical scroll offset. The bottom is reached when it equals the content
        // height minus the viewport height. For example, with 3000 px of content and an 1800 px
        // viewport, the next page is requested at offset 1200.
        nestedScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // 判断是否滑到bottom
                if (i1 == nestedScrollview.getChildAt(0).getMeasuredHeight() -
                        nestedScrollview.getMeasuredHeight()) {
                    toLoadMoreData();
                }
            }
        });

        marqueeView = view.findViewById(R.id.marquee_view);
        mPresenter.getNotice();
        // The stored RID is sent to the server only when it is present and not empty.
        if (PreferencesUtils.getString(getActivity(), "RID") != null && !PreferencesUtils.getString(getActivity(), "RID").equals("")) {
            mPresenter.updateDeviceid(PreferencesUtils.getString(getActivity(), "RID"));
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }

    /**
     * Fetches the next page only while pages remain. For example, with total_page 3 and page 1,
     * page becomes 2 and flag becomes MORE; once page is 3 the call does nothing. page is raised
     * before the request, so a failure must undo it through undoLoadMore.
     */
    private void toLoadMoreData() {
        if (total_page > page) {
            flag = MORE;
            page++;
            mPresenter.getAllGoods(page);
        }
    }

    /**
     * Registration here is paired with unregistering in onDestroy, so Event is received for the
     * fragment's whole lifetime, not just while its view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Saves the hotline only when one is returned. onMemberInfoSuccess can later overwrite the
     * same HOT_LINE key.
     */
    @Override
    public void onHotTelSuccess(HotTelBean baseBean) {
        if (baseBean.getTel() != null) {
            PreferencesUtils.putString(getActivity(), "HOT_LINE", baseBean.getTel());
        }
    }

    /**
     * On code 1, rebuilds imageList from each item's icon in server order and restarts the banner.
     * The list is cleared first so a refresh does not add duplicates.
     */
    @Override
    public void onBannerSuccess(BannerBean baseBean) {
        if (baseBean.getCode() == 1) {
            imageList.clear();
            for (BannerBean.DataBean dataBean : baseBean.getData()) {
                imageList.add(dataBean.getIcon());
            }
            banner.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                }
            });
        }

    }

    @Override
    public void onUnreadSuccess(UnreadBean baseBean) {

    }

    @Override
    public void onDelSuccess(BaseBean baseBean) {

    }

    @Override
    public void onPushSuceess(JsonObject baseBean) {

    }

    /**
     * On success, fills the index sections, keeps the response, and then requests the flash-sale
     * goods. So each index load triggers another flash-sale request besides the one onRefresh
     * sends.
     */
    @Override
    public void onIndexSuceess(HomeIndexGoodsBean indexGoodsBean) {
        if (indexGoodsBean.getCode() == 1) {
            showList1(indexGoodsBean.getData());
            this.indexGoodsBean = indexGoodsBean;
            mPresenter.getActivityGoods();
        }
    }

    @Override
    public void onXuYueGoodsSuccess(XuYueGoodsBean indexGoodsBean) {

    }

    @Override
    public void onNewGoodsListSuccess(HomeAllGoodsBean baseBean) {

    }

    /**
     * Reads the raw JSON as a map first so the code can be checked before mapping, and expects
     * "code" to be an integer. The same text is then parsed with fastjson into HomeAllGoodsBean.
     */
    @Override
    public void onActivitySuceess(JsonObject baseBean) {
        String json = baseBean.toString();
        Map<String, Object> map = FastJsonUtils.jsonToMap(json);
        int code = ((Integer) map.get("code")).intValue();
        if (code == 1) {
            ivXsqg.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.VISIBLE);
            HomeAllGoodsBean activityGoodsBean1 = JSON.parseObject(json, HomeAllGoodsBean.class);
            this.activityGoodsBean = activityGoodsBean1;
            // An empty or missing list hides only the header image. The list view stays visible
            // and is given the empty data.
            if (activityGoodsBean1.getData() == null || activityGoodsBean1.getData().size() == 0) {
                ivXsqg.setVisibility(View.GONE);
            }
            showList2(activityGoodsBean1.getData());
        } else {
            ivXsqg.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner, then handles the page result. Any non-1 code first undoes a pending page
     * bump. On code 1 with REFRESH, listall is replaced by the response list and the adapter is
     * dropped, so showList builds a new one. For example, a refresh returning 10 items shows 10,
     * and a following MORE page of 10 is appended for 20. A 403 response sends the user to login.
     */
    @Override
    public void onListSuceess(HomeAllGoodsBean allGoodsBean) {
        swipeRefreshLayout.setRefreshing(false);
        if (allGoodsBean.getCode() != 1) {
            undoLoadMore();
        }
        if (allGoodsBean.getCode() == 1) {
            total_page = allGoodsBean.getTotalPage();
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                recyclerAdapter = null;
                listall = allGoodsBean.getData();
            }

            showList(allGoodsBean.getData());

        } else if (allGoodsBean.getCode() == 403) {
            showToast(allGoodsBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(allGoodsBean.getMsg());
        }
        // Runs on every outcome, so a later response is treated as a refresh unless toLoadMoreData
        // sets MORE again.
        flag = REFRESH;
    }

    /**
     * Code 1 marks the day as signed so the button stops sending requests. A 403 response sends
     * the user to login, and any other code only shows the message.
     */
    @Override
    public void onSignSuccess(SignBean signBean) {
        if (signBean.getCode() == 1) {
            showToast(signBean.getMsg());
            hasSign = true;
            tvSign.setText("已签到");
        } else if (signBean.getCode() == 403) {
            showToast(signBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(signBean.getMsg());
        }
    }

    /**
     * Adds each notice's content to datas and gives the marquee a new factory over that list, but
     * only when the response succeeds and has at least one notice.
     */
    @Override
    public void onNoticeSuccess(NoticeBean baseBean) {
        if (baseBean.getCode() == 1 && baseBean.getData() != null && baseBean.getData().size() > 0) {
            for (NoticeBean.DataBean dataBean : baseBean.getData()) {
                datas.add(dataBean.getContent());
            }
            SimpleMF marqueeFactory1 = new SimpleMF(getActivity());
            marqueeFactory1.setData(datas);
            marqueeView.setMarqueeFactory(marqueeFactory1);
            marqueeView.startFlipping();
        }

    }

    private boolean hasSign = false;
    private int member_status = 0;

    /**
     * Reads only the first data entry. member_status is 0 only when its level is 1 and both real
     * name and mobile are non-empty; otherwise it is 1. A sign value of 0 means not yet signed
     * today, and any other value means signed.
     */
    @Override
    public void onMemberInfoSuccess(MemberInfoBean memberInfoBean) {

        if (memberInfoBean.getCode() == 1) {

            if (memberInfoBean.getData().get(0).getLevelInfo() == 1 && memberInfoBean.getData().get(0).getRealName() != null && !memberInfoBean.getData().get(0).getRealName().equals("") && memberInfoBean.getData().get(0).getMobile() != null && !memberInfoBean.getData().get(0).getMobile().equals("")) {
                member_status = 0;
            } else {
                member_status = 1;
            }
            if (memberInfoBean.getData().get(0).getSign() == 0) {
                hasSign = false;
                tvSign.setText("今日签到");
            } else {
                hasSign = true;
                tvSign.setText("已签到");
            }
            //设置客服电话
            if (memberInfoBean.getData().get(0).getServiceMobile() != null) {
                PreferencesUtils.putString(getActivity(), "HOT_LINE", memberInfoBean.getData().get(0).getServiceMobile());
            }
        }
    }

    @Override
    public void onMsGoodsSuccess(HomeMsBean homeMsBean) {

    }

    /**
     * Shows the group-buy header image only when the list has items, and passes the list on either
     * way.
     */
    @Override
    public void onGroupSuccess(HomeGroupBean bean) {
        if (bean.getCode() == 1) {

            if (bean.getData().size() > 0) {
                ivIpb.setVisibility(View.VISIBLE);
            } else {
                ivIpb.setVisibility(View.GONE);
            }
            showPbList(bean.getData());
        }
    }

    @Override
    public void onPushNewSuccess(PushBean bean) {

    }

    @Override
    public void onHistorySuccess(SearchHistoryBean bean) {

    }

    @Override
    public void onHotSuceess(HomeHotGoodsBean bean) {

    }

    @Override
    public void onUpdateSuccess(BaseBean bean) {

    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    /**
     * Called for a failed request. It stops the spinner and rolls back a load-more page bump, but
     * leaves flag as it is.
     */
    @Override
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Undoes the page increase from toLoadMoreData. For example, with MORE at page 2, page goes
     * back to 1. The page > 1 check keeps page from dropping below 1.
     */
    private void undoLoadMore() {
        if (flag == MORE && page > 1) {
            page--;
        }
    }

    /**
     * Binds the ButterKnife fields to the view the base class inflates. The matching unbind
     * happens in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Resets paging to page 1 in REFRESH mode and drops the grid adapter, then requests every home
     * section. Each response is handled by its own callback. The all-goods request always uses
     * page 1 here.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;


        mPresenter.getBanner();
        mPresenter.getHomeGroup();//拼团
        mPresenter.getIndexGoods();
        mPresenter.getActivityGoods();
        mPresenter.getAllGoods(page);
        mPresenter.getMemberInfo(PreferencesUtils.getString(getActivity(), "ACCOUNT"));


    }


    /**
     * The adapter is created only on the first call. Later responses, including after a refresh,
     * replace its data.
     */
    private void showList1(List<HomeIndexGoodsBean.DataBean> list) {
        if (recyclerAdapter1 == null) {
            recyclerAdapter1 = new RecyclerAdapter<HomeIndexGoodsBean.DataBean>(getActivity(), list, R.layout.home_index_item_layout) {
                @Override
                public void convert(RecycleHolder holder, HomeIndexGoodsBean.DataBean data, int position) {
                    // Each section row shows its poster and builds its own horizontal list of that
                    // section's goods.
                    holder.setImageRound(R.id.iv_1, data.getPoster());
                    RecyclerView recyclerview = holder.findView(R.id.recyclerView1_1);
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    showDetailList(recyclerview, data.getGoodsData(), null);

                    // Tapping the poster opens the category screen for this section, passing its
                    // pid as type_id and its id as cate_id.
                    holder.findView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), CategoryActivity.class)
                                    .putExtra("type_id", data.getPid())
                                    .putExtra("cate_id", data.getId()));
                        }
                    });
                }
            };
            recyclerView1.setAdapter(recyclerAdapter1);
        } else {
            recyclerAdapter1.onDateChange(list);
        }
    }

    /**
     * Builds a new adapter each time a section row is bound and attaches it to that row's inner
     * list. The old price is struck through by adding STRIKE_THRU_TEXT_FLAG to the paint's
     * existing flags, so other flags are kept.
     */
    private void showDetailList(RecyclerView recyclerview, List<HomeIndexGoodsBean.DataBean.GoodsDataBean> goodsData, RecyclerAdapter adapter) {
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter<HomeIndexGoodsBean.DataBean.GoodsDataBean>(getActivity(), goodsData, R.layout.home_index_item_item_layout) {
            @Override
            public void convert(RecycleHolder holder, HomeIndexGoodsBean.DataBean.GoodsDataBean data, int position) {
                holder.setImageRound(R.id.iv_goods, data.getThumb());
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                    }
                });
            }
        };
        recyclerview.setAdapter(recyclerAdapter);
    }

    //拼团商品
    private void showPbList(List<HomeGroupBean.DataBean> list) {
        if (recyclerAdapter_pb == null) {
            recyclerAdapter_pb = new RecyclerAdapter<HomeGroupBean.DataBean>(getActivity(), list, R.layout.home_group_item_layout) {
                @Override
                public void convert(RecycleHolder holder, HomeGroupBean.DataBean data, int position) {
                    // A null home image is replaced by an empty string before loading.
                    holder.setImageRound(R.id.iv_poster, data.getHomeimg() == null ? "" : data.getHomeimg());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, data.getPrice());
                    CountdownEndRedView count_time = holder.findView(R.id.count_time);
                    // Joins today's date from Utils.getDayFormat with the item's stime and passes
                    // it to Utils.getTimeLeave. The result and the row position are given to the
                    // countdown view.
                    long countdownTime = Utils.getTimeLeave(Utils.getDayFormat() + " " + data.getStime());
                    count_time.setCountdownTime(countdownTime, position + "");

                    // The row and its buy button both open the group detail screen for the same
                    // id.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("id", data.getId()));
                        }
                    });
                    holder.findView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("id", data.getId()));
                        }
                    });
                }
            };
            recyclerViewPt.setAdapter(recyclerAdapter_pb);
        } else {
            recyclerAdapter_pb.onDateChange(list);
        }
    }

    //限时抢购
    private void showList2(List<HomeAllGoodsBean.DataBean> list) {
        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(getActivity(), list, R.layout.home_hot_item_layout) {
                @Override
                public void convert(RecycleHolder holder, HomeAllGoodsBean.DataBean data, int position) {
                    // The banner image is loaded only when the URL is non-empty.
                    if (data.getBanner() != null && !data.getBanner().equals("")) {
                        holder.setImageRound(R.id.iv_1, data.getBanner());
                    }
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, data.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The buy button and the whole row both open the goods detail screen for the
                    // item's id.
                    holder.findView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                        }
                    });
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));

                        }
                    });
                }
            };
            recyclerView2.setAdapter(recyclerAdapter2);
        } else {
            recyclerAdapter2.onDateChange(list);
        }

    }


    /**
     * The first call builds the grid adapter directly over s. Later calls add s to listall and
     * hand listall to the adapter. If listall is empty, s is taken as the list; otherwise each
     * item is appended in order. A null s adds nothing.
     */
    private void showList(List<HomeAllGoodsBean.DataBean> s) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(getActivity(), s, R.layout.home_goods_item_layout) {
                @Override
                public void convert(RecycleHolder holder, HomeAllGoodsBean.DataBean data, int position) {
                    if (data.getThumb() != null && !data.getThumb().equals("")) {
                        holder.setImageRoundNew(R.id.iv_goods, data.getThumb());
                    }
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The description line shows the item's getGetAsl3 value after a fixed label.
                    holder.setText(R.id.tv_desc, "可获得分润红包ASL3数量：" + data.getGetAsl3());

                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));

                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {

            if (listall == null || listall.size() == 0) {
                listall = s;
            } else {
                for (int i = 0; s != null && i < s.size(); i++) {
                    listall.add(s.get(i));
                }
            }
            recyclerAdapter.onDateChange(listall);
        }

    }


    /**
     * Routes each tapped entry to its screen. The category tiles open CategoryActivity with a
     * fixed type_id each, and the two score and low-price entries open GoodsListActivity with a
     * flag extra set to 1. The sign entry sends a request only while hasSign is false; otherwise
     * it shows a toast.
     */
    @OnClick({R.id.tv_ijk, R.id.tv_iml, R.id.tv_ifl, R.id.tv_ish, R.id.edit_search, R.id.iv_sjdz, R.id.tv_ibb, R.id.tv_fjzq, R.id.tv_grsc, R.id.tv_xxzx, R.id.tv_share, R.id.tv_sign, 2131296637, 2131296639})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_search:
                gotoActivity(SearchActivity.class);
                break;
            case R.id.iv_sjdz:
                gotoActivity(ShopGoodsListActivity.class);
                break;
            case R.id.tv_fjzq:
                startActivity(new Intent(getActivity(), GoodsListActivity.class).putExtra("is_score", 1));
                break;
            case R.id.tv_grsc:
                gotoActivity(MarketActivity.class);
                break;
            case R.id.tv_xxzx:
                startActivity(new Intent(getActivity(), GoodsListActivity.class).putExtra("is_low", 1));
                break;
            case R.id.tv_share:
                gotoActivity(ShareNewActivity.class);
                break;
            case R.id.tv_sign:
                if (hasSign) {
                    showToast("您已签到！");
                } else {
                    mPresenter.sign(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
                }
                break;

            case R.id.tv_ibb:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 26));
                break;
            case R.id.tv_ijk:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 11));
                break;
            case R.id.tv_iml:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 14));
                break;
            case R.id.tv_ifl:
                gotoActivity(GroupActivity.class);
                break;
            case R.id.tv_ish:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 28));
                break;
        }

    }


    /**
     * Marquee flipping runs only between onStart and onStop, which marqueeView being set in
     * initView makes possible.
     */
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    /**
     * Runs on the main thread and only reacts to the "home_refresh" message. fling(0) stops any
     * fling in progress before the smooth scroll back to the top, and then all sections are
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("home_refresh")) {
            nestedScrollview.fling(0);
            nestedScrollview.smoothScrollTo(0, 0);
            onRefresh();
        }

    }
}
