/*
 * Shows a paged list of wallet flow records for the account stored under "ACCOUNT" in preferences,
 * with pull-to-refresh and scroll-to-load-more. initView wires the list and presenter and ends by
 * calling onRefresh; onRefresh and onLoadMore ask the presenter for a page, and replies arrive
 * through onPbbListSuccess or onError. The shared fields flag and page record which kind of
 * request is in flight and which page it asked for, so a reply either starts a fresh adapter or is
 * appended to listall. A reply holding exactly pageSize rows is taken to mean another page may
 * exist.
 */
package com.elnovia.shoubiao.member.group_wallet.ui;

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
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.group_wallet.bean.DxbListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupWithdrawListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.PbbListBean;
import com.elnovia.shoubiao.member.group_wallet.contract.GroupWalletContract;
import com.elnovia.shoubiao.member.group_wallet.presenter.GroupWalletPresenter;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PbbListActivity extends BaseMvpActivity<GroupWalletPresenter> implements GroupWalletContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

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
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based page of the last request; load-more raises it before asking, and undoLoadMore
     * lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Rows asked for per request, and also the size that counts as a full page: a reply of exactly
     * 10 rows keeps load-more open.
     */
    private int pageSize = 10;
    private String str_type;
    /**
     * Kind of request in flight, REFRESH or MORE; onPbbListSuccess reads it to choose between
     * replacing and appending rows, and undoLoadMore acts only on MORE.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Rows shown once paging has begun; showList appends each later page here and hands the whole
     * list to the adapter.
     */
    private List<PbbListBean.DataBean> listall = new ArrayList<>();
    private int type = 0;
    /**
     * Carries the delayed load-more task so that onRefresh can drop one that has not fired yet.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pbb_list;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("流水明细");
        // The presenter must be attached before onRefresh at the end of this method sends the
        // first request.
        mPresenter = new GroupWalletPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(this);//设置加载更多的监听
        onRefresh();
    }

    @Override
    public void onPbbListSuccess(PbbListBean bean) {
        // The spinner stops for every reply, whether it came from a refresh or a load-more.
        swipeRefreshLayout.setRefreshing(false);
        // Code 1 is success and 403 sends the user to login; any other code shows the
        // message.
        if (bean.getCode() == 1) {
            // A refresh drops the old rows and takes the new page as listall; a null or empty page
            // marks the list empty with nothing more to load.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null) {
                    recyclerView.loadMoreFinish(true, false);
                } else if (listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            // A null data field is treated as an empty page, so the size checks and showList below
            // never see null.
            List<PbbListBean.DataBean> data = bean.getData() == null ? new ArrayList<PbbListBean.DataBean>() : bean.getData();
            if (flag == REFRESH && data.size() == 0) {
                // The empty state set above stays.
            } else if (data.size() == pageSize) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            showList(data);
        } else if (bean.getCode() == 403) {
            // undoLoadMore only changes anything for a load-more; a failed refresh leaves page at
            // 1.
            undoLoadMore();
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            undoLoadMore();
            showToast(bean.getMsg());
        }
    }

    /**
     * Rolls back a failed load-more: if page 3 was asked for, page returns to 2 so the next scroll
     * asks for 3 again, and the footer is set back to having more.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page = page - 1;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onError(Throwable e) {
        // This stops the spinner and keeps the rows; a failed load-more gives its page back.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Clearing recyclerAdapter makes showList build a new adapter for this reply instead of
        // appending, and removing pending callbacks stops a queued load-more from firing after the
        // reset and moving page past 1.
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.getPbbList(PreferencesUtils.getString(this, "ACCOUNT"), pageSize, page);
    }

    @Override
    public void onLoadMore() {
        // flag and page change only when this task runs 500 ms later, so a refresh in that gap
        // cancels it and leaves both untouched.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page = page + 1;
                mPresenter.getPbbList(PreferencesUtils.getString(PbbListActivity.this, "ACCOUNT"), pageSize, page);
            }
        }, 500);
    }

    /**
     * With no adapter, as after a refresh, the page becomes the adapter's list; otherwise it is
     * appended to listall, or becomes listall when that is null or empty, and the adapter is given
     * listall.
     */
    private void showList(List<PbbListBean.DataBean> list) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<PbbListBean.DataBean>(this, list, R.layout.asl_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, PbbListBean.DataBean bean, int position) {
                    holder.setText(R.id.tv_title, bean.getMsg());
                    holder.setText(R.id.tv_time, Utils.getTimeFormat2(bean.getCreate_time()));
                    // Type 1 rows show the amount with a plus sign in red; every other type shows
                    // a minus sign in green.
                    if (bean.getType() == 1) {
                        holder.setText(R.id.tv_money, "+" + bean.getAmount());
                        holder.setTextColor(R.id.tv_money, getResources().getColor(R.color.red));
                    } else {
                        holder.setText(R.id.tv_money, "-" + bean.getAmount());
                        holder.setTextColor(R.id.tv_money, getResources().getColor(R.color.green));
                    }
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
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

    /**
     * These View callbacks serve other requests of the shared wallet presenter; this screen only
     * calls getPbbList, so they do nothing here.
     */
    @Override
    public void onRechargeSuccess(GroupRechargeBean bean) {

    }

    @Override
    public void onRechargeListSuccess(GroupRechargeListBean bean) {

    }

    @Override
    public void onWithdrawSuccess(BaseBean bean) {

    }

    @Override
    public void onWithdrawListSuccess(GroupWithdrawListBean bean) {

    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {

    }

    @Override
    public void onExchangeSuccess(BaseBean bean) {

    }

    @Override
    public void onDxbListSuccess(DxbListBean bean) {

    }

    @Override
    public void onExchangeAsl1Success(BaseBean bean) {

    }

    @Override
    protected void setStatusBar() {
        // Sets a white status bar with zero extra alpha, then applies StatusBarUtil1's status bar
        // mode with the same color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
