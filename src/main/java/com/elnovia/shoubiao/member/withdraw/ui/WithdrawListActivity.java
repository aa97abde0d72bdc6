/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and
 * scroll-to-load-more. initView sets up the status bar and list, attaches a WithdrawPresenter and
 * calls onRefresh for page 1, and the presenter answers through onListSuccess or onError. The
 * fields page, flag and listall are shared state. onRefresh and the delayed onLoadMore set flag
 * and page before each request. The callbacks then read flag to decide whether to replace or
 * append rows, and to step page back when a load-more fails. showList builds the adapter once per
 * refresh and feeds later pages to it.
 */
package com.elnovia.shoubiao.member.withdraw.ui;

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
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.withdraw.bean.CashInfoBean;
import com.elnovia.shoubiao.member.withdraw.bean.WithdrawListBean;
import com.elnovia.shoubiao.member.withdraw.contract.WithdrawContract;
import com.elnovia.shoubiao.member.withdraw.presenter.WithdrawPresenter;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawListActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawContract.View, SwipeRefreshLayout.OnRefreshListener,
        SwipeRecyclerView.LoadMoreListener {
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
    private RecyclerAdapter recyclerAdapter;
    /**
     * 1-based number of the page last requested; onLoadMore raises it before its request and
     * undoLoadMore lowers it again if that request fails.
     */
    private int page = 1;
    public static final int REFRESH = 100, MORE = 101;
    /**
     * Tells the callbacks which kind of request an answer belongs to: REFRESH replaces the rows,
     * MORE appends them.
     */
    private int flag = REFRESH;
    /**
     * Rows shown so far; replaced on a refresh and grown by each later page in showList.
     */
    private List<WithdrawListBean.DataBean> listall = new ArrayList<>();
    /**
     * Runs the delayed load-more requests; onRefresh clears it so a queued page request cannot
     * fire after page was reset to 1.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        tvTitleToolbar.setText("提现日志");
        // The presenter is attached here, before onRefresh below, because onRefresh calls it
        // straight away.
        mPresenter = new WithdrawPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same footer is added to the list and registered as its load-more view, so it
        // reflects the state reported by each loadMoreFinish call.
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);

        // Loads page 1 at once, with the spinner showing.
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
        // Stops the spinner for any failed request; the page rollback applies only when the
        // failure was a load-more.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    private void undoLoadMore() {
        // Only a load-more moved page forward, so only then is it stepped back: a failed request
        // for page 3 leaves page at 2, and the next load-more asks for 3 again, since the list is
        // told more data remains.
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void onInfoSuccess(CashInfoBean bean) {

    }

    @Override
    public void onWithdrawSuccess(BaseBean bean) {

    }

    @Override
    public void onListSuccess(WithdrawListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A non-success code is handled like a failed request for paging, before the code itself
        // is acted on below.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        // Code 1 means success and 403 sends the user to login. Any other code shows the
        // server message.
        if (bean.getCode() == 1) {
            //列表数据
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                // A refresh swaps in the server's first page as the new row list.
                listall = bean.getData();
                // An empty first page ends paging and still calls showList, so the adapter cleared
                // by onRefresh is rebuilt with no rows.
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }
            // Loading stays open while totalPage exceeds page; for example, with totalPage 3 it
            // stays open after pages 1 and 2 and closes after page 3.
            if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }

            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onRefresh() {
        // A null adapter makes showList build a fresh one for page 1 instead of appending to the
        // old rows.
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        // The account is read from preferences under the key ACCOUNT on every request.
        mPresenter.getWithdrawList(page, PreferencesUtils.getString(WithdrawListActivity.this, "ACCOUNT"));
    }


    @Override
    public void onLoadMore() {
        // The request runs 500 ms later, and flag and page change only when it runs, so a refresh
        // that clears the handler first leaves them untouched.
        loadMoreHandler.postDelayed(() -> {
            flag = MORE;
            page++;
            mPresenter.getWithdrawList(page, PreferencesUtils.getString(WithdrawListActivity.this, "ACCOUNT"));
        }, 500);
    }

    /**
     * The parameter holds only the newly received page and shadows the field, which is reached
     * through this.
     */
    private void showList(List<WithdrawListBean.DataBean> listall) {
        // With no adapter (the first page after a refresh) the adapter is built over the given
        // list; otherwise the new rows join the field and the whole list goes to onDateChange.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<WithdrawListBean.DataBean>(this, listall, R.layout.share_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, WithdrawListBean.DataBean data, int position) {
                    // Each row shows a fixed title, the status text, the formatted creation time
                    // and the amount in red with a currency suffix.
                    holder.setText(R.id.tv_title, "提现");
                    holder.setText(R.id.tv_msg, data.getStatus());
                    holder.setText(R.id.tv_time, Utils.getTimeFormat2(data.getCreateTime()));
                    holder.setTextColor(R.id.tv_money,getResources().getColor(R.color.red));
                    holder.setText(R.id.tv_money, data.getMoney() + "元");
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // If nothing is shown yet, the page becomes the list outright; otherwise its items are
            // appended in order.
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
