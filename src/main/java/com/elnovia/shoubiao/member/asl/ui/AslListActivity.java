/*
 * Shows one paged ASL ledger chosen by the "type" intent extra, fetching pages through
 * AslPresenter with the account stored under "ACCOUNT". initView picks the title and request type,
 * sets up pull-to-refresh and the load-more footer, then calls onRefresh for page 1. Each request
 * records in flag whether it is a refresh or a load-more. onListSuccess and onError read that flag
 * to replace or append rows, or to roll page back. The adapter is dropped on refresh so showList
 * rebuilds it on the next reply, while later pages are appended to listall.
 */
package com.elnovia.shoubiao.member.asl.ui;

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

public class AslListActivity extends BaseMvpActivity<AslPresenter> implements AslContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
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
     * Page most recently requested; it is incremented before a load-more request and decremented
     * again when that request fails, so the next attempt retries the same page.
     */
    private int page = 1;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Kind of request in flight, REFRESH or MORE; it is set just before each request and read when
     * the reply or error arrives.
     */
    private int flag = REFRESH;
    /**
     * Rows currently shown; after a refresh it is the same list object as the reply's data, which
     * the rebuilt adapter also holds.
     */
    private List<AslListBean.DataBean> listall = new ArrayList<>();
    private com.elnovia.shoubiao.base.adapter.RecyclerAdapter recyclerAdapter;
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_asl_list;
    }

    /**
     * Request type sent with every page request; it stays null when the extra is not 1, 2, 3 or 5,
     * and the title is then not set here.
     */
    private String str_type;
    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1)
        {
            tvTitleToolbar.setText("ASL1明细");
            str_type = "asl1";
        }else if (type == 2)
        {
            tvTitleToolbar.setText("ASL2明细");
            str_type = "asl2";
        }else if (type == 3)
        {
            tvTitleToolbar.setText("ASL3明细");
            str_type = "asl3";
        }else if (type == 5)
        {
            tvTitleToolbar.setText("ASL5明细");
            str_type = "asl5";
        }

        mPresenter = new AslPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        // Loads page 1 immediately; the presenter must already be attached, since onRefresh calls
        // it.
        onRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        // An error ends the refresh spinner and, for a load-more, rolls back the page so that no
        // page is skipped.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Acts only on a failed load-more. If page 3 was requested and failed, page returns to 2 and
     * the footer is told more data remains, so scrolling again retries page 3.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onListSuccess(AslListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Any code other than 1 counts as failure here, so a failed load-more is rolled back
        // before the 403 and message branches below.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        if (bean.getCode() == 1) {
            // A refresh reply replaces the rows wholesale; an empty first page marks the list
            // empty with nothing more to load.
            if (flag == REFRESH) {
                if (listall != null)
                    listall.clear();
                listall = bean.getData();
                if (listall == null || listall.size() == 0)
                    recyclerView.loadMoreFinish(true, false);
            }
            // Otherwise more pages remain while totalPage exceeds the requested page: with
            // totalPage 3, page 2 leaves loading on and page 3 stops it.
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state set above stays in place.
            } else if (bean.getTotalPage() > page)
                recyclerView.loadMoreFinish(false, true);
            else
                recyclerView.loadMoreFinish(false, false);
            // Passes the reply's own list: on refresh it seeds a new adapter, and on load-more
            // showList appends it to listall.
            showList(bean.getData());
        } else if (bean.getCode() == 403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else
        {
            showToast(bean.getMsg());
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Clearing the adapter here makes the next showList build a fresh one instead of appending
        // to stale rows.
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        mPresenter.getAslList(page, PreferencesUtils.getString(this, "ACCOUNT"), str_type);
    }

    @Override
    public void onLoadMore() {
        // The 500 ms delay lets a pull-to-refresh that starts meanwhile take priority. If a
        // refresh is running, the load-more is dropped so page and flag are not overwritten
        // mid-refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout.isRefreshing())
                    return;
                flag = MORE;
                page++;
                mPresenter.getAslList(page, PreferencesUtils.getString(AslListActivity.this, "ACCOUNT"), str_type);
            }
        }, 500);
    }

    /**
     * 加载条目视图
     *
     * @param listall
     */
    private void showList(List<AslListBean.DataBean> listall) {
        // A null adapter, as left by onRefresh, is built on the given list; otherwise the
        // parameter, which shadows the field, is the new page to add.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<AslListBean.DataBean>(this, listall, R.layout.asl_list_item_layout) {

                @Override
                public void convert(RecycleHolder holder, AslListBean.DataBean bean, int position) {
                    holder.setText(R.id.tv_title,bean.getChannel());
                    holder.setText(R.id.tv_msg,bean.getTypeMsg());
                    holder.setText(R.id.tv_time, Utils.getTimeFormat2(bean.getCreateTime()));
                    // Type 1 rows show the fee with a plus sign in red, and every other type shows
                    // it with a minus sign in green.
                    if (bean.getType() == 1)
                    {
                        holder.setText(R.id.tv_money,"+"+bean.getFee());
                        holder.setTextColor(R.id.tv_money,getResources().getColor(R.color.red));
                    }else
                    {
                        holder.setText(R.id.tv_money,"-"+bean.getFee());
                        holder.setTextColor(R.id.tv_money,getResources().getColor(R.color.green));
                    }
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // Appends only when rows already exist; an empty or null listall is replaced by the
            // page list, and the adapter is then handed the combined list.
            if (this.listall != null && this.listall.size() != 0) {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            } else
                this.listall = listall;
            recyclerAdapter.onDateChange(this.listall);
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
