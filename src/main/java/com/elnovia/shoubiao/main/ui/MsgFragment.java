/*
 * Shows the signed-in account's messages as a paged, pull-to-refresh list, where each row has two
 * buttons that delete that message through MsgPresenter. Nothing loads until the view is bound and
 * the fragment is visible. Then onRefresh asks for page 1, and onLoadMore asks for the next page
 * after a 500 ms delay. Replies come back to onListSuccess or onError, which set the footer state
 * and roll back page when a load-more fails. showList then either builds the adapter or appends
 * the new page to listall. page, flag and loadingMore are shared by the request side and the reply
 * side, so each reply is read against the last request sent.
 */
package com.elnovia.shoubiao.main.ui;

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
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MsgListBean;
import com.elnovia.shoubiao.main.contract.MsgContract;
import com.elnovia.shoubiao.main.presenter.MsgPresenter;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends BaseMvpFragment<MsgPresenter> implements MsgContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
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


    /**
     * Last page requested, starting at 1. The load-more runnable raises it before asking, and the
     * failure paths lower it again, so after page 3 fails it is back at 2.
     */
    private int page = 1;
    private int total_page = 1;
    /**
     * Set just before each request, so onListSuccess knows whether the reply answers a refresh
     * (replace the list) or a load-more (append to it).
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;

    /**
     * Every message shown, in the order received. Row clicks look up their index here, and
     * onDelSuccess removes from it.
     */
    private List<MsgListBean.DataBean> listall = new ArrayList<>();


    private RecyclerAdapter recyclerAdapter;

    /**
     * Index in listall of the row whose button was pressed last. onDelSuccess reads it when the
     * delete reply arrives.
     */
    private int choose_pos = 0;

    /**
     * Runs delayed load-more requests on the looper of the thread that created the fragment.
     * onRefresh clears it so a queued request cannot run after page has been reset.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * True from the moment a load-more request is sent until its reply or error arrives. Refreshes
     * never set it, which is how onError tells the two apart.
     */
    private boolean loadingMore = false;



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
        tvTitleToolbar.setText("消息中心");
        // The presenter exists only from here on, so onRefresh cannot run before initView.
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);
        //初始化下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        //初始化recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_line)));// 分割线。
        // One DefineLoadMoreView serves as both the footer row and the load-more view, so each
        // loadMoreFinish call changes what that footer shows.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置加载更多的View。
        recyclerView.setLoadMoreListener(this); // 加载更多的监听。
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request stops the spinner; a failed load-more gives its page back.
        swipeRefreshLayout.setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            page--;
            // loadMoreFinish(false, true) keeps the footer offering more, so the page that was
            // given back can be asked for again.
            recyclerView.loadMoreFinish(false, true);
        }

    }

    @Override
    public void onListSuccess(MsgListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        // A non-success answer to a load-more lowers page, e.g. a failed page 2 brings page back
        // to 1. flag stays MORE until the next refresh.
        if (bean.getCode() != 1 && flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
        // Code 1 is success. 403 shows the message and opens LoginActivity. Any other code
        // shows the server's message.
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                // This empties the previous list object before the reply's list takes its place.
                // onRefresh has already dropped the adapter, so showList will build a new one on
                // the new list.
                listall.clear();
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    if (listall == null) {
                        listall = new ArrayList<>();
                    }
                    // loadMoreFinish(dataEmpty, hasMore) with true, false marks the list as empty
                    // with nothing more to load.
                    recyclerView.loadMoreFinish(true, false);
                }
            }

            if (flag == REFRESH && listall.size() == 0) {
                // The empty state set above stays.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // After a refresh the adapter is null, so showList builds it on listall itself. A
            // load-more passes only the new page, to be appended.
            showList(flag == REFRESH ? listall : bean.getData());
        }else if(bean.getCode()==403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onListNewSuccess(MsgListBean bean) {

    }

    @Override
    public void onReadSuccess(BaseBean bean) {

    }

    @Override
    public void onReadNewSuccess(BaseBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            // With no adapter no rows are shown, so there is nothing to remove.
            if (recyclerAdapter != null) {
                // choose_pos was set by the button press that sent this delete. Removing from
                // listall shifts the later rows up, so the row that now sits at that index is also
                // told to rebind.
                listall.remove(choose_pos);
                recyclerAdapter.notifyItemRemoved(choose_pos);
                recyclerAdapter.notifyItemChanged(choose_pos, listall);
            }
        }else if(bean.getCode()==403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onRefresh() {
        // Both the pull gesture and isCanLoadData call this, so the spinner is also turned on by
        // hand for refreshes the user did not pull.
        swipeRefreshLayout.setRefreshing(true);
        // Dropping the adapter makes the next showList build a fresh one on the new first page.
        recyclerAdapter = null;
        // Cancels a load-more still waiting out its 500 ms, which would otherwise raise page and
        // set flag to MORE after this reset.
        loadMoreHandler.removeCallbacksAndMessages(null);
        loadingMore = false;
        flag = REFRESH;
        page = 1;
        // The account is read from preferences under the key "ACCOUNT" on every request.
        mPresenter.getMsgList(page, PreferencesUtils.getString(getActivity(), "ACCOUNT"));
    }

    @Override
    public void onLoadMore() {
        // flag, page and loadingMore change only when the runnable runs, so a refresh during the
        // delay cancels the request with nothing to undo.
        loadMoreHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                loadingMore = true;
                flag = MORE;
                page++;
                mPresenter.getMsgList(page, PreferencesUtils.getString(getActivity(), "ACCOUNT"));

            }
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound before isInit is raised, so a refresh started by isCanLoadData finds
        // them. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        isInit = true;
        // Loads now if the fragment is already visible; otherwise a later setUserVisibleHint(true)
        // does it.
        isCanLoadData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound view field, so nothing may touch the views after this point.
        unbinder.unbind();
    }


    /**
     * Builds the adapter on the given list the first time after each refresh; any later call
     * merges the given page into listall.
     */
    private void showList(List<MsgListBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new
                    RecyclerAdapter<MsgListBean.DataBean>(getActivity(), listall, R.layout.msg_list_item_layout) {
                // Both buttons' listeners capture this row's data.
                @Override
                public void convert(RecycleHolder holder, MsgListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_title, data.getMessage());
                    holder.setText(R.id.tv_time, Utils.getTimeFormat2(data.getCreateTime()));
                    holder.setText(R.id.tv_desc, data.getMessage());
                    holder.setTextColor(R.id.tv_title, getResources().getColor(R.color.black1));
                    holder.setTextColor(R.id.tv_time, getResources().getColor(R.color.black1));
                    holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.black1));
                    holder.setTextColor(R.id.tv_ignore, getResources().getColor(R.color.black1));
                    holder.setTextColor(R.id.tv_read, getResources().getColor(R.color.colorAccent));
                    holder.setImageResource(R.id.iv_remind, R.drawable.remind);
                    holder.findView(R.id.tv_read).setBackgroundResource(R.drawable.tv_red_bg1);
                    holder.findView(R.id.tv_ignore).setBackgroundResource(R.drawable.tv_black_bg);
                    holder.findView(R.id.tv_ignore).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The index is looked up at click time rather than taken from
                            // position, because earlier deletions may have shifted this row since
                            // it was bound.
                            choose_pos = MsgFragment.this.listall.indexOf(data);
                            // The ignore button and the read button both send delMsg with this
                            // row's id, so either one removes the row when the reply succeeds.
                            mPresenter.delMsg(data.getId(), PreferencesUtils.getString(getActivity(), "ACCOUNT"));
                        }
                    });
                    holder.findView(R.id.tv_read).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            choose_pos = MsgFragment.this.listall.indexOf(data);
                            mPresenter.delMsg(data.getId(), PreferencesUtils.getString(getActivity(), "ACCOUNT"));

                        }
                    });

                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // If the kept list is null, empty or the page itself, the page replaces it. Otherwise
            // its items are appended in order, and the adapter gets the whole kept list.
            if (this.listall == null || this.listall.size() == 0 || this.listall == listall) {
                this.listall = listall;
            } else {
                // A null page appends nothing.
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            // The adapter is handed the whole merged list, not just the new page.
            recyclerAdapter.onDateChange(this.listall);
        }

    }

    /**
     * 是否已初始化
     */
    protected boolean isInit = false;
    /**
     * 是否已加载
     */
    protected boolean isLoad = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible after its view is bound, the list reloads from
        // page 1.
        isCanLoadData();
    }

    /**
     * 是否可以加载数据
     * 可以加载数据的条件：
     * 1.视图已经初始化
     * 2.视图对用户可见
     */
    private void isCanLoadData() {
        // setUserVisibleHint can arrive before onCreateView; this guard skips loading until the
        // views exist.
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            isLoad = true;
            onRefresh();
        }
    }
}
