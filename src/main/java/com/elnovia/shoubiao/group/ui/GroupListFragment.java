/*
 * Shows one status's pages of items in a two-column grid, with pull-to-refresh and load-more
 * paging. initView attaches an IpbPresenter and calls onRefresh. Each refresh or delayed load-more
 * sets flag and page and asks the presenter for getIpbList(id, page), and the reply arrives in
 * onIpbListSuccess or onError. Those callbacks use flag to decide whether to replace or extend
 * listall, update the load-more footer, and roll page back when a load-more fails. showList builds
 * the adapter after a refresh and only pushes the merged list to it after a load-more.
 */
package com.elnovia.shoubiao.group.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;
import com.elnovia.shoubiao.group.contract.IpbContract;
import com.elnovia.shoubiao.group.presenter.IpbPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment extends BaseMvpFragment<IpbPresenter>
        implements IpbContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    /**
     * Values for flag: REFRESH means the pending reply replaces the list, and MORE means it
     * appends to it.
     */
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Read from the "status" argument and sent with every list request; it is 0 when no argument
     * was set.
     */
    private int id = 0;
    /**
     * The page most recently requested. onRefresh resets it to 1, and each load-more raises it
     * just before its request.
     */
    private int page = 1;
    private int total_page = 1;
    private int flag = REFRESH;
    private List<IpbListBean.DataBean> listall = new ArrayList<>();
    private RecyclerAdapter recyclerAdapter;
    /**
     * Delays load-more requests. onRefresh clears its queue so that a pending increment cannot
     * land after a reset.
     */
    private final Handler loadMoreHandler = new Handler();

    /**
     * Stores index under "status" in the arguments, where onCreate reads it back, including when
     * the fragment is recreated.
     */
    public static Fragment getDatalist(int index) {
        GroupListFragment fragment = new GroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            id = mBundle.getInt("status", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_order;
    }

    @Override
    protected void initView(View v) {
        mPresenter = new IpbPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(this); // 加载更多的监听。
        // Starts the first load, with the spinner showing, as soon as the views are set up.
        onRefresh();
    }

    @Override
    public void onIpbListSuccess(IpbListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Any non-success code first rolls back a failed load-more, before the 403 or message
        // branch below runs.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                // On refresh the field is replaced by the reply's list rather than filled, so a
                // null or empty reply leaves listall null or empty, which showList's append branch
                // checks for.
                listall = bean.getData();
                // 是第一次加载，并且没数据。
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            // 是否还有更多数据要加载。
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state set above stays on the footer.
            } else if (bean.getTotalPage() > page) {
                // Example: with totalPage 3, page 1 or 2 keeps the footer offering more, and page
                // 3 marks the end.
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // A two-column manager is installed only when one is not already in place.
            if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(manager);
            }
            // After a refresh recyclerAdapter is null, so this builds a fresh adapter; after a
            // load-more it merges the page into listall.
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            // For code 403 the message is shown and LoginActivity is opened.
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the unbinder so onDestroyView can clear the bound views.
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
        // Cancels any load-more still waiting in its 500 ms delay, which would otherwise raise
        // page and fetch after the reset to 1.
        loadMoreHandler.removeCallbacksAndMessages(null);
        // Dropping the adapter makes the next successful reply create a new one instead of
        // appending to the old one.
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        mPresenter.getIpbList(id, page);
    }

    @Override
    public void onLoadMore() {
        // flag and page change only when the delay ends, so a refresh in between cancels the whole
        // step.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page = page + 1;
                mPresenter.getIpbList(id, page);
            }
        }, 500);
    }

    // 适配器填充
    private void showList(List<IpbListBean.DataBean> listall) {
        // 为空就创建适配器
        if (recyclerAdapter == null) {
            // The parameter listall shadows the field, and the adapter starts from the page passed
            // in.
            recyclerAdapter = new RecyclerAdapter<IpbListBean.DataBean>(getActivity(), listall, R.layout.ipb_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, IpbListBean.DataBean listBean, int position) {
                    // 照片不为空就加载
                    if (listBean.getThumb() != null && !listBean.getThumb().equals("")) {
                        // An item without a thumbnail skips the image load.
                        holder.setImageRoundNew(R.id.iv_goods, listBean.getThumb());
                    }
                    holder.setText(R.id.tv_name, listBean.getName());
                    holder.setText(R.id.tv_price, "¥" + listBean.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + listBean.getMarketPrice());
                    holder.setText(R.id.tv1, listBean.getGroupCount() + "人团");
                    TextView tv_price_old = holder.findView(R.id.tv_price_old);
                    // OR-ing in the strike-through flag keeps the paint's other flags. It runs on
                    // every bind because rows are reused.
                    tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The whole row and the image each open IpbDetailActivity with the item's id
                    // under "id".
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GroupListFragment.this.startActivity(new Intent(GroupListFragment.this.getActivity(), IpbDetailActivity.class)
                                    .putExtra("id", listBean.getId()));
                        }
                    });
                    holder.findView(R.id.iv_goods).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GroupListFragment.this.startActivity(new Intent(GroupListFragment.this.getActivity(), IpbDetailActivity.class)
                                    .putExtra("id", listBean.getId()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // 不为空就添加数据
            if (this.listall == null || this.listall.size() == 0) {
                // An empty or null field is replaced by the new page outright; otherwise the items
                // are added one at a time, and a null page adds nothing.
                this.listall = listall;
            } else {
                // 遍历添加。
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            // Example: 10 rows shown plus 10 received gives 20 passed to onDateChange.
            recyclerAdapter.onDateChange(this.listall);
        }
    }

    @Override
    public void onIpbDetailSuccess(IpbDetailBean bean) {

    }

    @Override
    public void onAddressSuccess(DefaultAddressBean bean) {

    }

    @Override
    public void onAllSuccess(GroupListNewBean bean) {

    }

    @Override
    public void onCategorySuccess(GroupCategoryBean bean) {

    }

    @Override
    public void onIpbJoinSuccess(IpbJoinBean bean) {

    }

    @Override
    public void onIpbStartSuccess(IpbJoinBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // On failure the spinner stops, and for a load-more, page is restored so the next scroll
        // asks for the same page again.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Only a load-more is undone. Page goes back, so a failed page 3 returns to 2, and the footer
     * still offers more so the user can retry. A refresh failure leaves page at 1.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page = page - 1;
            recyclerView.loadMoreFinish(false, true);
        }
    }
}
