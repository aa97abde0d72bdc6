/*
 * Runs a SearchPresenter through a flag and page state machine. onRefresh and onLoadMore set flag
 * and page before each request, and onSuccess and onError read flag to choose between replacing
 * and appending rows and to set the load-more footer. Each refresh nulls the adapter so it is
 * rebuilt, and later pages are merged into listall, which is then handed to the adapter. A failed
 * next page rolls page back, so the same page is asked for again. The contract's history and
 * delete callbacks are left empty.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.contract.SearchContract;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.goods.presenter.SearchPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged search results for the "keywords" extra (none lists every goods). Pull-to-refresh starts
 * again at page 1, reaching the end fetches the next page, and a row opens the goods detail.
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private String keywords;
    /**
     * The first page asked for is 1; each refresh resets page to this.
     */
    private int page = 1;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Records which request is in flight, because onSuccess has no other way to tell a first page
     * from a next one.
     */
    private int flag = REFRESH;

    private RecyclerAdapter recyclerAdapter;
    /**
     * Rows shown after the first page; each refresh replaces it with that page's list.
     */
    private List<HomeAllGoodsBean.DataBean> listall = new ArrayList<>();
    /**
     * Holds delayed load-more requests so a refresh can cancel one that has not yet run.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .autoDarkModeEnable(true)
                .init();
        // A missing extra leaves keywords null; it goes to the presenter as is, and the default
        // title is shown.
        keywords = getIntent().getStringExtra("keywords");
        tvTitleToolbar.setText(keywords == null || keywords.isEmpty() ? "搜索" : keywords);

        mPresenter = new SearchPresenter();
        // The presenter is attached before the onRefresh call below, since it reports back to this
        // view.
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same view serves as the footer row and as the load-more indicator.
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        // The first load takes the refresh path, so page, flag and the spinner all start from a
        // known state.
        onRefresh();
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // With the adapter null, the next showList builds a fresh one from the new first page.
        recyclerAdapter = null;
        // Cancels a waiting load-more, so it cannot raise page after page is reset to 1.
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.search(page, keywords);
    }

    @Override
    public void onLoadMore() {
        // flag and page change only when this runs, 500 ms later, and onRefresh can cancel it
        // first.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                // Raised before the call; undoLoadMore lowers it again if the request fails.
                page++;
                mPresenter.search(page, keywords);
            }
        }, 500);
    }

    @Override
    public void onSuccess(HomeAllGoodsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                // After this swap, listall and the list passed to showList below are the same
                // object.
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    // The first argument marks the list as empty, and the second says there is no
                    // further page.
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            // Example: with totalPage 3, after page 1 or 2 the footer offers more, and after page
            // 3 it reports the end.
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state set above stays.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // On a refresh this builds the adapter; on a next page it appends to listall.
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            // page is rolled back before the login screen opens; this screen is not finished.
            undoLoadMore();
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            undoLoadMore();
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onHistorySuccess(SearchHistoryBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean baseBean) {

    }

    @Override
    public void onError(Throwable e) {
        // After a failed refresh, recyclerAdapter stays null, so the next success builds a new
        // adapter.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Only a next-page request raised page, so only that case lowers it, and the footer is reset
     * to offer more so the same page can be retried. Example: page 3 fails, page goes back to 2,
     * and the next load asks for 3 again.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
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

    /**
     * The first page after a refresh builds the adapter; later pages are appended to listall.
     */
    private void showList(List<HomeAllGoodsBean.DataBean> list) {
        // Null page data leaves the rows unchanged.
        if (list == null) {
            return;
        }
        if (recyclerAdapter == null) {
            // The adapter is built over the first page's list.
            recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(this, list, R.layout.goods_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeAllGoodsBean.DataBean data, int position) {
                    holder.setImageRound(R.id.iv_goods, data.getThumb());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    // OR-ing the strike-through flag keeps the paint's other flags on the
                    // old-price text.
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());
                    ((TextView) holder.findView(R.id.tv_price_old)).getPaint().setFlags(((TextView) holder.findView(R.id.tv_price_old)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the row's id under "id" to the detail screen.
                            startActivity(new Intent(SearchActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // Example: if the first page came back as an empty list, the next page becomes listall
            // instead of being appended to it.
            if (listall == null || listall.size() == 0) {
                listall = list;
            } else {
                listall.addAll(list);
            }
            // The adapter is given the whole merged list, not only the new page.
            recyclerAdapter.onDateChange(listall);
        }
    }
}
