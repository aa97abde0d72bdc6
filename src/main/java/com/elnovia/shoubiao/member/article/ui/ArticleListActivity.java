/*
 * Shows a paged, pull-to-refresh list of article titles and opens the detail screen for a tapped
 * row. initView wires the swipe layout and the load-more footer to this activity, then calls
 * onRefresh to request page 1. onLoadMore asks the presenter for the next page after a short
 * delay. Responses arrive in onListSuccess or onError, which read the shared flag and page fields
 * to decide whether to replace or extend the list and whether to roll the page back. showList
 * builds the adapter on the first response after a refresh and later merges each new page into
 * listall.
 */
package com.elnovia.shoubiao.member.article.ui;

import android.content.Intent;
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
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.article.bean.ArticleDetailBean;
import com.elnovia.shoubiao.member.article.bean.ArticleListBean;
import com.elnovia.shoubiao.member.article.contract.ArticalContract;
import com.elnovia.shoubiao.member.article.presenter.ArticlePresenter;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*
文章列表页
*/
public class ArticleListActivity extends BaseMvpActivity<ArticlePresenter> implements ArticalContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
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
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.top_view)
    View topView;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Last requested page: it is incremented before a load-more request and decremented when that
     * request fails, so a retry asks for the same page again.
     */
    private int page = 1;
    private int total_page = 1;
    /**
     * Marks the request in flight as a refresh or a load-more, which decides in the callbacks
     * whether results replace or extend the list.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    private List<ArticleListBean.DataBean> listall = new ArrayList<>();
    private String group = "0";
    /**
     * Queues delayed load-more requests; onRefresh clears it so a pending page request cannot run
     * after the counter is reset to 1.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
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
        tvTitleToolbar.setText("学习中心");
        // getStringExtra returns null when the extra is absent, which replaces the "0" default.
        group = getIntent().getStringExtra("group");
        // The presenter is attached here because onRefresh at the end of this method sends the
        // first request through it.
        mPresenter = new ArticlePresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        // One view serves both as the visible footer and as the display for load-more states.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(this);
        onRefresh();
    }

    @Override
    public void onListSuccess(ArticleListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A failed load-more (code other than 1) undoes the page increment and shows the server
        // message in the footer; the toast branches below still run.
        if (bean.getCode() != 1 && flag == MORE) {
            page--;
            recyclerView.loadMoreError(0, bean.getMsg());
        }
        if (bean.getCode() == 1) {
            // On a refresh the response becomes the new backing list; an empty first page is
            // reported as empty with no more pages and gets an empty adapter.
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

            // Example: with getTotalPage 3 and page 2 just loaded, more pages remain; after page 3
            // the footer reports no more.
            if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }

            showList(bean.getData());
        } else if(bean.getCode()==403){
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

    }

    @Override
    public void onError(Throwable e) {
        // A failed refresh only stops the spinner; a failed load-more also rolls back the page and
        // lets the footer offer a retry.
        swipeRefreshLayout.setRefreshing(false);
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreError(0, "加载失败，请重试");
        }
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
        swipeRefreshLayout.setRefreshing(true);
        // Dropping the adapter makes the next showList build a fresh one over the new first page
        // instead of appending to the old list.
        recyclerAdapter = null;
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        page = 1;
        mPresenter.getArticleList(page);

    }

    @Override
    public void onLoadMore() {
        // After 500 ms, switches to MORE and requests page plus one, e.g. page 2 after the first
        // page.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page++;
                mPresenter.getArticleList(page);
            }
        }, 500);

    }

    /**
     * The parameter shadows the field. Each row shows the title and, when tapped, opens
     * ArticleDetailActivity with the item id and an empty video_img extra. Later calls adopt the
     * page if this.listall is null or empty, otherwise append it, then pass the whole list to
     * onDateChange.
     */
    private void showList(List<ArticleListBean.DataBean> listall) {

        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<ArticleListBean.DataBean>(this,
                    listall, R.layout.article_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final ArticleListBean.DataBean data, int position) {

                    holder.setText(R.id.tv_title, data.getTitle());

                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ArticleListActivity.this, ArticleDetailActivity.class)
                                    .putExtra("id", data.getId())
                                    .putExtra("video_img", ""));
                        }
                    });
                }

            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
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
