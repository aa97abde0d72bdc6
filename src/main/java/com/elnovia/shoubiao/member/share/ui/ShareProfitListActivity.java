/*
 * Shows the signed-in account's share earnings as a paged list with pull-to-refresh and load-more.
 * Each request goes through AslPresenter with the page, the stored "ACCOUNT" preference and the
 * fixed "fee1" string. flag records whether the pending reply is a refresh or a next page, and
 * page is the page last requested. onListSuccess uses flag either to replace listall or to append
 * to it through showList, then tells the footer whether more pages remain. A failed load-more
 * steps page back, so the same page is asked for again.
 */
package com.elnovia.shoubiao.member.share.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.asl.bean.AslListBean;
import com.elnovia.shoubiao.member.asl.contract.AslContract;
import com.elnovia.shoubiao.member.asl.presenter.AslPresenter;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShareProfitListActivity extends BaseMvpActivity<AslPresenter> implements AslContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    /**
     * Values for flag: REFRESH means the reply replaces the list, MORE means it is appended.
     */
    public static final int REFRESH = 100;
    public static final int MORE = 101;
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
     * 1-based page number; raised before a load-more request and lowered by undoLoadMore if that
     * request fails.
     */
    private int page = 1;
    private int flag = REFRESH;
    /**
     * Set to null on each refresh, so the next reply builds a new adapter instead of appending.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * All rows shown so far; on refresh it becomes the reply's own data list, and later pages are
     * added into it.
     */
    private List<AslListBean.DataBean> listall = new ArrayList<>();
    /**
     * Holds the delayed load-more task so a refresh can cancel it.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("分享收益");
        mPresenter = new AslPresenter();
        mPresenter.attachView(this);
        //刷新时，指示器旋转后变化的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Vertical list with a divider line; the custom footer is both added and set as the
        // load-more view, so it shows the loading state.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        // The first page is fetched as soon as the screen is set up.
        onRefresh();
    }

    @Override
    public void onListSuccess(AslListBean bean) {
        // The spinner stops on every reply, whatever its code.
        swipeRefreshLayout.setRefreshing(false);
        // Any code other than 1, including 403, rolls back a pending load-more before the message
        // is shown.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                // The old list is emptied before being replaced; onRefresh has already dropped the
                // adapter, so showList builds a new one around the reply's list.
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
            }
            // loadMoreFinish takes (dataEmpty, hasMore). With totalPage 3, page 1 or 2 gives
            // (false, true) and keeps load-more on; page 3 gives (false, false); an empty first
            // page gives (true, false).
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                recyclerView.loadMoreFinish(true, false);
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // A null data list is passed as an empty one, so showList never receives null.
            showList(bean.getData() != null ? bean.getData() : new ArrayList<AslListBean.DataBean>());


        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);

        } else {
            showToast(bean.getMsg());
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
        // Errors are handled like a failed code: the spinner stops and a load-more attempt is
        // rolled back.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    private void undoLoadMore() {
        // Only a load-more moved page forward, so only it is undone; the footer is told more data
        // exists so the user can retry the same page.
        if (flag == MORE) {
            page -= 1;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Cancels a pending load-more, so it cannot set flag to MORE and raise page after this
        // refresh has reset them.
        loadMoreHandler.removeCallbacksAndMessages(null);
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        mPresenter.getAslList(page, PreferencesUtils.getString(this, "ACCOUNT"), "fee1");
    }

    @Override
    public void onLoadMore() {
        // The next page is requested after 500 ms. page goes up before the request and is stepped
        // back if it fails.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page += 1;
                mPresenter.getAslList(page, PreferencesUtils.getString(ShareProfitListActivity.this, "ACCOUNT"), "fee1");
            }
        }, 500);
    }


    private void showList(List<AslListBean.DataBean> list) {
        if (recyclerAdapter == null) {
            // The first reply creates the adapter around its list; each row shows the channel, the
            // type message and the formatted create time.
            recyclerAdapter = new RecyclerAdapter<AslListBean.DataBean>(this, list, R.layout.asl_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, AslListBean.DataBean item, int position) {
                    holder.setText(R.id.tv_title, item.getChannel());
                    holder.setText(R.id.tv_msg, item.getTypeMsg());
                    holder.setText(R.id.tv_time, Utils.getTimeFormat2(item.getCreateTime()));
                    // Type 1 shows the fee in red with a "+" and any other type in green with a
                    // "-"; a fee of 5 with type 1 reads "+5".
                    if (item.getType() == 1) {
                        holder.setText(R.id.tv_money, "+" + item.getFee());
                        holder.setTextColor(R.id.tv_money, ShareProfitListActivity.this.getResources().getColor(R.color.red));
                    } else {
                        holder.setText(R.id.tv_money, "-" + item.getFee());
                        holder.setTextColor(R.id.tv_money, ShareProfitListActivity.this.getResources().getColor(R.color.green));
                    }

                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // Later pages are appended to listall, or take its place if it is null or empty, and
            // the whole list is handed to the adapter again.
            if (listall == null || listall.size() == 0) {
                listall = list;
            } else {
                for (int i = 0; i < list.size(); i++) {
                    listall.add(list.get(i));
                }
            }
            recyclerAdapter.onDateChange(listall);
        }
    }


    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Same white status bar with alpha 0 as the other share screen.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_profit_list;
    }

}
