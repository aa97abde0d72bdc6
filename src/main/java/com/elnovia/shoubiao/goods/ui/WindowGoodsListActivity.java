/*
 * Shows the goods of one window, chosen by the "zid" extra (0 if absent), in a two-column
 * SwipeRecyclerView with pull-to-refresh and a load-more footer. onRefresh and the delayed
 * onLoadMore each set flag and page and then request through the presenter. onList2Success reads
 * the reply, swaps or extends listall, tells the footer whether more pages remain, and calls
 * showList to build or update the adapter. It shares ShopGoodsListContract with the shop page and
 * fills in only the callbacks it uses. A failed load-more is undone by undoLoadMore so the same
 * page can be requested again.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.elnovia.shoubiao.goods.contract.ShopGoodsListContract;
import com.elnovia.shoubiao.goods.presenter.ShopGoodsListPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WindowGoodsListActivity extends BaseMvpActivity<ShopGoodsListPresenter>
        implements ShopGoodsListContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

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
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Dropped on refresh so the first page builds a new adapter; later pages update it.
     */
    private RecyclerAdapter recyclerAdapter;

    /**
     * Page counter starting at 1; raised in the delayed load-more task and lowered if that load
     * fails.
     */
    private int page = 1;
    private int total_page = 1;

    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * REFRESH or MORE; decides whether the next reply replaces or extends listall and whether a
     * failure has a page to take back.
     */
    private int flag = REFRESH;
    private List<HomeAllGoodsBean.DataBean> listall = new ArrayList<>();
    /**
     * Created with the activity, so its delayed tasks run on that thread's queue; onRefresh
     * empties the queue.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * Window id from the launching intent, sent with every request.
     */
    private int zid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();
        mPresenter = new ShopGoodsListPresenter();
        mPresenter.attachView(this);
        tvTitleToolbar.setText("店主专区");
        // Read before onRefresh below, which sends it.
        zid = getIntent().getIntExtra("zid", 0);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);// 设置主色调
        swipeRefreshLayout.setOnRefreshListener(this);  // 刷新监听
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2)); // 布局管理器。
        // Grey divider lines between items.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line))); // 添加分割线。
        // The same view serves as footer and as load-more indicator, so each loadMoreFinish call
        // changes what the footer shows.
        DefineLoadMoreView footerView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(footerView);//添加加载更多的View
        recyclerView.setLoadMoreView(footerView);//设置加载更多的View
        recyclerView.setLoadMoreListener(this); // 加载更多的监听。
        onRefresh();
    }

    @OnClick({R.id.iv_back_toolbar})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Only a load-more has a page to take back; for example, a failed request for page 3 leaves
     * page at 2. loadMoreFinish(false, true) tells the footer that data exists and more may
     * follow, so loading can be tried again. A refresh failure only stops the spinner.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onListSuccess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onWindowSuccess(JsonObject bean) {
    }

    /**
     * On code 1, a refresh replaces listall with the reply's list, and an empty first page marks
     * the footer as empty with nothing more to load. Otherwise the footer stays open while the
     * reply's total page count is above page: with a total of 3, page 2 keeps it open and page 3
     * closes it. Code 403 and other codes undo a load-more and show the message; 403 also opens
     * login.
     */
    @Override
    public void onList2Success(HomeAllGoodsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (listall == null || listall.size() == 0) {
                // The empty state set above stays.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // Passes only the new page; once an adapter exists, showList appends it to the held
            // list.
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            undoLoadMore();
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            undoLoadMore();
            showToast(bean.getMsg());
        }
    }

    /**
     * Sets the layout manager again, drops the adapter and removes any pending load-more task so
     * that task cannot raise page after the reset. flag and page are set before the request so the
     * reply is treated as a refresh.
     */
    @Override
    public void onRefresh() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2)); // 布局管理器。
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.getWindowGoodsList(1, zid);
    }

    /**
     * Waits 500 ms on loadMoreHandler before setting flag to MORE, raising page and requesting;
     * nothing changes until then.
     */
    @Override
    public void onLoadMore() {
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page = page + 1;
                mPresenter.getWindowGoodsList(1, zid);
            }
        }, 500);
    }

    /**
     * The first reply after a refresh builds the adapter. Later replies append to this.listall,
     * for example 20 held + 20 new = 40, and the adapter gets the whole list through onDateChange.
     * An empty held list is replaced by the new page instead.
     */
    private void showList(List<HomeAllGoodsBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(this, listall,
                    R.layout.goods_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, HomeAllGoodsBean.DataBean data, int position) {
                    holder.setImageRound(R.id.iv_goods, data.getThumb());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    // The old price is struck through by adding STRIKE_THRU_TEXT_FLAG to the
                    // paint's existing flags.
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // A tap opens the goods detail page with the item id as the "id" extra.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(WindowGoodsListActivity.this, GoodsDetailNewActivity.class)
                                    .putExtra("id", data.getId()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {

            if (this.listall == null || this.listall.size() == 0) {
                this.listall = listall;
            } else {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            recyclerAdapter.onDateChange(this.listall);
        }
    }
}
