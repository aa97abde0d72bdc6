/*
 * Video area screen. The category request fills a horizontal strip whose first entry is selected
 * and loaded at once. Each category switch or pull to refresh reloads page 1 into a fresh adapter.
 * Reaching the end asks, after a delay, for the next page, which is appended; a failed or rejected
 * page is taken back so that it is requested again. Tapping a row plays that video in the player
 * at the top.
 */
package com.elnovia.shoubiao.video.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.video.bean.VideoCateListBean;
import com.elnovia.shoubiao.video.bean.VideoListBean;
import com.elnovia.shoubiao.video.contract.VideoContract;
import com.elnovia.shoubiao.video.presenter.VideoPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频专区: a category strip picks cateId, the list below pages through that category's videos,
 * and tapping a video plays it in the player on top.
 */
public class VideoListActivity extends BaseMvpActivity<VideoPresenter> implements VideoContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.video_player)
    JZVideoPlayerStandard videoPlayer;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The page last requested for cateId; it starts at 1 and onRefresh resets it.
     */
    private int page = 1;
    private int cateId = 0;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Says whether the answer in flight replaces the list (REFRESH) or extends it (MORE), and is
     * set just before each request.
     */
    private int flag = REFRESH;
    /**
     * Adapter position of the selected category.
     */
    private int checked = 0;
    /**
     * Stays null until categories arrive, which lets onRefresh ignore pulls made before then.
     */
    private RecyclerAdapter recyclerAdapter_title;
    private RecyclerAdapter recyclerAdapter;
    /**
     * The rows shown so far: after a refresh it is the response list itself, and later pages are
     * added to it.
     */
    private List<VideoListBean.DataBean> listall = new ArrayList<>();
    /**
     * Created on the main thread, so delayed load-more requests run there too; onRefresh clears
     * it.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .autoDarkModeEnable(true)
                .init();
        tvTitleToolbar.setText("视频专区");
        // The presenter is attached before the first request, because it drops calls made while no
        // view is attached.
        mPresenter = new VideoPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerViewTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.gray_line)));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        mPresenter.getVideoCateList(1, 20);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCateSuccess(VideoCateListBean bean) {
        if (bean.getCode() == 1) {
            // The first category is selected and loaded at once; with none there is nothing to list.
            if (bean.getData() != null && bean.getData().size() > 0) {
                // checked is still 0, so the highlighted entry and cateId both point to the first
                // category.
                cateId = bean.getData().get(0).getId();
                showTitleList(bean.getData());
                // showTitleList must run first, because onRefresh returns early while the strip
                // adapter is null.
                onRefresh();
            }
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onListSuccess(VideoListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Any code other than 1 on a MORE load takes the page back, the same as a network error.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                // The response list becomes listall. Because onRefresh nulled the adapter,
                // showList builds the new adapter on this same list object.
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    // An empty first page marks the list as empty with no further pages, so
                    // load-more stays off.
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state set above stays.
            } else if (bean.getTotalPage() > page) {
                // More pages remain while totalPage is above the page just loaded: with totalPage
                // 3, page 2 keeps load-more on and page 3 ends it.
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
        // Before any category has arrived there is nothing to reload.
        if (recyclerAdapter_title == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        // Drops a load-more still waiting in the handler, so it cannot bump page after the reset
        // to 1.
        loadMoreHandler.removeCallbacksAndMessages(null);
        // With the adapter nulled, showList builds a new one instead of appending to the old rows.
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        mPresenter.getVideoList(page, cateId);
    }

    @Override
    public void onLoadMore() {
        // The delayed runnable, not onLoadMore itself, sets MORE and advances page, so a refresh
        // within those 500 ms cancels the whole step.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page++;
                mPresenter.getVideoList(page, cateId);
            }
        }, 500);
    }

    private void showTitleList(List<VideoCateListBean.DataBean> list) {
        recyclerAdapter_title = new RecyclerAdapter<VideoCateListBean.DataBean>(this, list, R.layout.video_cate_item_layout) {
            @Override
            public void convert(RecycleHolder holder, final VideoCateListBean.DataBean data, final int position) {
                holder.setText(R.id.tv_title, data.getName());
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(VideoListActivity.this, position == checked ? R.color.colorAccent : R.color.black1));
                holder.findView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checked = position;
                        // Rebinds every row so the old selection loses the accent colour and the
                        // new one gains it.
                        recyclerAdapter_title.notifyDataSetChanged();
                        cateId = data.getId();
                        onRefresh();
                    }
                });
            }
        };
        recyclerViewTitle.setAdapter(recyclerAdapter_title);
    }

    private void showList(List<VideoListBean.DataBean> list) {
        // A null page leaves existing rows as they are; with no adapter yet, an empty one is built
        // so the list still has an adapter.
        if (list == null) {
            if (recyclerAdapter != null) {
                return;
            }
            list = new ArrayList<>();
        }
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<VideoListBean.DataBean>(this, list, R.layout.video_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final VideoListBean.DataBean data, int position) {
                    holder.setImageRound(R.id.iv_cover, data.getCover());
                    holder.setText(R.id.tv_title, data.getTitle());
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            play(data);
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // A page that already is listall (a refresh answered after the adapter was rebuilt),
            // or a first page after an empty list, replaces the rows. Any other page is appended,
            // so 10 rows plus a page of 10 gives 20.
            if (listall == null || listall.size() == 0 || listall == list) {
                listall = list;
            } else {
                listall.addAll(list);
            }
            recyclerAdapter.onDateChange(listall);
        }
    }

    private void play(VideoListBean.DataBean data) {
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(data.getVideoUrl(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, data.getTitle());
        Glide.with(this).load(data.getCover()).into(videoPlayer.thumbImageView);
        videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // Leaves full screen first when the player is in it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the screen is paused, so playback does not go on behind
        // other screens.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed request stops the refresh spinner, and on a load-more it takes the page back so
        // the same page is tried again.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    private void undoLoadMore() {
        if (flag == MORE) {
            // page was advanced in onLoadMore's runnable, so a failed page 3 leaves page at 2 and
            // the next load asks for 3 again. Load-more stays enabled so that scrolling down
            // retries it.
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
}
