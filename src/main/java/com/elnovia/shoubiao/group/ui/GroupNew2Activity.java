/*
 * Shows all items in a two-column grid, with pull-to-refresh and load-more paging, below a toolbar
 * placed under a transparent status bar. initView sets up the bar and the list, attaches an
 * IpbPresenter and calls onRefresh. Refreshes and delayed load-mores set flag and page and call
 * getAllGroup(page), and the replies reach onAllSuccess or onError. flag decides whether a reply
 * replaces or extends listall and how the footer is updated. A failed load-more rolls page back
 * and shows an error on the footer, and the back icon closes the screen.
 */
package com.elnovia.shoubiao.group.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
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

public class GroupNew2Activity extends BaseMvpActivity<IpbPresenter>
        implements IpbContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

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
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static final int REFRESH = 100;
    public static final int MORE = 101;
    private int page = 1;
    private int total_page = 1;
    private int flag = REFRESH;
    private List<GroupListNewBean.DataBean> listall = new ArrayList<>();
    private RecyclerAdapter recyclerAdapter;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // topView stands in for the status bar's space, because the bar is transparent and the
        // window does not fit system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()  //透明状态栏
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)   //导航栏颜色
                .autoDarkModeEnable(true)
                .init();
        tvTitleToolbar.setText("超值拼团");
        // The presenter is attached before onRefresh below, which calls it straight away.
        mPresenter = new IpbPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(this); // 加载更多的监听。
        // Starts the first load with the spinner shown.
        onRefresh();
    }

    @Override
    public void onAllSuccess(GroupListNewBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A failed load-more puts the server message on the footer through loadMoreError and
        // restores page. For example, a failed page 4 goes back to 3, so the next scroll retries
        // page 4.
        if (bean.getCode() != 1 && flag == MORE) {
            page = page - 1;
            recyclerView.loadMoreError(0, bean.getMsg());
        }
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                // On refresh the field is replaced by the reply's list, so a null or empty reply
                // leaves listall null or empty, and showList's append branch later takes the next
                // page whole.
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
                // Example: with totalPage 5, page 4 keeps the footer offering more, and page 5
                // marks the end.
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // A new two-column manager is installed on each successful refresh response.
            if (flag == REFRESH) {
                GridLayoutManager manager = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(manager);
            }
            // After a refresh recyclerAdapter is null and showList builds a new adapter; after a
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

    /**
     * Closes the screen when the toolbar back icon is tapped.
     */
    @OnClick(R.id.iv_back_toolbar)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Drops any load-more still inside its 500 ms delay, so it cannot raise page or fetch
        // after the reset below.
        handler.removeCallbacksAndMessages(null);
        // Nulling the adapter makes the next successful reply build a fresh one rather than
        // append.
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        mPresenter.getAllGroup(page);
    }

    @Override
    public void onLoadMore() {
        // flag and page change only when the delay ends, so clearing the queue in onRefresh
        // cancels the whole step.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page = page + 1;
                mPresenter.getAllGroup(page);
            }
        }, 500);
    }

    // 适配器填充
    private void showList(List<GroupListNewBean.DataBean> listall) {
        // 为空就创建适配器
        if (recyclerAdapter == null) {
            // The parameter listall shadows the field, and the adapter starts from the page passed
            // in.
            recyclerAdapter = new RecyclerAdapter<GroupListNewBean.DataBean>(this, listall, R.layout.ipb_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, GroupListNewBean.DataBean listBean, int position) {
                    // 照片不为空就加载
                    if (listBean.getThumb() != null && !listBean.getThumb().equals("")) {
                        // Rows without a thumbnail URL skip the image load.
                        holder.setImageRoundNew(R.id.iv_goods, listBean.getThumb());
                    }
                    holder.setText(R.id.tv_name, listBean.getName());
                    holder.setText(R.id.tv_price, "¥" + listBean.getPrice());
                    holder.setText(R.id.tv_price_old, "¥" + listBean.getMarketPrice());
                    holder.setText(R.id.tv1, listBean.getGroupCount() + "人团");
                    TextView tv_price_old = holder.findView(R.id.tv_price_old);
                    // OR-ing keeps the paint's existing flags while adding strike-through. It runs
                    // on each bind because rows are reused.
                    tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Both the row and its image open IpbDetailActivity with the item's id under
                    // "id".
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GroupNew2Activity.this.startActivity(new Intent(GroupNew2Activity.this, IpbDetailActivity.class)
                                    .putExtra("id", listBean.getId()));
                        }
                    });
                    holder.findView(R.id.iv_goods).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GroupNew2Activity.this.startActivity(new Intent(GroupNew2Activity.this, IpbDetailActivity.class)
                                    .putExtra("id", listBean.getId()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // 不为空就添加数据
            if (this.listall == null || this.listall.size() == 0) {
                // An empty or null field takes the new page outright; otherwise the items are
                // appended one by one, and a null page adds nothing.
                this.listall = listall;
            } else {
                // 遍历添加。
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            // Example: 10 rows shown and 10 received gives 20 passed to onDateChange.
            recyclerAdapter.onDateChange(this.listall);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_new2;
    }

    @Override
    public void onIpbListSuccess(IpbListBean bean) {

    }

    @Override
    public void onIpbDetailSuccess(IpbDetailBean bean) {

    }

    @Override
    public void onAddressSuccess(DefaultAddressBean bean) {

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
        // A failed refresh only stops the spinner and shows the toast. A failed load-more also
        // restores page and shows the retry text on the footer.
        swipeRefreshLayout.setRefreshing(false);
        if (flag == MORE) {
            page = page - 1;
            recyclerView.loadMoreError(0, "加载失败，请重试");
        }
        showToast("加载失败，请重试");
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
}
