/*
 * Shows a shop page with two lists inside one NestedScrollView: a single-column list of windows in
 * recyclerView1 and a two-column grid of goods in recyclerView2. At start-up and on
 * pull-to-refresh, onRefresh resets all state and requests the first goods page and the window
 * list. onListSuccess takes a goods page, replaces or extends listall depending on flag, and hands
 * the page to showList, which builds or updates the grid adapter. Scrolling the NestedScrollView
 * to its exact bottom requests the next page while page is below total_page. Tapping a window
 * opens WindowGoodsListActivity with its id, and tapping a good opens its detail page.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.bean.GoodsWindowBean;
import com.elnovia.shoubiao.goods.contract.ShopGoodsListContract;
import com.elnovia.shoubiao.goods.presenter.ShopGoodsListPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.util.FastJsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopGoodsListActivity extends BaseMvpActivity<ShopGoodsListPresenter>
        implements ShopGoodsListContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    /**
     * Goods shown in the grid: a refresh replaces it with the first page's list, and later pages
     * are appended. It is reassigned from bean.getData(), so each use checks it for null.
     */
    private List<HomeAllGoodsBean.DataBean> listall = new ArrayList<>();
    /**
     * recyclerAdapter1 serves the window list and recyclerAdapter2 serves the goods grid;
     * onRefresh nulls both so the next responses build new adapters.
     */
    private RecyclerAdapter recyclerAdapter1, recyclerAdapter2;
    /**
     * Window entries built by onWindowSuccess; only onRefresh clears it, so each window response
     * adds to what is already there.
     */
    private List<GoodsWindowBean> list_windows = new ArrayList<>();
    /**
     * Last requested goods page, counted from 1; raised before a load-more request and stepped
     * back when that request fails.
     */
    private int page = 1;
    /**
     * Page count from the last successful goods response; loading more stops once page reaches it.
     */
    private int total_page = 1;
    private int last_page;
    /**
     * Values for flag: REFRESH means the next goods response replaces the list, and MORE means it
     * is appended.
     */
    public static final int REFRESH = 100;
    public static final int MORE = 101;

    private int flag = REFRESH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {

        // Makes the status bar transparent, sizes topView to the status bar, colours the
        // navigation bar and switches to dark mode automatically.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();
        tvTitleToolbar.setText("店主专区");
        // The presenter must be created and attached before onRefresh at the end of this method,
        // because onRefresh calls it straight away.
        mPresenter = new ShopGoodsListPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);// 设置主色调
        swipeRefreshLayout.setOnRefreshListener(this);  // 刷新监听

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView2.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView1.setLayoutManager(manager1);

        // With nested scrolling off, the NestedScrollView scrolls both lists as one page, so the
        // bottom check below works on the scroll view alone.
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(false);
        // Loads the first data at once and shows the refresh spinner.
        onRefresh();
        // Calls toLoadMoreData only when scrollY exactly equals the content height minus the
        // visible height; for example, 3000 px of content in an 1800 px view triggers at 1200.
        nestedScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动到底部时
                if (scrollY == nestedScrollview.getChildAt(0).getMeasuredHeight() - nestedScrollview.getMeasuredHeight()) {
                    // 加载更多
                    toLoadMoreData();
                }
            }
        });
    }

    /**
     * Asks for the next page only while pages remain: with total_page 3 and page 2 it requests
     * page 3, and with page 3 it does nothing. flag is set to MORE first so the response is
     * appended.
     */
    private void toLoadMoreData() {
        if (total_page > page) {
            flag = MORE;
            page += 1;
            mPresenter.getShopGoodsList(page, 1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Any failure stops the refresh spinner. A failed load-more steps page back so that page is
        // asked for again. flag keeps its value.
        swipeRefreshLayout.setRefreshing(false);
        if (flag == MORE && page > 1) {
            page -= 1;
        }
    }

    /**
     * On success it records total_page and passes the page to showList; on a refresh it first
     * swaps listall for the new data. A failed load-more steps page back so scrolling asks for it
     * again.
     */
    @Override
    public void onListSuccess(HomeAllGoodsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Code 1 is success, 403 shows the message and opens login, and anything else shows
        // the message.
        if (bean.getCode() == 1) {
            total_page = bean.getTotalPage();
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                // listall and the list passed to showList are now the same object; showList checks
                // for this so that a page is never appended to itself.
                listall = bean.getData();
            }
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            if (flag == MORE && page > 1) {
                page -= 1;
            }
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            if (flag == MORE && page > 1) {
                page -= 1;
            }
            showToast(bean.getMsg());
        }
    }

    /**
     * Converts the response into a map, reads its data object, and makes one GoodsWindowBean per
     * entry from that entry's icon, name, id and status.
     */
    @Override
    public void onWindowSuccess(JsonObject object) {

        Map map = FastJsonUtils.jsonToMap(object.toString());
        Map map1 = (Map) map.get("data");
        Set<String> keys = map1.keySet();
        List<String> keyList = new ArrayList<>(keys);
        // Keys sort as strings, so "1", "10" and "2" come out in that order, not in numeric order.
        Collections.sort(keyList);
        for (String key : keyList) {//遍历排序后的列表，通过key查询map中的值
            Map value = (Map) map1.get(key);
            GoodsWindowBean bean = new GoodsWindowBean();
            bean.setIcon((String) value.get("icon"));
            bean.setName((String) value.get("name"));
            bean.setId((Integer) value.get("id"));
            bean.setStatus((Integer) value.get("status"));
            list_windows.add(bean);
        }
        // Entries go into list_windows, which onRefresh clears, so a response after a refresh
        // starts from an empty list.
        showList1(list_windows);
    }

    @Override
    public void onList2Success(HomeAllGoodsBean bean) {

    }

    /**
     * Resets state before requesting: both adapters are dropped so the show methods build new
     * ones, and both lists are emptied. flag and page are set to REFRESH and 1 so that the goods
     * response replaces the list. Then the first goods page and the window list are requested.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter1 = null;
        recyclerAdapter2 = null;
        list_windows.clear();
        if (listall != null) {
            listall.clear();
        }
        flag = REFRESH;
        page = 1;

        mPresenter.getShopGoodsList(page, 1);
        mPresenter.getShopWindow();

    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick({R.id.iv_back_toolbar})
    public void onViewClicked() {
        finish();
    }

    //窗口列表
    private void showList1(List<GoodsWindowBean> list) {
        // Builds the window adapter only when none exists; otherwise the call does nothing. Each
        // item shows its name and rounded icon, and a tap opens WindowGoodsListActivity with the
        // window id as the "zid" extra.
        if (recyclerAdapter1 == null) {
            recyclerAdapter1 = new RecyclerAdapter<GoodsWindowBean>(this, list,
                    R.layout.shop_window_item_layout) {
                @Override
                public void convert(RecycleHolder holder, GoodsWindowBean data, int position) {
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setImageRound(R.id.iv1, data.getIcon());
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ShopGoodsListActivity.this, WindowGoodsListActivity.class)
                            .putExtra("zid",data.getId()));
                        }
                    });
                }
            };

            recyclerView1.setAdapter(recyclerAdapter1);
        }
    }

    /**
     * The parameter hides the field of the same name, so this.listall is the held list and listall
     * is the incoming page. The first page after a refresh creates the adapter, and later pages go
     * to the adapter through onDateChange.
     */
    private void showList(List<HomeAllGoodsBean.DataBean> listall) {
        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(this, listall,
                    R.layout.shop_goods_item_layout) {
                @Override
                public void convert(RecycleHolder holder, HomeAllGoodsBean.DataBean data, int position) {
                    holder.setImageRound(R.id.iv_goods, data.getThumb());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    // The old price gets a strike-through by OR-ing STRIKE_THRU_TEXT_FLAG into the
                    // paint's flags, which keeps any flags already set.
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // A tap opens the goods detail page with the item id as the "id" extra.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ShopGoodsListActivity.this, GoodsDetailNewActivity.class)
                                    .putExtra("id", data.getId()));
                        }
                    });
                }
            };
            recyclerView2.setAdapter(recyclerAdapter2);
        } else {
            // If nothing is held yet, or the page already is the held list, the page becomes the
            // list. Otherwise its items are appended, e.g. 20 held + 20 new = 40, and the adapter
            // gets the whole list.
            if (this.listall == null || this.listall.size() == 0 || this.listall == listall) {
                this.listall = listall;
            } else {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            recyclerAdapter2.onDateChange(this.listall);
        }
    }
}
