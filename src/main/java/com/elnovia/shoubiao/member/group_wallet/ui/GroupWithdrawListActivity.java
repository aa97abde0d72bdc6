/*
 * Shows the account's withdrawal records as a paged list with pull-to-refresh and load-more.
 * onRefresh resets to page 1 and asks GroupWalletPresenter for pagesize records. onLoadMore waits
 * 500 ms and then asks for the next page. Both answers arrive in onWithdrawListSuccess, which
 * reads the shared flag to tell a fresh first page from an appended one, tells the list footer
 * whether more pages may follow, and passes the rows to showList. A failed load-more gives back
 * its page number, so the next attempt asks for the same page again.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GroupWithdrawListActivity extends BaseMvpActivity<GroupWalletPresenter> implements GroupWalletContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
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
     * When this is null, showList builds a new adapter from the page it receives instead of
     * appending to listall.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Pages count from 1. pagesize is both the request size and the full-page test that decides
     * whether more pages may exist.
     */
    private int page = 1;
    private int pagesize = 10;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Set just before each request so that the single answer callback knows whether the rows
     * replace the list or extend it.
     */
    private int flag = REFRESH;
    /**
     * Pending load-more requests are posted here so that onRefresh can cancel them.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * Holds every row shown so far; each later page is appended to it before the whole list goes
     * to the adapter.
     */
    private List<GroupWithdrawListBean.DataBean> listall = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("提现记录");
        mPresenter = new GroupWalletPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        // 纵向的RecyclerView。
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(this);
        // The same footer view is added to the list and registered as its load-more view, so it
        // shows the loading state while the library calls onLoadMore.
        recyclerView.addFooterView(defineLoadMoreView);
        recyclerView.setLoadMoreView(defineLoadMoreView);
        recyclerView.setLoadMoreListener(this);
        // The first page is requested as soon as the views are set up.
        onRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_withdraw_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }


    @Override
    public void onRechargeSuccess(GroupRechargeBean bean) {

    }

    @Override
    public void onWithdrawSuccess(BaseBean bean) {

    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {

    }

    @Override
    public void onRechargeListSuccess(GroupRechargeListBean bean) {

    }

    @Override
    public void onWithdrawListSuccess(GroupWithdrawListBean bean) {
        // The pull-to-refresh spinner stops on every answer, whether it succeeded or not.
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 1) {
            // After a refresh, listall is replaced by the new first page. A null or empty page
            // marks the list empty with no further loading and shows an empty list; because
            // onRefresh cleared the adapter, showList builds a fresh empty one.
            if (flag == REFRESH) {
                listall.clear();
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    listall = new ArrayList<>();
                    recyclerView.loadMoreFinish(true, false);
                    showList(listall);
                    return;
                }
            }
            // A null page counts as zero rows. With pagesize 10, a page of 10 rows keeps load-more
            // open, while a page of 6 rows closes it because no further page can exist.
            List<GroupWithdrawListBean.DataBean> data = bean.getData() == null ? new ArrayList<GroupWithdrawListBean.DataBean>() : bean.getData();
            if (data.size() == pagesize) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                //不足一页，没有更多数据可加载。
                recyclerView.loadMoreFinish(false, false);
            }
            showList(data);
        } else if (bean.getCode() == 403) {
            // Code 403 returns any load-more page, shows the server message and opens
            // LoginActivity.
            undoLoadMore();
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            undoLoadMore();
            showToast(bean.getMsg());
        }

    }

    /**
     * Only a load-more request took a page: for example, a failed request for page 3 sets page
     * back to 2 and reopens the footer, so the next scroll asks for page 3 again. A failed refresh
     * leaves page at 1.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page = page - 1;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onExchangeSuccess(BaseBean bean) {

    }

    @Override
    public void onExchangeAsl1Success(BaseBean bean) {

    }

    @Override
    public void onDxbListSuccess(DxbListBean bean) {

    }

    @Override
    public void onPbbListSuccess(PbbListBean bean) {

    }

    @Override
    public void onError(Throwable e) {
        // On failure the spinner is stopped; a failed load-more gives its page back.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Both hooks do nothing, because the swipe spinner and the load-more footer show progress on
     * this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onRefresh() {
        // The spinner is also shown here because this method runs directly from initView, not only
        // from a user's pull.
        swipeRefreshLayout.setRefreshing(true);
        // Clearing the adapter makes showList build a new one for page 1 instead of appending it
        // to the old rows.
        recyclerAdapter = null;
        // Cancels a load-more still waiting out its 500 ms, which would otherwise set flag to MORE
        // and move page past 1 after this reset.
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.groupWithdrawList(PreferencesUtils.getString(this, "ACCOUNT"), pagesize, page);
    }

    @Override
    public void onLoadMore() {
        // flag and page change only when the delayed task runs, so a refresh that cancels it
        // within the 500 ms leaves them untouched.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page++;
                mPresenter.groupWithdrawList(PreferencesUtils.getString(GroupWithdrawListActivity.this, "ACCOUNT"), pagesize, page);

            }
        }, 500);
    }

    private void showList(List<GroupWithdrawListBean.DataBean> mainList) {
        if (recyclerAdapter == null) {
            // Each row shows the bank, the time, the amount after ¥, the last four characters of
            // the card number (for a 16-character number, indices 12 to 15), and the withdrawal
            // number. Status 0 reads "processing", 1 "paid out" and 2 "payout failed".
            recyclerAdapter = new RecyclerAdapter<GroupWithdrawListBean.DataBean>(GroupWithdrawListActivity.this, mainList, R.layout.withdraw_detail_item_layout) {
                @Override
                public void convert(RecycleHolder holder, GroupWithdrawListBean.DataBean itemInfo, int position) {
                    holder.setText(R.id.tv_title, itemInfo.getWherebank());
                    holder.setText(R.id.tv_time, itemInfo.getCtime());
                    holder.setText(R.id.tv_price, "¥" + itemInfo.getMoney());
                    String card_num = itemInfo.getCard_num();
                    holder.setText(R.id.tv_desc, "尾号" + card_num.substring(card_num.length() - 4, card_num.length()) + "储蓄卡");
                    holder.setText(R.id.tv_order_num, "提现单号:" + itemInfo.getWithdrawal_no());
                    if (itemInfo.getStatus() == 0) {
                        holder.setText(R.id.tv_status, "正在处理");
                    } else if (itemInfo.getStatus() == 1) {
                        holder.setText(R.id.tv_status, "已打款");
                    } else if (itemInfo.getStatus() == 2) {
                        holder.setText(R.id.tv_status, "打款失败");
                    }
                }
            };

            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // On a page after the first, an empty listall simply takes the new rows; otherwise
            // they are appended. For example, 10 rows already shown plus 4 new rows sends 14 rows
            // to onDateChange.
            if (listall == null || listall.size() == 0) {
                listall = mainList;
            } else {
                for (int i = 0; i < mainList.size(); i++) {
                    listall.add(mainList.get(i));
                }
            }
            recyclerAdapter.onDateChange(listall);

        }


    }
}
