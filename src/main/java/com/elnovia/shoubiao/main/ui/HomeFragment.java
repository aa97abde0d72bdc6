/*
 * Drives the home screen: a two-column, paged goods grid inside a pull-to-refresh layout, topped
 * by a header view that holds a banner, a notice marquee, shortcut entries, index sections, an
 * activity list and a group-buy list. onRefresh resets paging and asks HomePresenter for every
 * section, and the presenter answers through the HomeContract.View callbacks, each of which
 * renders its own section when the code is 1. Paging state (page, flag, listall) is shared by
 * onLoadMore, onListSuceess and onError, so a failed load-more can roll its page back.
 * Search-history deletion shares flag2 and del_pos between the popup rows, the confirmation dialog
 * and onDelSuccess. The presenter must be attached before the header is set up, because
 * initHeadView may already call it.
 */
package com.elnovia.shoubiao.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.MyApplication;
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
import com.elnovia.shoubiao.goods.ui.SearchHistoryActivity;
import com.elnovia.shoubiao.goods.ui.ShopGoodsListActivity;
import com.elnovia.shoubiao.group.ui.GroupActivity;
import com.elnovia.shoubiao.group.ui.GroupDetailActivity;
import com.elnovia.shoubiao.guide.NewbieGuide;
import com.elnovia.shoubiao.guide.model.GuidePage;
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
import com.elnovia.shoubiao.main.bean.PushGoodsBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.bean.UnreadBean;
import com.elnovia.shoubiao.main.bean.XuYueGoodsBean;
import com.elnovia.shoubiao.main.contract.HomeContract;
import com.elnovia.shoubiao.main.presenter.HomePresenter;
import com.elnovia.shoubiao.member.share.ui.ShareNewActivity;
import com.elnovia.shoubiao.util.CountdownEndRedView;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.FastJsonUtils;
import com.elnovia.shoubiao.util.GlideImageLoader;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.TransformationUtils;
import com.elnovia.shoubiao.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives both user gestures (refresh, load more) and network results (the view callbacks) on one
 * object; mPresenter is created in initView rather than injected.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.top_view)
    View topView;

    /**
     * These nested vertical lists live inside the grid's header view. Their nested scrolling is
     * turned off in initHeadView so that only the outer SwipeRecyclerView scrolls.
     */
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    //拼团
    private RecyclerView recyclerViewPt;
    LinearLayout llMenu;
    LinearLayout llGg;
    private TextView tvIfl, tvIjk;
    TextView tvIml,
            tvIbb, tvIsh, tvGrsc, tvXxzx, tvShare, tvFjzq;
    ImageView ivSjdz, ivXsqg, ivIpb;
    TextView tvSign;
    private TextView editSearch;

    SimpleMarqueeView<String> marqueeView;
    private Banner banner;
    Unbinder unbinder;
    private RelativeLayout rlSearch;
    /**
     * REFRESH (100) and MORE (0x65, which is 101) are the only values stored in flag.
     * onListSuceess and onError compare against them to decide whether a response replaces the
     * grid or appends to it.
     */
    public static final int REFRESH = 100;
    public static final int MORE = 0x65;
    private RecyclerAdapter recyclerAdapter, recyclerAdapter1, recyclerAdapter2;
    private HomeIndexGoodsBean indexGoodsBean;
    private HomeAllGoodsBean activityGoodsBean;

    private RecyclerAdapter recyclerAdapter_pb;

    /**
     * Stops a second sign request from being sent. It is set from the member-info sign field and
     * after a successful sign call.
     */
    private boolean hasSign = false;

    /**
     * Built by initPop. Its list shows search history, and its footer holds the clear-all button.
     */
    private PopupWindow pop;
    private SwipeRecyclerView search_recycler_view;
    private RecyclerAdapter recyclerAdapter_search;
    TextView tv_clear;

    /**
     * Set to 0 only when member info reports level 1 with a non-empty real name and mobile number;
     * otherwise it is set to 1.
     */
    private int member_status = 0;


    private List<String> datas = new ArrayList<>();
    /**
     * onDelSuccess removes the entry at del_pos from this list, or clears it, and then notifies
     * the search adapter.
     */
    private List<SearchHistoryBean.DataBean> searchBeanList = new ArrayList<>();
    /**
     * Real screen size in pixels. initGuide fills these in just before it builds the last guide
     * page.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Adapter position of the history row whose delete icon was tapped last. onDelSuccess reads it
     * only after the server confirms the delete.
     */
    private int del_pos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initView(View view) {
        // Sets dark status-bar text and a navigation bar colored like the window background; this
        // runs once per view creation.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.windows_background_color)
                .init();
        // Created and attached before anything below, because initHeadView may call updateDeviceid
        // and onRefresh sends every section request through the presenter.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Two columns. onRefresh installs a new GridLayoutManager with the same span count each
        // time it runs.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(getActivity());
        initPop();
        // The grid is passed only to supply layout params, and the view is not attached.
        // addHeaderView then places it above every goods row, so the banner and sections scroll
        // together with the grid.
        final View headView = getLayoutInflater().inflate(R.layout.home_item1, recyclerView, false);
        initHeadView(headView);
        recyclerView.addHeaderView(headView);
        // The same view serves as both footer and load-more indicator, so the loadMoreFinish calls
        // in the response handlers change what this footer shows.
        recyclerView.addFooterView(defineLoadMoreView);
        recyclerView.setLoadMoreView(defineLoadMoreView);
        recyclerView.setLoadMoreListener(this);
        // Starts the first load of every section once the listeners and header exist; onRefresh
        // also turns on the spinner.
        onRefresh();

        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                ivTop.setVisibility(View.GONE);
            }
        });
        ivTop.setVisibility(View.GONE);
        // mmRvscroll is a running sum of vertical scroll deltas, and it is zeroed whenever the
        // list cannot scroll up any further (it is at the top). Example: three scrolls of 800 px
        // sum to 2400, which is above 2000, so the back-to-top button shows; returning to the top
        // resets the sum to 0 and hides it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mmRvscroll = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mmRvscroll += dy;
                if (!recyclerView.canScrollVertically(-1)) {
                    mmRvscroll = 0;
                }
                if (mmRvscroll > 2000) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            }
        });
        // Requested once per view creation and not on pull-to-refresh. onPushSuceess shows the
        // first returned item in a dialog.
        mPresenter.getPushGoods();
    }

    /**
     * 1 means the pending delete is one history row (del_pos plus that row's id); 2 means clear
     * everything. showTip's confirm button and onDelSuccess both read it when they run, so the
     * value set most recently wins.
     */
    private int flag2 = 1;

    /**
     * 新手引导：依次高亮搜索框、商家店铺、分享和底部区域
     */
    private void initGuide() {
        // getRealSize includes the system bars in the height. If the window service is null, point
        // stays 0 by 0, and the bottom rectangle below is computed from zeros.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(point);
        }
        this.height = point.y;
        this.width = point.x;
        Log.i("---", width + "--" + height);

        // The last page's rectangle spans 150 px on each side of the horizontal center and covers
        // the bottom 165 px. Example: on a 1080 by 2340 screen it is (390, 2175, 690, 2340), using
        // integer division for width / 2. Touching outside the highlight is disabled, so each page
        // closes only through the button id given with its layout.
        NewbieGuide.with(this)

                .setLabel("guide1")

                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(editSearch)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple5, R.id.guide_bt5)
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ivSjdz)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple, R.id.guide_bt1)
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvShare)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple7, R.id.guide_bt7)
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(width / 2 - 150, height - 165, width / 2 + 150, height))
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_simple6, R.id.guide_bt6)
                )
                .show();
    }

    /**
     * POP
     */
    private void initPop() {
        View view = View.inflate(getActivity(), R.layout.pop_layout, null);
        // Focusable, and closed by touches outside it. INPUT_METHOD_NOT_NEEDED lets the popup be
        // laid out regardless of whether the keyboard is active.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setOutsideTouchable(true);
        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        search_recycler_view = view.findViewById(R.id.search_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        search_recycler_view.setLayoutManager(linearLayoutManager);
        final View foot_view = getLayoutInflater().inflate(R.layout.foot_item_layout, search_recycler_view, false);
        tv_clear = foot_view.findViewById(R.id.tv_clear);

        // Sets flag2 to 2 before the confirmation opens. The id 0 passed along is not used on the
        // clear-all path of showTip.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag2 = 2;
                showTip(0, "是否删除所有搜索记录");
            }
        });

        search_recycler_view.addFooterView(foot_view);
    }

    /**
     * Looks up every header widget, gives the three nested lists vertical managers, and wires each
     * shortcut's click to its destination. It runs from initView after the presenter exists.
     */
    private void initHeadView(View view) {
        recyclerView1 = view.findViewById(R.id.recyclerView1);
        recyclerView2 = view.findViewById(R.id.recyclerView2);
        recyclerViewPt = view.findViewById(R.id.recyclerView_pt);
        editSearch = view.findViewById(R.id.edit_search);
        rlSearch = view.findViewById(R.id.rl_search);
        banner = view.findViewById(R.id.banner);

        tvIfl = view.findViewById(R.id.tv_ifl);
        tvIjk = view.findViewById(R.id.tv_ijk);
        tvIml = view.findViewById(R.id.tv_iml);
        tvIbb = view.findViewById(R.id.tv_ibb);
        tvIsh = view.findViewById(R.id.tv_ish);
        tvGrsc = view.findViewById(R.id.tv_grsc);
        tvXxzx = view.findViewById(R.id.tv_xxzx);
        tvShare = view.findViewById(R.id.tv_share);
        tvFjzq = view.findViewById(R.id.tv_fjzq);

        ivSjdz = view.findViewById(R.id.iv_sjdz);
        ivXsqg = view.findViewById(R.id.iv_xsqg);
        ivIpb = view.findViewById(R.id.iv_ipb);

        tvSign = view.findViewById(R.id.tv_sign);

        marqueeView = view.findViewById(R.id.marquee_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManagerpt = new LinearLayoutManager(getActivity());
        linearLayoutManagerpt.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPt.setLayoutManager(linearLayoutManagerpt);

        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);

        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(false);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        recyclerViewPt.setNestedScrollingEnabled(false);
        recyclerViewPt.setHasFixedSize(false);

        // Copies the stored ACCOUNT value into NICK_NAME on every header setup. requireNonNull
        // throws at once if the fragment has no activity.
        PreferencesUtils.putString(Objects.requireNonNull(getActivity()), "NICK_NAME", PreferencesUtils.getString(getActivity(), "ACCOUNT"));
        // The stored RID is sent to the server only when it is present and non-empty.
        if (PreferencesUtils.getString(getActivity(), "RID") != null && !PreferencesUtils.getString(getActivity(), "RID").equals("")) {
            mPresenter.updateDeviceid(PreferencesUtils.getString(getActivity(), "RID"));
        }

        tvIfl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(GroupActivity.class);
            }
        });

        // Each of these shortcut entries opens CategoryActivity with its own fixed type_id, passed
        // as an int extra.
        tvIjk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 11));
            }
        });
        tvIml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 14));
            }
        });
        tvIbb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 26));
            }
        });
        tvIsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 28));
            }
        });
        tvGrsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 115));
            }
        });
        tvXxzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 114));
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ShareNewActivity.class);
            }
        });
        // Opens the goods list with is_score set to 1, unlike the category shortcuts above.
        tvFjzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GoodsListActivity.class).putExtra("is_score", 1));
            }
        });
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the locally known sign state, so a repeated tap only shows a toast and
                // sends no second sign request.
                if (hasSign) {
                    showToast("您已签到！");
                } else {
                    mPresenter.sign(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
                }
            }
        });
        ivSjdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ShopGoodsListActivity.class);
            }
        });
        // Only the IME search action is handled. Blank or whitespace-only text returns false,
        // leaving the event to the system. Otherwise the trimmed text goes to SearchActivity as
        // keywords, the keyboard is hidden, and true marks the action as consumed.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (editSearch.getText().toString().trim().isEmpty()) {
                        return false;
                    }
                    startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("keywords", editSearch.getText().toString().trim()));
                    handled = true;
                    hideSoftKeyboard(getActivity());
                }
                return handled;
            }
        });
        // A tap opens the search-history screen instead of editing the text here.
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(SearchHistoryActivity.class);
            }
        });

    }

    /**
     * Only the first call builds the adapter over the passed list and attaches it; later calls
     * leave the adapter and its data unchanged. Each row's delete icon records its bind position
     * in del_pos and sets flag2 to 1 before asking for confirmation with that row's id.
     */
    private void showSearchList(List<SearchHistoryBean.DataBean> dataBeans) {
        if (recyclerAdapter_search == null) {
            recyclerAdapter_search = new RecyclerAdapter<SearchHistoryBean.DataBean>(getActivity(), dataBeans, R.layout.search_history_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final SearchHistoryBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_title, dataBean.getKeys());
                    holder.findView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del_pos = position;
                            flag2 = 1;
                            showTip(dataBean.getId(), "是否删除该搜索记录");
                        }
                    });
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //启动搜索界面
                            startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("keywords", dataBean.getKeys()));
                        }
                    });
                }
            };
            search_recycler_view.setAdapter(recyclerAdapter_search);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the home_refresh event reaches this fragment
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reused by every banner response: cleared, then refilled with icons in the same order as the
     * data, so a banner click index maps straight back to bean.getData().
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    public void onBannerSuccess(final BannerBean bean) {
        if (bean.getCode() == 1) {
            imageList.clear();
            for (BannerBean.DataBean dataBean : bean.getData()) {
                imageList.add(dataBean.getIcon());
            }
            banner.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerStyle(1)
                    .start();
            // The listener captures the newest bean. Type 1 passes key1 as the goods id. Type 2
            // passes key2 as type_id and key3 as cate_id. Any other type does nothing.
            banner.setOnBannerListener(new OnBannerListener() {

                @Override
                public void OnBannerClick(int position) {
                    //1商品详情 2分类
                    if (bean.getData().get(position).getType() == 1) {
                        startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", bean.getData().get(position).getKey1()));
                    } else if (bean.getData().get(position).getType() == 2) {
                        startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", bean.getData().get(position).getKey2()).putExtra("cate_id", bean.getData().get(position).getKey3()));
                    }
                }
            });
        }
    }

    @Override
    public void onIndexSuceess(HomeIndexGoodsBean bean) {
        // showList1 builds its adapter once and hands later index responses to it.
        if (bean.getCode() == 1) {
            showList1(bean.getData());
            indexGoodsBean = bean;
            // Each successful index response sends another activity-goods request, in addition to
            // the one onRefresh sends.
            mPresenter.getActivityGoods();
        }
    }

    @Override
    public void onHotTelSuccess(HotTelBean bean) {

    }

    @Override
    public void onXuYueGoodsSuccess(XuYueGoodsBean bean) {

    }

    @Override
    public void onActivitySuceess(JsonObject jsonObject) {
        String json = jsonObject.toString();
        // The status code is read from a generic map first. The cast and the comparison rely on
        // code arriving as an integer value in the JSON.
        Map<String, Object> resultMap = FastJsonUtils.jsonToMap(json);
        if ((Integer) resultMap.get("code") == 1) {
            // On success the image and the list are both shown first; then only the image is
            // hidden if the data is null or empty, and recyclerView2 stays visible. On any other
            // code both are hidden.
            ivXsqg.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.VISIBLE);
            HomeAllGoodsBean bean = JSON.parseObject(jsonObject.toString(), HomeAllGoodsBean.class);
            activityGoodsBean = bean;
            if (bean.getData() == null || bean.getData().size() == 0) {
                ivXsqg.setVisibility(View.GONE);
            }
            showList2(bean.getData());
        } else {
            ivXsqg.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewGoodsListSuccess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onPushSuceess(JsonObject jsonObject) {
        String json = jsonObject.toString();
        Map<String, Object> resultMap = FastJsonUtils.jsonToMap(json);
        if ((Integer) resultMap.get("code") == 1) {
            // Only the first pushed item is shown, and only when the list is non-empty.
            PushGoodsBean bean = JSON.parseObject(jsonObject.toString(), PushGoodsBean.class);
            if (bean.getData() != null && bean.getData().size() > 0) {
                showPushDialog(bean.getData().get(0));
            }

        }
    }

    @Override
    public void onPushNewSuccess(PushBean bean) {

    }

    /**
     * page is the last page requested; flag says whether the pending list response comes from a
     * refresh or a load-more; listall holds the rows currently shown in the grid.
     */
    private int page = 1;
    private int total_page = 1;
    private int flag = REFRESH;
    private List<HomeAllGoodsBean.DataBean> listall = new ArrayList<>();
    /**
     * Delays load-more requests. onRefresh removes its pending callbacks, so a queued page++
     * cannot run after paging has been reset to 1.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    public void onListSuceess(HomeAllGoodsBean bean) {//主页列表
        swipeRefreshLayout.setRefreshing(false);
        // A failed load-more undoes its page increment and re-enables loading, so the next attempt
        // asks for the same page. Example: a request for page 2 fails, page drops back to 1, and
        // the next scroll requests page 2 again.
        if (bean.getCode() != 1 && flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
        if (bean.getCode() == 1) {
            // On refresh the old rows are cleared and replaced by the new data. An empty first
            // page marks the list as empty, with nothing more to load.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            // Sets the footer state: more pages remain while totalPage is greater than page.
            // Example: with totalPage 3, after page 2 loading continues; after page 3 the test 3 >
            // 3 is false, so loading stops.
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state set above stays.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // showList either builds a fresh adapter (onRefresh having nulled it) or appends this
            // page to listall. initGuide then runs after each successful list response, once the
            // header views exist.
            showList(bean.getData());
            initGuide();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
        // flag always returns to REFRESH, so any later list response not started by onLoadMore is
        // treated as a refresh.
        flag = REFRESH;
    }

    @Override
    public void onSignSuccess(SignBean bean) {
        if (bean.getCode() == 1) {
            showToast(bean.getMsg());
            hasSign = true;
            // The streak day count from the server selects which image showCommonDialog shows.
            showCommonDialog(bean.getDays());
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }


    @Override
    public void onHistorySuccess(SearchHistoryBean bean) {
        if (bean.getCode() == 1) {
            // Replaces the history list with the server's data.
            searchBeanList = bean.getData();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onGroupSuccess(HomeGroupBean bean) {
        if (bean.getCode() == 1) {
            // The group-buy image is shown only when there is at least one item; the list is
            // updated either way.
            if (bean.getData().size() > 0) {
                ivIpb.setVisibility(View.VISIBLE);
            } else {
                ivIpb.setVisibility(View.GONE);
            }
            showPbList(bean.getData());
        }
    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            // With flag2 at 1, the row at del_pos (captured when its delete icon was tapped) is
            // removed, and the popup closes once the last row is gone. Any other flag2 value
            // clears the whole history and closes the popup.
            if (flag2 == 1) {
                searchBeanList.remove(del_pos);
                recyclerAdapter_search.notifyDataSetChanged();
                if (searchBeanList.size() == 0) {
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            } else {
                //清空数据
                searchBeanList.clear();
                recyclerAdapter_search.notifyDataSetChanged();
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
            }

        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onUnreadSuccess(UnreadBean bean) {
        if (bean.getCode() == 1) {
            // A toast appears only when the unread flag is exactly 1; any other value stays
            // silent.
            if (bean.getUnRead() == 1) {
                showToast("您有消息未读");
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onUpdateSuccess(BaseBean bean) {

    }

    @Override
    public void onMsGoodsSuccess(HomeMsBean bean) {
    }

    @Override
    public void onHotSuceess(HomeHotGoodsBean bean) {
    }

    @Override
    public void onNoticeSuccess(NoticeBean bean) {
        if (bean.getCode() == 1) {
            // datas is cleared on every success. A new marquee factory is installed only when
            // notices exist, so an empty response gives the marquee no new content.
            datas.clear();
            if (bean.getData() != null && bean.getData().size() > 0) {
                for (NoticeBean.DataBean dataBean : bean.getData()) {
                    datas.add(dataBean.getContent());
                }
                SimpleMF<String> marqueeFactory = new SimpleMF<>(getActivity());
                marqueeFactory.setData(datas);
                marqueeView.setMarqueeFactory(marqueeFactory);
                marqueeView.startFlipping();
            }
        }
    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {
        if (bean.getCode() == 1) {
            // Every check here reads the first element of data, so data must hold at least one
            // entry.
            if (bean.getData().get(0).getLevelInfo() == 1 &&
                    bean.getData().get(0).getRealName() != null && !bean.getData().get(0).getRealName().equals("")
                    && bean.getData().get(0).getMobile() != null && !bean.getData().get(0).getMobile().equals("")) {
                member_status = 0;
            } else {
                member_status = 1;
            }

            if (bean.getData().get(0).getSign() == 0) {
                hasSign = false;
                tvSign.setText("今日签到");
            } else {
                hasSign = true;
                tvSign.setText("已签到");
            }

            // HOT_LINE is overwritten only when a service number is present; LEVEL_INFO is stored
            // on every success.
            if (bean.getData().get(0).getServiceMobile() != null) {
                PreferencesUtils.putString(getActivity(), "HOT_LINE", bean.getData().get(0).getServiceMobile());
            }
            PreferencesUtils.putInt(getActivity(), "LEVEL_INFO", bean.getData().get(0).getLevelInfo());
        }
    }

    @Override
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        if (flag == MORE) {
            flag = REFRESH;
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the base class. The unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        flag = REFRESH;
        page = 1;
        loadMoreHandler.removeCallbacksAndMessages(null);

        mPresenter.getBanner();
        mPresenter.getNotice();
        mPresenter.getHomeGroup();
        mPresenter.getIndexGoods();
        mPresenter.getActivityGoods();
        mPresenter.getAllGoods(page);

        mPresenter.getMemberInfo(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
        mPresenter.getUnread();

    }

    @Override
    public void onLoadMore() {
        // After 500 ms, flag becomes MORE and page advances before the request is sent, so
        // onListSuceess sees the load-more state. Example: after page 1, the first load-more
        // requests page 2.
        loadMoreHandler.postDelayed(new Runnable() {
            public void run() {
                flag = MORE;
                page++;
                mPresenter.getAllGoods(page);
            }
        }, 500);
    }

    /**
     * The parameter shares its name with the listall field. The first call builds the grid adapter
     * over the given list. On later calls, if the field is null, empty or the very same object as
     * the parameter, the field takes the parameter, so a list is never appended to itself;
     * otherwise the page's items are appended. Example: 10 rows shown plus a page of 10 hands 20
     * rows to the adapter.
     */
    private void showList(List<HomeAllGoodsBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(getActivity(), listall, R.layout.home_goods_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeAllGoodsBean.DataBean data, int position) {
                    // The image is loaded only for a non-null, non-empty thumb.
                    if (data.getThumb() != null && !data.getThumb().equals("")) {
                        holder.setImageRoundNew(R.id.iv_goods, data.getThumb());
                    }

                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    TextView textView = holder.findView(R.id.tv_price_old);
                    // setFlags adds strike-through to the paint's flags.
                    textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Shows the fixed label followed by the item's getGetAsl3 value.
                    holder.setText(R.id.tv_desc, "可获得分润红包ASL3数量：" + data.getGetAsl3());
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            if (this.listall == null || this.listall.size() == 0 || this.listall == listall) {
                this.listall = listall;
            } else {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }

            recyclerAdapter.onDateChange(this.listall);
        }
    }

    private void showList1(List<HomeIndexGoodsBean.DataBean> indexGoodsList) {
        if (recyclerAdapter1 == null) {
            recyclerAdapter1 = new RecyclerAdapter<HomeIndexGoodsBean.DataBean>(getActivity(), indexGoodsList, R.layout.home_index_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeIndexGoodsBean.DataBean data, int position) {
                    // Every bind gives the row's nested list a horizontal manager and a new
                    // adapter through showDetailList.
                    holder.setImageRound(R.id.iv_1, data.getPoster());
                    RecyclerView recyclerView = holder.findView(R.id.recyclerView1_1);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    showDetailList(recyclerView, data.getGoodsData(), null);
                    holder.findView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A poster tap passes the row's pid as type_id and its id as cate_id.
                            startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", data.getPid()).putExtra("cate_id", data.getId()));
                        }
                    });
                }
            };
            recyclerView1.setAdapter(recyclerAdapter1);
        } else {
            recyclerAdapter1.onDateChange(indexGoodsList);
        }
    }

    /**
     * Builds a new adapter over goodsDataBeans and attaches it to the given list on every call.
     * The local adapter is separate from the recyclerAdapter2 field.
     */
    private void showDetailList(RecyclerView recyclerView, List<HomeIndexGoodsBean.DataBean.GoodsDataBean> goodsDataBeans, RecyclerAdapter recyclerAdapter) {
        final RecyclerAdapter recyclerAdapter2 = new RecyclerAdapter<HomeIndexGoodsBean.DataBean.GoodsDataBean>(getActivity(), goodsDataBeans, R.layout.home_index_item_item_layout) {
            @Override
            public void convert(RecycleHolder holder, final HomeIndexGoodsBean.DataBean.GoodsDataBean data, int position) {
                holder.setImageRound(R.id.iv_goods, data.getThumb());
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                TextView textView = holder.findView(R.id.tv_price_old);
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter2);
    }


    /**
     * Follows the same pattern as the other section lists: the adapter is built once, and later
     * responses go through onDateChange.
     */
    private void showPbList(List<HomeGroupBean.DataBean> bean) {
        if (recyclerAdapter_pb == null) {
            recyclerAdapter_pb = new RecyclerAdapter<HomeGroupBean.DataBean>(getActivity(), bean, R.layout.home_group_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeGroupBean.DataBean data, int position) {
                    holder.setImageRound(R.id.iv_poster, data.getHomeimg() == null ? "" : data.getHomeimg());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, data.getPrice());

                    CountdownEndRedView countdownEndRedView = holder.findView(R.id.count_time);
                    // Joins today's date string from Utils.getDayFormat, a space and the item's
                    // stime, passes the result to Utils.getTimeLeave, and gives the row position
                    // as a string for the second argument.
                    countdownEndRedView.setCountdownTime(Utils.getTimeLeave(Utils.getDayFormat() + " " + data.getStime()), position + "");

                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("id", data.getId()));
                        }
                    });
                    holder.findView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), GroupDetailActivity.class).putExtra("id", data.getId()));
                        }
                    });
                }
            };
            recyclerViewPt.setAdapter(recyclerAdapter_pb);
        } else {
            recyclerAdapter_pb.onDateChange(bean);
        }
    }

    /**
     * Drives the activity list in the header. Unlike the old price, the price here is shown
     * without the ¥ prefix. The adapter is built once and updated through onDateChange afterwards.
     */
    private void showList2(List<HomeAllGoodsBean.DataBean> list) {
        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(getActivity(), list, R.layout.home_hot_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeAllGoodsBean.DataBean data, int position) {
                    if (data.getBanner() != null && !data.getBanner().equals("")) {
                        holder.setImageRound(R.id.iv_1, data.getBanner());
                    }

                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, data.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    TextView textView = holder.findView(R.id.tv_price_old);
                    textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The buy button and the whole row both open the same goods detail.
                    holder.findView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                        }
                    });
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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

    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only while the fragment is started; onNoticeSuccess also starts it when
        // new notices arrive.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    /**
     * EventBus delivers this on the main thread (ThreadMode.MAIN), so onRefresh can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("home_refresh")) {
            onRefresh();
        }

    }

    /**
     * Days 1 to 6 select images t1 to t6; any other value, such as 0 or 9, falls through to t7.
     * Tapping the image closes the dialog and opens the share screen, while the close icon only
     * dismisses.
     */
    public void showCommonDialog(int days) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.sign_pic, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        ImageView iv = v.findViewById(R.id.iv1);
        if (days == 1) {
            iv.setImageResource(R.drawable.t1);
        } else if (days == 2) {
            iv.setImageResource(R.drawable.t2);
        } else if (days == 3) {
            iv.setImageResource(R.drawable.t3);
        } else if (days == 4) {
            iv.setImageResource(R.drawable.t4);
        } else if (days == 5) {
            iv.setImageResource(R.drawable.t5);
        } else if (days == 6) {
            iv.setImageResource(R.drawable.t6);
        } else {
            iv.setImageResource(R.drawable.t7);
        }
        ImageView iv_cancle = v.findViewById(R.id.iv_cancle);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    gotoActivity(ShareNewActivity.class);
                }
            }
        });
        dialog.show();
    }


    /**
     * Fills the dialog's name, prices, label and image from one pushed item; tapping the content
     * opens that item's detail and closes the dialog.
     */
    public void showPushDialog(PushGoodsBean.DataBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.push_pic, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        ImageView iv = v.findViewById(R.id.iv_goods);
        ImageView iv_cancle = v.findViewById(R.id.iv_cancle);
        TextView tv_name = v.findViewById(R.id.tv_name);
        TextView tv_price = v.findViewById(R.id.tv_price);
        TextView tv_price_old = v.findViewById(R.id.tv_price_old);
        TextView tv_desc = v.findViewById(R.id.tv_desc);
        RelativeLayout rlContent = v.findViewById(R.id.content);

        tv_name.setText(bean.getName());
        tv_price.setText("¥" + bean.getPrice());
        tv_price_old.setText("¥" + bean.getMarketPrice());
        tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_desc.setText("可获得分润红包ASL3数量：" + bean.getGetAsl3());
        if (bean.getThumb() != null && !bean.getThumb().equals("")) {
            RequestOptions options = new RequestOptions();
            RequestOptions.circleCropTransform();
            options.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 12f)));
            RequestOptions fitCenterTransform = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();

            String request = null;
            if (null != bean.getThumb() && !bean.getThumb().contains("http")) {
                request = "http://" + bean.getThumb();
            } else {
                request = bean.getThumb();
            }
            // Options are applied in order: 12 dp rounded corners, then the RESOURCE disk cache
            // with no animation, then diskCacheStrategy ALL, which is the strategy in effect
            // because it is applied last. Loading uses the application context, not the fragment.
            RequestBuilder<Drawable> requestBuilder = Glide.with(MyApplication.getInstance())
                    .load(null != request ? request : "")
                    .apply(options)
                    .apply(fitCenterTransform)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(new TransformationUtils(iv).getView());
        }
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", bean.getId()));
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Does nothing when no view has focus. HIDE_NOT_ALWAYS hides the keyboard unless it was
     * originally shown with SHOW_FORCED.
     */
    private static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * flag2 is read when the confirm button is pressed, not when the dialog is built. A value of 2
     * sends delSearchHistory(0, 1); any other value sends the row's id with 0. Cancel only
     * dismisses.
     */
    private void showTip(final int id, String title) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (flag2 == 2) {
                            //清空
                            mPresenter.delSearchHistory(0, 1);
                        } else {
                            mPresenter.delSearchHistory(id, 0);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

}
