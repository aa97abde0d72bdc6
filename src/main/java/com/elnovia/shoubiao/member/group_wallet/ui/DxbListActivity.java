/*
 * Shows a paged list of ledger entries for the stored account, fetched through
 * GroupWalletPresenter.getDxbList. The first load or a swipe resets to page 1 with flag REFRESH.
 * Scrolling to the end posts a delayed request for the next page with flag MORE. The response
 * handlers read flag to decide whether a page replaces the list or is appended, and whether a
 * failure must roll page back. listall holds the entries collected so far, and recyclerAdapter is
 * rebuilt after each refresh; the other View callbacks are empty here.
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

public class DxbListActivity extends BaseMvpActivity<GroupWalletPresenter>
        implements GroupWalletContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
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
    /**
     * Set to null by onRefresh so that showList builds a new adapter from the first page instead
     * of appending to the old one.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Page last requested; a failed load-more decrements it so the next scroll asks for the same
     * page again.
     */
    private int page = 1;
    private int pageSize = 10;
    public static final int REFRESH = 100;//刷新
    public static final int MORE = 101;//加载更多
    /**
     * Tells the response handlers whether the pending request was a refresh or a load-more; it
     * stays MORE after a load-more until the next refresh.
     */
    private int flag = REFRESH;
    /**
     * All entries loaded since the last refresh; a refresh replaces it with the first page's list,
     * and load-more pages are appended to it.
     */
    private List<DxbListBean.DataBean> listall =new ArrayList<>();
    private String str_type;
    private int type = 0;
    private final Handler loadMoreHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pbb_list;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("流水明细");
        // The presenter is attached before onRefresh below, since its requests return without
        // doing anything while no view is attached.
        mPresenter = new GroupWalletPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        // The same view is both the footer and the load-more indicator, so loadMoreFinish and
        // loadMoreError show their state at the end of the list.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置Footer。
        recyclerView.setLoadMoreListener(this); // 加载更多的监听。
        onRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {

    }

    @Override
    public void onWithdrawSuccess(BaseBean bean) {

    }

    @Override
    public void onRechargeSuccess(GroupRechargeBean bean) {

    }

    @Override
    public void onWithdrawListSuccess(GroupWithdrawListBean bean) {

    }

    @Override
    public void onRechargeListSuccess(GroupRechargeListBean bean) {

    }

    @Override
    public void onExchangeSuccess(BaseBean bean) {

    }

    @Override
    public void onExchangeAsl1Success(BaseBean bean) {

    }

    @Override
    public void onPbbListSuccess(PbbListBean bean) {

    }

    @Override
    public void onDxbListSuccess(DxbListBean bean) {
        swipeRefreshLayout.setRefreshing(false);

        // Only code 1 carries data; 403 rolls back, shows the message and opens LoginActivity, and
        // any other code rolls back and shows the server's message.
        if (bean.getCode() == 1) {
            // A missing data array counts as an empty page, so a refresh with no data still
            // reaches the footer logic below.
            List<DxbListBean.DataBean> data = bean.getData() != null ? bean.getData() : new ArrayList<DxbListBean.DataBean>();
            if (flag == REFRESH) {
                listall.clear();
                listall = data;
            }
            // An empty first page tells the footer there is no data and no further page.
            // A full page (10 of 10) leaves load-more on, and a short one (say 7) ends it. If
            // exactly 10 entries remain, one more request returns an empty page.
            if (flag == REFRESH && data.size() == 0) {
                recyclerView.loadMoreFinish(true, false);
            } else if (data.size() == pageSize) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            showList(data);
        } else if (bean.getCode() == 403) {
            undoLoadMore(bean.getMsg());
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            undoLoadMore(bean.getMsg());
            showToast(bean.getMsg());
        }

    }

    @Override
    public void onError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        // Any failure, including one from a refresh, stops the spinner; only a load-more also
        // rolls back its page.
        undoLoadMore("加载失败");
    }

    /**
     * Example: page is 3 and that request fails, so page drops to 2 and the footer shows msg; the
     * next scroll raises it to 3 again and retries. A failed refresh leaves page at 1.
     */
    private void undoLoadMore(String msg) {
        if (flag == MORE) {
            page = page - 1;
            recyclerView.loadMoreError(0, msg);
        }
    }


    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Nulling the adapter makes the next success build a fresh one. Removing queued runnables
        // stops a delayed load-more from raising page after page has been reset to 1.
        recyclerAdapter = null;
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.getDxbList(PreferencesUtils.getString(this, "ACCOUNT"), pageSize, page);

    }

    @Override
    public void onLoadMore() {
        // flag and page change only when the runnable runs 500 ms later, so a refresh within that
        // delay cancels it before it touches either.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page = page + 1;

                mPresenter.getDxbList(PreferencesUtils.getString(DxbListActivity.this, "ACCOUNT"), pageSize, page);

            }
        }, 500);
    }

    /**
     * The parameter is the page just received and shadows the field; this.listall is the collected
     * list. After a refresh the adapter is built on that page. Later pages are appended to the
     * field one by one, or replace the field when it is still empty, and the whole list is handed
     * to the adapter again.
     */
    private void showList(List<DxbListBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<DxbListBean.DataBean>(this, listall, R.layout.asl_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, DxbListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_title, data.getMsg());
                    holder.setText(R.id.tv_time, Utils.getTimeFormat2(data.getCreate_time()));
                    // Type 1 shows the amount with a plus sign in red; any other value shows it
                    // with a minus sign in green.
                    if (data.getType() == 1) {
                        holder.setText(R.id.tv_money, "+" + data.getAmount());
                        holder.setTextColor(R.id.tv_money, getResources().getColor(R.color.red));
                    } else {
                        holder.setText(R.id.tv_money, "-" + data.getAmount());
                        holder.setTextColor(R.id.tv_money, getResources().getColor(R.color.green));
                    }

                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            if (this.listall == null || this.listall.size() == 0) {
                this.listall = listall;
            } else {
                for (int i = 0; i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            recyclerAdapter.onDateChange(this.listall);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
