/*
 * Shows the article list as a paged, pull-to-refresh list, where tapping a row opens
 * ArticleDetailActivity for that article. initView sets up the list and right away requests page 1
 * and the member info. onRefresh and the delayed onLoadMore share page and flag with the reply
 * handlers, and undoLoadMore rolls back a load-more that failed. showList builds the adapter on
 * the first page after each refresh and appends later pages to listall.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.article.bean.ArticleDetailBean;
import com.elnovia.shoubiao.member.article.bean.ArticleListBean;
import com.elnovia.shoubiao.member.article.contract.ArticalContract;
import com.elnovia.shoubiao.member.article.presenter.ArticlePresenter;
import com.elnovia.shoubiao.member.article.ui.ArticleDetailActivity;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseMvpFragment<ArticlePresenter> implements ArticalContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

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
    Unbinder unbinder;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerAdapter recyclerAdapter;

    /**
     * Last page requested. The load-more runnable raises it, and undoLoadMore lowers it again when
     * that request fails.
     */
    private int page = 1;
    private int total_page = 1;
    /**
     * REFRESH or MORE, as set by the latest request. undoLoadMore puts it back to REFRESH.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;

    private List<ArticleListBean.DataBean> listall = new ArrayList<>();

    private String group="0";

    /**
     * Holds the delayed load-more request; onRefresh clears it so it cannot run against a reset
     * page.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    protected void initView(View view) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();
        ivBackToolbar.setVisibility(View.GONE);
        tvTitleToolbar.setText("学习中心");
        mPresenter = new ArticlePresenter();
        mPresenter.attachView(this);
        //初始化下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        //初始化recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_line)));// 分割线。
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置加载更多的View。
        recyclerView.setLoadMoreListener(this); // 加载更多的监听。
        // Loading starts as soon as the views, presenter and listeners are set up, whether or not
        // the fragment is visible.
        onRefresh();
        mPresenter.getMemberInfo(PreferencesUtils.getString(getActivity(), "ACCOUNT"));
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
     * Example: page 2 fails, so page goes back to 1 and flag to REFRESH. A second error for the
     * same request then cannot lower page again, and the footer keeps offering more so page 2 can
     * be retried.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page--;
            flag = REFRESH;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onListSuccess(ArticleListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A non-success reply to a load-more gives its page back before the code is acted on.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        // Code 1 is success. 403 shows the message and opens LoginActivity. Any other code
        // shows the message.
        if (bean.getCode() == 1) {
            // A null page becomes an empty list, so showList and its append loop never receive
            // null.
            List<ArticleListBean.DataBean> data = bean.getData() != null ? bean.getData() : new ArrayList<ArticleListBean.DataBean>();
            if (flag == REFRESH) {
                // This empties the old list object. onRefresh has already dropped the adapter, so
                // showList builds a new one on data.
                listall.clear();
                listall=data;
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }

            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state set above stays.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // After a refresh, data is listall itself, which the new adapter is built on. After a
            // load-more it is only the new page, which gets appended.
            showList(data);
        }else if(bean.getCode()==403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onInfoSuccess(ArticleDetailBean bean) {

    }

    @Override
    public void onMemberSuccess(MemberInfoBean bean) {
        bean.getCode();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound here for initView to use, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Dropping the adapter makes the next showList build a fresh one on the new first page.
        recyclerAdapter = null;
        // Cancels a load-more still waiting out its delay, which would otherwise raise page after
        // this reset.
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        // The article request takes only the page number, with no account.
        mPresenter.getArticleList(page);
    }

    @Override
    public void onLoadMore() {
        // flag and page change only when the runnable runs 500 ms later, so a refresh during the
        // delay leaves nothing to undo.
        loadMoreHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                flag = MORE;
                page++;
                mPresenter.getArticleList( page);

            }
        }, 500);
    }
    private void showList(List<ArticleListBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new
                    RecyclerAdapter<ArticleListBean.DataBean>(getActivity(), listall, R.layout.article_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, ArticleListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_title,data.getTitle());
                    // A tap anywhere on the row's content view opens the detail screen with this
                    // row's id.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), ArticleDetailActivity.class).
                                    putExtra("id",data.getId()).
                                    putExtra("video_img",""));
                        }
                    });

                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }else {
            // If the kept list is null, empty or the page itself, the page replaces it. Otherwise
            // its items are appended, and the adapter gets the whole list.
            if (this.listall == null || this.listall.size() == 0 || this.listall == listall) {
                this.listall = listall;
            } else {
                // No null check is needed here because onListSuccess replaces a null page with an
                // empty list.
                for (int i = 0; i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            recyclerAdapter.onDateChange(this.listall);

        }
    }
}
