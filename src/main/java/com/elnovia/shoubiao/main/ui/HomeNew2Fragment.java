/*
 * Builds the shop's home screen from HomePresenter callbacks: a banner, a paged grid of entrance
 * icons, a notice marquee, a flash-sale block with a countdown, two goods grids of up to three
 * items, and a tabbed pager of goods lists. initView creates and attaches the presenter, sets up
 * the static parts, then calls onRefresh. onRefresh sends six presenter requests, and each
 * response arrives in its matching on...Success method and fills only its own section, while
 * onError ends the pull-to-refresh spinner and shows a toast. The hasSign flag is shared state:
 * the member info response, the sign response and an EventBus event write it, and every path that
 * opens the sign screen reads it. Clicks other than the back-to-top button open another screen
 * through startActivity or gotoActivity, many of them CategoryActivity with a numeric type_id
 * extra.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.gson.JsonObject;
import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.category.ui.CategoryActivity;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.goods.ui.GoodsBrandActivity;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.goods.ui.GoodsListActivity;
import com.elnovia.shoubiao.goods.ui.LimitGoodsActivity;
import com.elnovia.shoubiao.goods.ui.MsGoodsListActivity;
import com.elnovia.shoubiao.goods.ui.SearchHistoryActivity;
import com.elnovia.shoubiao.group.ui.GroupNew2Activity;
import com.elnovia.shoubiao.group.ui.GroupNewActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.adapter.AbstractHolder;
import com.elnovia.shoubiao.main.adapter.PageMenuLayout;
import com.elnovia.shoubiao.main.adapter.PageMenuViewHolderCreator;
import com.elnovia.shoubiao.main.adapter.PatrolAdapter;
import com.elnovia.shoubiao.main.bean.BannerBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeGroupBean;
import com.elnovia.shoubiao.main.bean.HomeHotGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeIndexGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeMsBean;
import com.elnovia.shoubiao.main.bean.HotTelBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.ModelHomeEntrance;
import com.elnovia.shoubiao.main.bean.NoticeBean;
import com.elnovia.shoubiao.main.bean.PushBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.bean.UnreadBean;
import com.elnovia.shoubiao.main.bean.XuYueGoodsBean;
import com.elnovia.shoubiao.main.contract.HomeContract;
import com.elnovia.shoubiao.main.presenter.HomePresenter;
import com.elnovia.shoubiao.member.share.ui.ShareNewActivity;
import com.elnovia.shoubiao.member.sign.ui.SignActivity;
import com.elnovia.shoubiao.msg.ui.MsgMenuActivity;
import com.elnovia.shoubiao.util.CountdownEndView2;
import com.elnovia.shoubiao.util.FastJsonUtils;
import com.elnovia.shoubiao.util.GlideImageLoader;
import com.elnovia.shoubiao.util.IndicatorView;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.NestedScrollLayout;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.ScaleTransitionPagerTitleView;
import com.elnovia.shoubiao.util.ScreenUtilNew;
import com.elnovia.shoubiao.util.TimeUtils;
import com.elnovia.shoubiao.util.TransformationUtils;
import com.elnovia.shoubiao.util.Utils;
import com.elnovia.shoubiao.video.ui.VideoListActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the HomeContract view and as the swipe-refresh listener, so the presenter reports
 * results straight to this fragment and a pull-down gesture calls onRefresh.
 */
