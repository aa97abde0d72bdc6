/*
 * Shows a paged list of score records for the stored account. initView sets up pull-to-refresh and
 * a load-more footer, then calls onRefresh, which resets to page 1. onLoadMore asks the presenter
 * for the next page after a 500 ms delay. Results come back through onListSuccess or onError,
 * which use the shared page and flag fields to replace the list, append to it, or step the page
 * back. showList builds the adapter on a refresh and appends later pages to listall.
 */
package com.elnovia.shoubiao.member.score.ui;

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
import com.elnovia.shoubiao.member.score.contract.ScoreContract;
import com.elnovia.shoubiao.member.score.presenter.ScorePresenter;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ScoreListActivity extends BaseMvpActivity<ScorePresenter> implements
        ScoreContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    public static final int REFRESH = 100;//刷新
    public static final int MORE = 101;//加载更多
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
    private int page = 1;//页码
    private int flag = REFRESH;//上/下拉标识
    /**
     * Rows shown so far. After a refresh it is the same list object the adapter was built with,
     * and later pages are appended to it.
     */
    private List<AslListBean.DataBean> listall = new ArrayList<>();
    /**
     * Holds the delayed load-more task so that onRefresh can cancel it.
     */
    private final Handler loadMoreHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score_list;
    }
    @Override
    public void initView() {
        tvTitleToolbar.setText("积分明细");
        // The presenter has to be attached before onRefresh below, because getScorelList does
        // nothing while no view is attached.
        mPresenter = new ScorePresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView footerView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(footerView);//底部
        recyclerView.setLoadMoreView(footerView);
        recyclerView.setLoadMoreListener(this);
        // Loads page 1 as soon as the screen is set up.
        onRefresh();
    }

    @Override
    public void onListSuccess(AslListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Any code other than 1 cancels a pending load-more step, so the same page is requested
        // again next time.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        if (bean.getCode() == 1) {
            // A refresh replaces the rows with the new page. An empty first page closes paging
            // with the empty-data flag and skips the page check below.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall==null||listall.size()==0){
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }
            // page already holds the page just loaded. With totalPage 3, a result for page 2
            // leaves load-more open and a result for page 3 closes it. loadMoreFinish takes the
            // empty-data flag first, then the has-more flag.
            if (bean.getTotalPage()>page) {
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
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Only a failed load-more is undone. page was incremented before that request, so it is
     * decremented and load-more is reopened. A failed refresh needs nothing, because page stays 1.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Clearing the adapter makes showList build a new one from the first page instead of
        // appending to the old one.
        recyclerAdapter = null;
        // Cancels a queued load-more so it cannot raise page or set flag to MORE after this reset.
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.getScorelList(page, PreferencesUtils.getString(this, "ACCOUNT"),"score");
    }

    @Override
    public void onLoadMore() {
        // flag and page change only when the delayed task runs, right before the request, so a
        // refresh during the delay cancels the whole step.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page++;
                mPresenter.getScorelList(page, PreferencesUtils.getString(ScoreListActivity.this, "ACCOUNT"),"score");
            }
        }, 500);
    }

    private void showList(List<AslListBean.DataBean> dataBeanList) {
        if (recyclerAdapter == null) {
            // Each row shows the channel, message, formatted time and fee. The fee gets a plus
            // sign in red when type is 1 and a minus sign in green otherwise.
            recyclerAdapter = new RecyclerAdapter<AslListBean.DataBean>(this, dataBeanList, R.layout.asl_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, AslListBean.DataBean o, int position) {
                    holder.setText(R.id.tv_title, o.getChannel());
                    holder.setText(R.id.tv_msg, o.getTypeMsg());
                    holder.setText(R.id.tv_time, Utils.getTimeFormat2(o.getCreateTime()));
                    if (o.getType()==1){
                        holder.setText(R.id.tv_money, "+"+o.getFee());
                        holder.setTextColor(R.id.tv_money, getResources().getColor(R.color.red));
                    }else {
                        holder.setText(R.id.tv_money, "-"+o.getFee());
                        holder.setTextColor(R.id.tv_money, getResources().getColor(R.color.green));
                    }
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // An empty listall takes the new page as it is. Otherwise the new rows are copied onto
            // it, and the adapter is given the combined list. A null page adds nothing.
            if (listall==null||listall.size()==0){
                listall = dataBeanList;
            }else {
                for(int i=0;dataBeanList!=null&&i<dataBeanList.size();i++){
                    listall.add(dataBeanList.get(i));
                }
            }
            recyclerAdapter.onDateChange(listall);
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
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

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
}
