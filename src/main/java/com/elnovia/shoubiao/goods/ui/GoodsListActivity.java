/*
 * Shows a two-column grid of goods that is paged and can be refreshed by pulling down; int extras
 * in the launching Intent choose the section. initView reads those flags, sets the title and list
 * widgets, then calls onRefresh, which asks GoodsListPresenter for page 1 of the list that matches
 * the flags. Scrolling to the end calls onLoadMore, which asks for the next page after a 500 ms
 * delay. The presenter answers through onListSuccess, onLowSuccess, onNewSuccess or onError, and
 * these share page, flag and listall. flag says whether a reply replaces the list or extends it,
 * and showList either builds a new adapter or appends to the existing one.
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
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.contract.GoodsListContract;
import com.elnovia.shoubiao.goods.presenter.GoodsListPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseMvpActivity<GoodsListPresenter> implements GoodsListContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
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
    @BindView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Section flags read from the Intent extras: 1 means selected, and 0 is used when the extra is
     * absent. They choose both the title and the presenter call used for each page.
     */
    private int is_score;
    private int is_rebate;
    private int is_low;
    private int is_new;
    /**
     * The last page requested. It goes up before each load-more request, and undoLoadMore steps it
     * back when that request fails.
     */
    private int page = 1;
    private int total_page = 1;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * REFRESH or MORE. It tells the reply handlers whether a response starts the list over or adds
     * a page to it.
     */
    private int flag = REFRESH;

    /**
     * onRefresh sets this to null, so the next showList builds a fresh adapter around the first
     * page.
     */
    private RecyclerAdapter recyclerAdapter;
    private List<HomeAllGoodsBean.DataBean> listall = new ArrayList<>();
    /**
     * Runs the delayed load-more requests. onRefresh clears it, so a queued request cannot run
     * after a refresh has reset page.
     */
    private final Handler loadMoreHandler = new Handler();


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, not in onCreate, and it must exist before
        // onRefresh below sends the first request.
        mPresenter = new GoodsListPresenter();
        mPresenter.attachView(this);

        is_score = getIntent().getIntExtra("is_score", 0);
        is_rebate = getIntent().getIntExtra("is_rebate", 0);
        is_low = getIntent().getIntExtra("is_low", 0);
        is_new = getIntent().getIntExtra("is_new", 0);
        // The checks are independent, so if more than one flag is 1, the last matching line sets
        // the title. For example, with is_score and is_new both 1 the is_new title is shown.
        if (is_score == 1) tvTitleToolbar.setText("合约专区");
        if (is_rebate == 1) tvTitleToolbar.setText("返利专区");
        if (is_low == 1) tvTitleToolbar.setText("盟主专区");
        if (is_new == 1) tvTitleToolbar.setText("每日上新");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        // One DefineLoadMoreView serves as both the footer and the load-more indicator, so each
        // loadMoreFinish call updates what it shows.
        DefineLoadMoreView view = new DefineLoadMoreView(this);
        recyclerView.addFooterView(view);
        recyclerView.setLoadMoreView(view);
        recyclerView.setLoadMoreListener(this);
        // Starts the first load at once, with the refresh spinner showing.
        onRefresh();
    }

    @OnClick({R.id.iv_back_toolbar, R.id.iv_top})
    public void onViewClicked(View view) {
        // The back arrow closes the screen; iv_top jumps the grid to its first item.
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.iv_top:
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        // Every failure stops the spinner, but only a load-more failure needs its page rolled
        // back.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Undoes the page increment of a failed load-more, so the next scroll asks for the same page
     * again. Example: page goes from 1 to 2, the request fails, page returns to 1, and the next
     * onLoadMore asks for page 2 again. A failed refresh leaves page at 1.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onRefresh() {
        // A new layout manager plus a null adapter drops the current grid; the list is rebuilt
        // when the page-1 reply reaches showList.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        // The presenter call is chosen by flag, and each flag equal to 1 sends its own page
        // request.
        if (is_score == 1) {
            mPresenter.getGoodsList(page);
        }
        if (is_low == 1) {
            mPresenter.getLowList(page);
        }
        if (is_new == 1) {
            mPresenter.getNewGoodsList(page);
        }
    }

    @Override
    public void onListSuccess(HomeAllGoodsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Code 1 is success. Code 403 shows the message and opens login. Any other code shows
        // the message.
        if (bean.getCode() == 1) {
            // On a refresh, the new page replaces listall. A null or empty page is reported to the
            // list as empty with no more pages, then shown, and the method returns early.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }
            // More pages remain while the total page count exceeds the current page. For example,
            // a total of 3 at page 2 allows another load-more, while a total of 3 at page 3 stops
            // it.
            if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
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

    @Override
    public void onLowSuccess(HomeAllGoodsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }
            if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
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

    @Override
    public void onNewSuccess(HomeAllGoodsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }
            if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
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

    @Override
    public void onLoadMore() {
        // The request waits 500 ms on the main-thread handler. flag and page change only when it
        // runs, so a refresh that clears the handler first leaves them untouched.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page = page + 1;
                if (is_score == 1) {
                    mPresenter.getGoodsList(    page);
                }
                if (is_low == 1) {
                    mPresenter.getLowList(page);
                }
                if (is_new == 1) {
                    mPresenter.getNewGoodsList(page);
                }
            }
        }, 500);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    private void showList(final List<HomeAllGoodsBean.DataBean> listall) {
        // A null adapter means this is the first page after a refresh. The adapter is built around
        // the passed list, which the success handler has just stored in listall as well.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(this, listall, R.layout.goods_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeAllGoodsBean.DataBean data, int position) {
                    // Each cell shows the image, name and price. The old market price is filled in
                    // and struck through, but kept hidden.
                    holder.setImageRound(R.id.iv_goods, data.getThumb());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    TextView view = holder.findView(R.id.tv_price_old);
                    view.setVisibility(View.GONE);
                    view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a cell opens GoodsDetailNewActivity with the goods id and
                            // the is_score flag.
                            startActivity(new Intent(GoodsListActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getId()).putExtra("is_score", is_score));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // The parameter shadows the field. Items from a later page are appended to
            // this.listall, or replace it if it is empty, and the adapter is given the combined
            // list.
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