public class HomeNew2Fragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These view fields are bound by ButterKnife in onCreateView and released through the unbinder
     * in onDestroyView, so they hold views only between those two calls.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_goods_name_1)
    TextView tvGoodsName1;
    @BindView(R.id.rl_goods1)
    RelativeLayout rlGoods1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_goods_name_2)
    TextView tvGoodsName2;
    @BindView(R.id.rl_goods2)
    RelativeLayout rlGoods2;
    @BindView(R.id.iv_sjdz)
    ImageView ivSjdz;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.marquee_view)
    SimpleMarqueeView marqueeView;
    @BindView(R.id.ll_gg)
    LinearLayout llGg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.tv_old_price_1)
    TextView tvOldPrice1;
    @BindView(R.id.tv_goods_price_1)
    TextView tvGoodsPrice1;
    @BindView(R.id.tv_old_price_2)
    TextView tvOldPrice2;
    @BindView(R.id.tv_goods_price_2)
    TextView tvGoodsPrice2;
    @BindView(R.id.tv_ijk)
    TextView tvIjk;
    @BindView(R.id.tv_iml)
    TextView tvIml;
    @BindView(R.id.tv_ifl)
    TextView tvIfl;
    @BindView(R.id.tv_ish)
    TextView tvIsh;
    @BindView(R.id.tv_thq)
    TextView tvThq;
    @BindView(R.id.tv_mzzq)
    TextView tvMzzq;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_jfzq)
    TextView tvJfzq;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_ibb)
    TextView tvIbb;
    @BindView(R.id.iv_pp1)
    ImageView ivPp1;
    @BindView(R.id.rl_ppzq)
    RelativeLayout rlPpzq;
    @BindView(R.id.iv_pp2)
    ImageView ivPp2;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.scrollView)
    NestedScrollLayout scrollView;
    @BindView(R.id.tv_time)
    CountdownEndView2 tvTime;
    @BindView(R.id.rl_mszq)
    RelativeLayout rlMszq;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.pagemenu)
    PageMenuLayout pagemenu;
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView mainHomeEntranceIndicator;
    @BindView(R.id.tabs)
    MagicIndicator tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.edit_search)
    TextView editSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it to release the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Adapters for the two three-column grids. Each response builds a new adapter and replaces the
     * old one rather than updating it.
     */
    private RecyclerAdapter recyclerAdapter, recyclerAdapter2;
    /**
     * Tab titles for the pager. Index i pairs with mList entry i and with page i of mFragmentList,
     * so the three lists must keep the same length and order.
     */
    private List<String> tabTitleArray = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Category ids, one per tab, each passed to HomeGoodsFragment.getDatalist. Several are the
     * same type_id values that the entrance and shortcut clicks send to CategoryActivity, for
     * example 11 for the same title in both places.
     */
    List<Integer> mList = new ArrayList<>();
    /**
     * Set to 0 when the first member record has level 1 plus a non-empty real name and mobile,
     * otherwise 1.
     */
    private int member_status = 0;
    /**
     * Whether today's sign-in is done. onMemberInfoSuccess, onSignSuccess and the sign_success
     * event write it, and it is sent as a has_sign extra of 1 or 0.
     */
    private boolean hasSign = false;
    /**
     * Read once from preferences in initView; the push request is sent only when this is false.
     */
    private boolean isFirst;
    /**
     * Last push response that had code 1; the push dialog's click handler reads its first entry at
     * tap time, not at show time.
     */
    private PushBean pushBean;
    /**
     * Banner image URLs in the same order as the banner response data, so one click position
     * indexes both lists.
     */
    private List<String> imageList = new ArrayList<>();
    private List<ModelHomeEntrance> homeEntrances;
    /**
     * Notice texts for the marquee; each notice response adds its contents to this list.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Type of the first push entry: 1 opens a goods detail, 2 opens a category, and any other
     * value makes the dialog click do nothing.
     */
    private int goods_push_type = 0;


    @Override
    protected void initView(View view) {
        // The presenter must exist and hold this view before onRefresh and the other requests
        // further down are sent.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Strike-through is added to the paint's flags. The same is done again whenever a price is
        // set.
        tvOldPrice1.getPaint().setFlags(tvOldPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice2.getPaint().setFlags(tvOldPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        isFirst = PreferencesUtils.getBoolean(getActivity(), "isFirst");
        // Both goods grids use three columns, matching the at most three items that the response
        // handlers keep.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Nested scrolling is off, so the grids move with the outer NestedScrollLayout instead of
        // scrolling on their own. Fixed size is off because the item count changes with each
        // response.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(false);

        // initData must run before init: init passes homeEntrances to the page menu and sizes the
        // indicator from it.
        initData();
        init();
        // Eight category ids and eight titles are added in matching order; for example index 1
        // pairs 11 with its title, and index 6 pairs 114 with its title.
        mList.add(0);
        mList.add(11);
        mList.add(14);
        mList.add(28);
        mList.add(26);
        mList.add(115);
        mList.add(114);
        mList.add(1);
        tabTitleArray.add("为你推荐");
        tabTitleArray.add("爱健康");
        tabTitleArray.add("爱美丽");
        tabTitleArray.add("爱生活");
        tabTitleArray.add("爱宝贝");
        tabTitleArray.add("特惠区");
        tabTitleArray.add("盟主专区");
        tabTitleArray.add("积分专区");

        // Creates one HomeGoodsFragment per id, in tab order.
        for (int i = 0; i < mList.size(); i++) {
            Fragment fragment = HomeGoodsFragment.getDatalist(mList.get(i));
            mFragmentList.add(fragment);
        }

        // The pages are created through the child fragment manager, so they belong to this
        // fragment rather than to the activity.
        PatrolAdapter adapter = new PatrolAdapter(getChildFragmentManager(), mFragmentList, tabTitleArray);
        // With eight pages, a limit of 7 on each side of the current page keeps every page alive
        // once it is created, so switching tabs does not rebuild any page.
        viewpager.setOffscreenPageLimit(7);
        viewpager.setAdapter(adapter);
        initMagicIndicator2();

        // The device id is sent only when a non-empty RID value is stored.
        if (PreferencesUtils.getString(getActivity(), "RID") != null && !PreferencesUtils.getString(getActivity(), "RID").equals("")) {
            mPresenter.updateDeviceid(PreferencesUtils.getString(getActivity(), "RID"));
        }


        // The first load reuses the pull-to-refresh path, so the spinner shows while it runs.
        onRefresh();
        // The push request goes out only when the stored isFirst flag is false. The notice request
        // below is sent once here and is not repeated by later refreshes.
        if (!isFirst) {
            mPresenter.getPush();
        }
        mPresenter.getNotice();

        // The back-to-top button shows once the scroll offset passes 1000 pixels: at 1000 it stays
        // hidden, at 1001 it appears, and scrolling back up hides it again.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 1000) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Builds the eleven entrance items in display order. The click handler in init matches their
     * names exactly, so a name changed here must also change there, or that entry stops reacting
     * to clicks.
     */
    private void initData() {
        homeEntrances = new ArrayList<>();
        homeEntrances.add(new ModelHomeEntrance("爱拼吧", R.drawable.afl));
        homeEntrances.add(new ModelHomeEntrance("爱健康", R.drawable.ajk));
        homeEntrances.add(new ModelHomeEntrance("爱美丽", R.drawable.aml));
        homeEntrances.add(new ModelHomeEntrance("爱宝贝", R.drawable.abb));
        homeEntrances.add(new ModelHomeEntrance("爱生活", R.drawable.ash));
        homeEntrances.add(new ModelHomeEntrance("特惠区", R.drawable.thq));
        homeEntrances.add(new ModelHomeEntrance("盟主专区", R.drawable.mzzq));
        homeEntrances.add(new ModelHomeEntrance("一键分享", R.drawable.yjfx));
        homeEntrances.add(new ModelHomeEntrance("合约专区", R.drawable.jfzq));
        homeEntrances.add(new ModelHomeEntrance("签到", R.drawable.jrqd));
        homeEntrances.add(new ModelHomeEntrance("视频专区", R.drawable.spzq));
    }

    /**
     * Fills the paged entrance menu and ties its dot indicator to the menu's pages.
     */
    private void init() {
        // The creator supplies one holder per entrance cell, and the item layout that each cell
        // inflates.
        pagemenu.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<ModelHomeEntrance>(itemView) {

                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View view) {

                        entranceIconImageView = view.findViewById(R.id.entrance_image);
                        entranceNameTextView = view.findViewById(R.id.entrance_name);
                        // Each cell is made a quarter of the screen width tall; on a
                        // 1080-pixel-wide screen that is 1080 / 4.0 = 270 pixels after the int
                        // cast.
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtilNew.getScreenWidth() / 4.0F)));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, ModelHomeEntrance data, int position) {
                        entranceNameTextView.setText(data.getName());
                        entranceIconImageView.setImageResource(data.getImage());
                        // The click routes on the display name, not on the position. The group,
                        // share and video entries open their own screens, the sign entry passes
                        // hasSign as 1 or 0, and the rest open CategoryActivity with a fixed
                        // type_id.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.getName().equals("爱拼吧")) {
                                    gotoActivity(GroupNew2Activity.class);
                                } else if (data.getName().equals("爱健康")) {
                                    startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 11));
                                } else if (data.getName().equals("爱美丽")) {
                                    startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 14));
                                } else if (data.getName().equals("爱宝贝")) {
                                    startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 26));
                                } else if (data.getName().equals("爱生活")) {
                                    startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 28));
                                } else if (data.getName().equals("特惠区")) {
                                    startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 115));
                                } else if (data.getName().equals("盟主专区")) {
                                    startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 114));
                                } else if (data.getName().equals("一键分享")) {
                                    gotoActivity(ShareNewActivity.class);
                                } else if (data.getName().equals("合约专区")) {
                                    startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 152));
                                } else if (data.getName().equals("签到")) {
                                    startActivity(new Intent(getActivity(), SignActivity.class).putExtra("has_sign", hasSign ? 1 : 0));
                                } else if (data.getName().equals("视频专区")) {
                                    gotoActivity(VideoListActivity.class);
                                }
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
        });

        // The indicator count is read after setPageDatas, because the page count is derived from
        // the data just set.
        mainHomeEntranceIndicator.setIndicatorCount(pagemenu.getPageCount());

        // Keeps the selected dot on the page the user swipes to.
        pagemenu.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mainHomeEntranceIndicator.setCurrentIndicator(position);
            }
        });
    }

    @Override
    public void onUpdateSuccess(BaseBean bean) {

    }

    @Override
    public void onBannerSuccess(BannerBean bean) {
        // Only a code 1 response changes the banner; other codes leave the previous images in
        // place.
        if (bean.getCode() == 1) {
            // Clearing the list first keeps a refresh from appending a second copy of the URLs.
            imageList.clear();
            for (BannerBean.DataBean model : bean.getData()) {
                imageList.add(model.getIcon());
            }

            // Images load through GlideImageLoader under a circle-dot indicator, and start begins
            // the display with the new list.
            banner.setImages(imageList).setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).start();
            // The listener captures this response, so a click position indexes the same data list
            // that the images were taken from.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Type 1 opens the goods detail for key1. Type 2 opens a category with key2 as
                    // type_id and key3 as cate_id. Any other type ignores the click.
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
    public void onPushSuceess(JsonObject object) {

    }

    @Override
    public void onError(Throwable throwable) {
        // The spinner is also ended here, because onNewGoodsListSuccess is the only other place in
        // this class that ends it.
        swipeRefreshLayout.setRefreshing(false);
        showToast("网络异常，请稍后重试");
    }

    @Override
    public void onDelSuccess(BaseBean bean) {


    }

    @Override
    public void onGroupSuccess(HomeGroupBean bean) {


    }

    @Override
    public void onActivitySuceess(JsonObject object) {
        // The raw JSON is read twice: once as a map to check the code, then as a typed bean for
        // the list.
        String request = object.toString();
        Map maps = FastJsonUtils.jsonToMap(request);
        // The cast unboxes the map value, so the response needs an integer code field for this
        // line to succeed.
        int code = (int) maps.get("code");

        if (code == 1) {
            HomeAllGoodsBean bean = JSON.parseObject(request, HomeAllGoodsBean.class);
            // A null or empty list leaves the second grid showing whatever it showed before.
            if (bean.getData() != null && bean.getData().size() > 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                // Only the first three items are shown: a list of five becomes items 0, 1 and 2,
                // while a list of two is passed on as it is.
                if (bean.getData().size() > 3) {
                    List<HomeAllGoodsBean.DataBean> datas = new ArrayList<>();
                    datas.add(bean.getData().get(0));
                    datas.add(bean.getData().get(1));
                    datas.add(bean.getData().get(2));
                    showList2(datas);
                } else {
                    showList2(bean.getData());
                }
            }
        }
    }

    @Override
    public void onListSuceess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onIndexSuceess(HomeIndexGoodsBean bean) {

    }

    @Override
    public void onHotSuceess(HomeHotGoodsBean bean) {

    }

    @Override
    public void onHistorySuccess(SearchHistoryBean bean) {

    }

    @Override
    public void onSignSuccess(SignBean bean) {
        // The server message is shown for every code. Code 1 marks today as signed, and code 403
        // also opens the login screen.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            hasSign = true;
            tvSign.setText("已签到");
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onHotTelSuccess(HotTelBean bean) {

    }

    @Override
    public void onNoticeSuccess(NoticeBean bean) {
        // Notices need code 1 and at least one entry. Each content string is then added to datas,
        // and the marquee is given a new factory over the whole list and starts flipping.
        if (bean.getCode() == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                for (NoticeBean.DataBean data : bean.getData()) {
                    datas.add(data.getContent());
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
        // Every field read below comes from the first entry of the data list.
        if (bean.getCode() == 1) {
            // member_status is 0 only when all three hold: level 1, a non-empty real name and a
            // non-empty mobile. For example, level 1 with an empty mobile gives 1.
            if (bean.getData().get(0).getLevelInfo() == 1 && bean.getData().get(0).getRealName() != null && !bean.getData().get(0).getRealName().equals("") &&
                    bean.getData().get(0).getMobile() != null && !bean.getData().get(0).getMobile().equals("")) {
                member_status = 0;
            } else {
                member_status = 1;
            }
            // Level, real name and service line are saved to preferences; the service line is
            // written only when it is non-null.
            PreferencesUtils.putInt(getActivity(), "LEVEL", bean.getData().get(0).getLevelInfo());
            // A sign value of 0 means not signed yet; any other value counts as signed, and the
            // label follows the flag.
            if (bean.getData().get(0).getSign() == 0) {
                hasSign = false;
                tvSign.setText("签到");
            } else {
                hasSign = true;
                tvSign.setText("已签到");
            }

            PreferencesUtils.putString(getActivity(), "REAL_NAME", bean.getData().get(0).getRealName());
            if (bean.getData().get(0).getServiceMobile() != null) {
                PreferencesUtils.putString(getActivity(), "HOT_LINE", bean.getData().get(0).getServiceMobile());
            }
            // The renewal check runs only when an end time exists and TimeUtils.dateDiff, given
            // today's formatted date, that end time and the yyyy-MM-dd pattern, returns less than
            // 7.
            if (bean.getData().get(0).getEndTime() != null && TimeUtils.dateDiff(Utils.getDayFormat(), bean.getData().get(0).getEndTime(), "yyyy-MM-dd") < 7) {
                // The tip shows at most once per day. The stored "today" value must be missing or
                // differ from today's date, and today's date is saved right after the tip is shown.
                if (PreferencesUtils.getString(getActivity(), "today") == null || !PreferencesUtils.getString(getActivity(), "today").equals(Utils.getDayFormat())) {
                    showTip(bean.getData().get(0).getEndTime());
                    PreferencesUtils.putString(getActivity(), "today", Utils.getDayFormat());
                }
            }
        }
    }

    @Override
    public void onUnreadSuccess(UnreadBean bean) {
        // An unread value of 1 picks the yxx icon, and any other value picks wxx; a code other
        // than 1 shows the server message instead.
        if (bean.getCode() == 1) {
            if (bean.getUnRead() == 1) {
                ivNews.setImageResource(R.drawable.yxx);
            } else {
                ivNews.setImageResource(R.drawable.wxx);
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onNewGoodsListSuccess(HomeAllGoodsBean bean) {
        // The spinner is stopped before the code check, so it ends even when the code is not 1.
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            // A new three-column manager is set on every response before the adapter is replaced.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // Items beyond the third are dropped; a list of three or fewer goes to showList
            // unchanged.
            if (bean.getData().size() > 3) {
                List<HomeAllGoodsBean.DataBean> datas = new ArrayList<>();
                datas.add(bean.getData().get(0));
                datas.add(bean.getData().get(1));
                datas.add(bean.getData().get(2));
                showList(datas);
            } else {
                showList(bean.getData());
            }
        }
    }

    @Override
    public void onMsGoodsSuccess(HomeMsBean bean) {
        // On code 1 the countdown, two brand posters and two flash-sale goods cards are filled,
        // each part behind its own size check.
        if (bean.getCode() == 1) {
            // The end time is in seconds. The (long) cast applies before the multiplication, so
            // the product is a long: 3,000,000 seconds gives 3,000,000,000 milliseconds, which
            // would not fit in an int with its maximum of 2,147,483,647.
            tvTime.setCountdownTime(Utils.getTimeLeave(Utils.timeStamp2DateTime((long) bean.getData().getTimeInfo().getEndTime() * 1000)), "1234567");
            // Both posters are set only when there are at least two category entries; with one
            // entry, neither poster changes.
            if (bean.getData().getCateInfo() != null && bean.getData().getCateInfo().size() >= 2) {
                RequestOptions options = new RequestOptions();
                RequestOptions.circleCropTransform();
                // Rounded corners of 5 dp, converted to pixels for the current screen density.
                options.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 5)));
                // The second option set caches the transformed resource and turns off the fade.
                // The later diskCacheStrategy(ALL) call in each load chain comes last, so it is
                // the cache setting in effect.
                RequestOptions options2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();
                String poster = bean.getData().getCateInfo().get(0).getPoster();
                if (poster != null && !poster.contains("http")) {
                    poster = "http://" + poster;
                }
                String poster2 = bean.getData().getCateInfo().get(1).getPoster();
                if (poster2 != null && !poster2.contains("http")) {
                    poster2 = "http://" + poster2;
                }
                // Images load through the application context, so the request is tied to the
                // application's lifecycle, and the target is the one TransformationUtils builds
                // around the view.
                Glide.with(MyApplication.getInstance()).load(poster == null ? "" : poster).apply(options).apply(options2).diskCacheStrategy(DiskCacheStrategy.ALL).into(new TransformationUtils(ivPp1).getView());
                Glide.with(MyApplication.getInstance()).load(poster2 == null ? "" : poster2).apply(options).apply(options2).diskCacheStrategy(DiskCacheStrategy.ALL).into(new TransformationUtils(ivPp2).getView());
            }

            // The first goods card needs one goods entry and the second needs two. Each card is
            // only ever made visible in this class, never hidden.
            if (bean.getData().getGoodsInfo() != null && bean.getData().getGoodsInfo().size() >= 1) {
                rlGoods1.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                RequestOptions.circleCropTransform();
                options.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 5)));

                RequestOptions options2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();
                String url = bean.getData().getGoodsInfo().get(0).getThumb();
                if (url != null && !url.contains("http")) {
                    url = "http://" + url;
                }
                Glide.with(MyApplication.getInstance()).load(url == null ? "" : url).apply(options).apply(options2).diskCacheStrategy(DiskCacheStrategy.ALL).into(new TransformationUtils(iv1).getView());
                tvGoodsName1.setText(bean.getData().getGoodsInfo().get(0).getGoodsName());
                // Prices are shown as the raw value with a ¥ prefix, the current price first and
                // then the struck-through original.
                tvGoodsPrice1.setText("¥" + bean.getData().getGoodsInfo().get(0).getPrice());
                tvOldPrice1.setText("¥" + bean.getData().getGoodsInfo().get(0).getOriginal());
                tvOldPrice1.getPaint().setFlags(tvOldPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            }
            if (bean.getData().getGoodsInfo() != null && bean.getData().getGoodsInfo().size() >= 2) {
                // The second card repeats the first card's steps with entry 1 and its own views.
                rlGoods2.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                RequestOptions.circleCropTransform();
                options.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 5)));
                RequestOptions options2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();
                String url = bean.getData().getGoodsInfo().get(1).getThumb();
                if (url != null && !url.contains("http")) {
                    url = "http://" + url;
                }
                Glide.with(MyApplication.getInstance()).load(url == null ? "" : url).apply(options).apply(options2).diskCacheStrategy(DiskCacheStrategy.ALL).into(new TransformationUtils(iv2).getView());
                tvGoodsPrice2.setText("¥" + bean.getData().getGoodsInfo().get(1).getPrice());
                tvOldPrice2.setText("¥" + bean.getData().getGoodsInfo().get(1).getOriginal());
                tvGoodsName2.setText(bean.getData().getGoodsInfo().get(1).getGoodsName());

                tvOldPrice2.getPaint().setFlags(tvOldPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    @Override
    public void onPushNewSuccess(PushBean pushBean) {
        // Only a code 1 response is kept. Its first entry supplies the type, the id and the image
        // for the bottom dialog.
        if (pushBean.getCode() == 1) {
            this.pushBean = pushBean;
            if (pushBean.getData() != null && pushBean.getData().size() > 0) {
                goods_push_type = pushBean.getData().get(0).getType();
                showBottomDialog(pushBean.getData().get(0).getKey1(), pushBean.getData().get(0).getIcon());
            }
        }
    }

    @Override
    public void onXuYueGoodsSuccess(XuYueGoodsBean bean) {
        if (bean.getCode() == 1) {
            // Result of the renewal request sent from the tip dialog: code 1 opens the detail of
            // the returned goods id, and any other code shows the message.
            startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", bean.getGoodsId()));
        } else {
            showToast(bean.getMsg());
        }


    }

    /**
     * Builds a new adapter over the given items for the first grid and replaces the old adapter.
     * showList2 does the same for the second grid, with the same item layout and binding.
     */
    private void showList(List<HomeAllGoodsBean.DataBean> datas) {
        recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(getActivity(), datas, R.layout.home_goods_item_layout2) {
            @Override
            public void convert(final RecycleHolder holder, HomeAllGoodsBean.DataBean data, int position) {
                // Only a non-empty thumb is loaded; with no thumb, the image view is left as it
                // is.
                if (data.getThumb() != null && !data.getThumb().equals("")) {
                    holder.setImageRoundNew(R.id.iv_goods, data.getThumb());
                }

                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The description line appends the item's getGetAsl3 value to a fixed label.
                holder.setText(R.id.tv_desc, "可获得分润红包ASL3数量：" + data.getGetAsl3());
                // Tapping anywhere on the item opens the goods detail for that item's id.
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                    }
                });
            }

        };
        recyclerView.setAdapter(recyclerAdapter);

    }

    /**
     * Same binding as showList, but for recyclerView2; onActivitySuceess is the caller that feeds
     * it.
     */
    private void showList2(List<HomeAllGoodsBean.DataBean> datas) {
        recyclerAdapter2 = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(getActivity(), datas, R.layout.home_goods_item_layout2) {
            @Override
            public void convert(final RecycleHolder holder, HomeAllGoodsBean.DataBean data, int position) {
                if (data.getThumb() != null && !data.getThumb().equals("")) {
                    holder.setImageRoundNew(R.id.iv_goods, data.getThumb());
                }

                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setText(R.id.tv_desc, "可获得分润红包ASL3数量：" + data.getGetAsl3());
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                    }
                });
            }

        };
        recyclerView2.setAdapter(recyclerAdapter2);

    }

    /**
     * The contract's loading state is passed to the base fragment's toggleShowHKXLoading.
     */
    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy makes the subscription span the
        // fragment's whole lifetime rather than only its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; binding runs on that view before it is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view fields bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_news, R.id.iv_sjdz, R.id.iv_top, R.id.ll_search, R.id.tv_ifl, R.id.rl_mszq, R.id.tv_more2,
            R.id.rl_ppzq, R.id.tv_jfzq, R.id.tv_ijk, R.id.tv_iml, R.id.tv_ibb, R.id.tv_ish, R.id.tv_thq,
            R.id.tv_mzzq, R.id.tv_more, R.id.tv_share, R.id.tv_sign})
    public void onViewClicked(View view) {
        // One handler serves all fixed shortcut views. The category shortcuts send the same
        // type_id values as the matching entrance items.
        switch (view.getId()) {
            case R.id.iv_news:
                gotoActivity(MsgMenuActivity.class);
                break;
            case R.id.iv_sjdz:
                // 160 is a type_id that no entrance item or tab uses.
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 160));
                break;
            case R.id.iv_top:
                // A zero-velocity fling comes first, then a smooth scroll to offset 0; once the
                // offset is 1000 or less, the scroll listener hides this button.
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);//滚到顶部
                break;
            case R.id.ll_search:
                gotoActivity(SearchHistoryActivity.class);
                break;
            case R.id.tv_ifl:
                gotoActivity(GroupNewActivity.class);
                break;
            case R.id.rl_mszq:
                gotoActivity(MsGoodsListActivity.class);
                break;
            case R.id.rl_ppzq:
                gotoActivity(GoodsBrandActivity.class);
                break;
            case R.id.tv_ijk:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 11));
                break;
            case R.id.tv_iml:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 14));
                break;
            case R.id.tv_ibb:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 26));
                break;
            case R.id.tv_ish:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 28));
                break;
            case R.id.tv_thq:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 115));
                break;
            case R.id.tv_mzzq:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 114));
                break;
            case R.id.tv_more:
                // The more link lists goods with is_new set to 1.
                startActivity(new Intent(getActivity(), GoodsListActivity.class).putExtra("is_new", 1));
                break;
            case R.id.tv_more2:
                gotoActivity(LimitGoodsActivity.class);
                break;
            case R.id.tv_share:
                gotoActivity(ShareNewActivity.class);
                break;
            case R.id.tv_jfzq:
                startActivity(new Intent(getActivity(), CategoryActivity.class).putExtra("type_id", 152));
                break;
            case R.id.tv_sign:
                // hasSign goes out as the has_sign extra: 1 when signed, 0 otherwise.
                startActivity(new Intent(getActivity(), SignActivity.class).putExtra("has_sign", hasSign ? 1 : 0));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner turned on here is turned off when the new goods response arrives in
        // onNewGoodsListSuccess, or when a request fails in onError.
        swipeRefreshLayout.setRefreshing(true);
        // Each of these requests updates only its own section when its response arrives, so the
        // order in which they come back does not matter here.
        mPresenter.getBanner();
        mPresenter.getNewGoodsList(1);
        mPresenter.getActivityGoods();
        // Member info is looked up by the stored ACCOUNT value.
        mPresenter.getMemberInfo(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
        mPresenter.getUnread();
        mPresenter.getMsInfo();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The unread icon is fetched again on every resume, in addition to each refresh.
        mPresenter.getUnread();
    }

    //显示BottomSheet
    public void showBottomDialog(int key1, String imgUrl) {
        // A new PushGoodsFragment is shown as a child of this fragment, with the push id and image
        // URL as arguments under id and img_url.
        FragmentManager manager = getChildFragmentManager();
        PushGoodsFragment pushGoodsFragment = new PushGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", key1);
        bundle.putString("img_url", imgUrl);
        pushGoodsFragment.setArguments(bundle);
        // The click handler does not use its id argument. It routes on goods_push_type and the
        // first entry of the stored pushBean: type 1 opens the goods detail, and type 2 opens a
        // category with key2 and key3.
        pushGoodsFragment.setOnDialogListener(new PushGoodsFragment.OnDialogListener() {
            @Override
            public void onDialogClick(int id) {
                if (goods_push_type == 1) {
                    startActivity(new Intent(getActivity(), GoodsDetailNewActivity.class)
                            .putExtra("id", pushBean.getData().get(0).getKey1()));
                } else if (goods_push_type == 2) {
                    startActivity(new Intent(getActivity(), CategoryActivity.class)
                            .putExtra("type_id", pushBean.getData().get(0).getKey2()).putExtra("cate_id", pushBean.getData().get(0).getKey3()));
                }
            }
        });
        // An exception thrown while showing the dialog is caught here and does not leave this
        // method.
        try {

            if (!pushGoodsFragment.isVisible()) {
                pushGoodsFragment.show(manager, "fragment_bottom_dialog");
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }


    /**
     * Builds the scrolling tab strip over tabTitleArray and binds it to the goods pager.
     */
    private void initMagicIndicator2() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.8f);
        // With adjust mode off, titles keep their own widths and the strip scrolls sideways
        // instead of squeezing eight titles into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows tabTitleArray, which initView fills before it calls this
                // method.
                return tabTitleArray.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitleArray.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and ViewPagerHelper.bind below moves
                        // the strip when the pager is swiped.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line the fixed 30 dp width set below, instead of the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }
        });
        tabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabs, viewpager);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent myEvent) {
        // 处理消息的逻辑
        if (myEvent.getMessage().equals("sign_success")) {
            // The sign_success event sets the same signed state as a code 1 sign response.
            hasSign = true;
            tvSign.setText("已签到");
        }
    }

    /**
     * Shows the renewal tip with the member's end time. Confirming requests the renewal goods,
     * whose response arrives in onXuYueGoodsSuccess; cancelling only dismisses the dialog.
     */
    private void showTip(String endTime) {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("您的会员等级到期时间为" + endTime + "，请续约").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.getXuYueGoods();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create().show();

    }
}
