/*
 * Shows one tab of group-buy orders, filtered by a status code taken from the arguments, and loads
 * them page by page through the presenter with pull-to-refresh and load-more. onRefresh goes back
 * to page 1 and drops the adapter, while onLoadMore moves to the next page after a short delay.
 * onOrderListSuccess or onError then set the footer state, and showList either builds a new
 * adapter or appends to the stored rows. The fields flag and page record which kind of request is
 * in flight, so a failed load-more can step the page back. A payment-success message on EventBus
 * triggers a full reload.
 */
package com.elnovia.shoubiao.group.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.group.bean.IpbOrderDetailBean;
import com.elnovia.shoubiao.group.bean.IpbOrderListBean;
import com.elnovia.shoubiao.group.bean.IpbPayBean;
import com.elnovia.shoubiao.group.bean.IpbPayInfoBean;
import com.elnovia.shoubiao.group.contract.IpbOrderContract;
import com.elnovia.shoubiao.group.presenter.IpbOrderPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.MessageEvent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupOrderFragment extends BaseMvpFragment<IpbOrderPresenter> implements IpbOrderContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    /**
     * status is the filter sent to the server, and -1 means no filter; page is the page last
     * requested and starts at 1.
     */
    private int status = 0, page = 1, total_page = 1;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Set by onRefresh or by the delayed load-more task before each request, then read by the
     * result callbacks to choose between replacing and appending and to decide whether to roll
     * page back.
     */
    private int flag = REFRESH;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Rows loaded so far; showList appends each load-more page here and hands the result to the
     * adapter.
     */
    private List<IpbOrderListBean.DataBean> listall = new ArrayList<>();
    /**
     * Delays load-more requests; onRefresh empties its queue so a pending page++ cannot run after
     * the page has been reset to 1.
     */
    private final Handler loadMoreHandler = new Handler();

    public static Fragment getDatalist(int status) {
        Fragment fragment = new GroupOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without the register the subscriber below gets
        // no events, and without the unregister the bus keeps a reference to this fragment.
        EventBus.getDefault().register(this);


        Bundle bundle = getArguments();
        if (bundle != null) {
            status = getArguments().getInt("status", 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    @Override
    protected void initView(View v) {
        // The presenter is created and attached here so that it exists before the onRefresh call
        // at the end of this method sends the first request.
        mPresenter = new IpbOrderPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        onRefresh();
    }


    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Undoes the page++ of the load-more task so that the next load-more asks for the same page
     * again; for example, a failed request for page 3 leaves page at 2. A refresh has nothing to
     * undo. The footer is told that more data remains, so the user can retry.
     */
    private void undoLoadMore() {
        if (flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }


    @Override
    public void onPaySuccess(IpbPayBean bean) {

    }

    @Override
    public void onPayInfoSuccess(IpbPayInfoBean bean) {

    }

    @Override
    public void onOrderListSuccess(IpbOrderListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Any code other than 1 rolls back a load-more before the code-specific handling below
        // runs.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        if (bean.getCode() == 1) {
            // On a refresh the stored rows are replaced by the new first page, and an empty first
            // page marks the list as empty.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // An empty first page keeps the no-data mark set above.
            } else if (bean.getTotalPage() > page) {
                // loadMoreFinish takes (empty, hasMore), and more remains while the server's total
                // is above the page just loaded: with 3 pages in total, page 2 keeps load-more
                // open and page 3 closes it.
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // Runs for empty pages too; after a refresh it builds a new adapter, because onRefresh
            // set the adapter to null.
            showList(bean.getData());
        }else if(bean.getCode() == 403){
            // Code 403 is handled as a lost login: the message is shown and the login screen is
            // opened.
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onOrderDetailSuccess(IpbOrderDetailBean bean) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Dropping the adapter makes the next showList build a fresh one instead of appending to
        // the old rows.
        recyclerAdapter = null;
        loadMoreHandler.removeCallbacksAndMessages(null);
        flag = REFRESH;
        // The page goes back to 1; the filter sent next is the status as text, or an empty string
        // for -1, which the list activity uses for its all-orders tab.
        page = 1;
        //0待付款 1已付款 2中奖 3未中奖
        mPresenter.getIpbOrderList(page, status != -1 ? status + "" : "");
    }

    @Override
    public void onLoadMore() {
        // The flag and the page number change only when this task runs 500 ms later, so a refresh
        // in that window cancels it before page moves.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                page++;
                mPresenter.getIpbOrderList(page, status != -1 ? status + "" : "");
            }
        }, 500);
    }

    /**
     * The parameter hides the field: listall here holds only the page just fetched, and
     * this.listall holds all rows loaded so far.
     */
    private void showList(List<IpbOrderListBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<IpbOrderListBean.DataBean>(getActivity(), listall, R.layout.group_order_list_item) {
                @Override
                public void convert(RecycleHolder holder, IpbOrderListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_order_num, "订单编号：" + data.getOrderId());
                    holder.setText(R.id.tv_name, data.getGoodsName());
                    holder.setText(R.id.tv_price, "¥" + data.getMoney());
                    holder.setText(R.id.tv_price_real, " ¥" + data.getMoney());
                    holder.setText(R.id.tv_price_all, "总价 ¥" + data.getMoney());
                    // After the image, the status code chooses both the status text and the label
                    // of button tv_2; a code outside 0 to 7 leaves both as the row held them
                    // before.
                    holder.setImageRound(R.id.image_goods, data.getGoodsThumb());

                    // 0：待付款 1：已付款 2：中奖 3：未中奖 4.待发货 5.待收货 6.已完成 7 已取消
                    if (data.getStatus() == 0) {
                        holder.setText(R.id.tv_order_status, "待付款");
                        holder.setText(R.id.tv_2, "付款");
                    } else if (data.getStatus() == 1) {
                        holder.setText(R.id.tv_order_status, "已付款");
                        holder.setText(R.id.tv_2, "邀请参团");
                    } else if (data.getStatus() == 2) {
                        holder.setText(R.id.tv_order_status, "中奖");
                        holder.setText(R.id.tv_2, "查看订单");
                    }else if (data.getStatus() == 3) {
                        holder.setText(R.id.tv_order_status, "未中奖");
                        holder.setText(R.id.tv_2, "查看订单");
                    } else if (data.getStatus() == 4) {
                        holder.setText(R.id.tv_order_status, "待发货");
                        holder.setText(R.id.tv_2, "查看订单");
                    }else if (data.getStatus() == 5) {
                        holder.setText(R.id.tv_order_status, "待收货");
                        holder.setText(R.id.tv_2, "查看订单");
                    }else if (data.getStatus() == 6) {
                        holder.setText(R.id.tv_order_status, "已完成");
                        holder.setText(R.id.tv_2, "查看订单");
                    }else if (data.getStatus() == 7) {
                        holder.setText(R.id.tv_order_status, "已取消");
                        holder.setText(R.id.tv_2, "查看订单");
                    }
                    // Tapping the row body always opens the detail screen for this order id.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), GroupOrderDetailActivity.class)
                                    .putExtra("id", data.getOrderId()));
                        }
                    });
                    TextView tv2 = holder.findView(R.id.tv_2);
                    tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action depends on the label set above, so these strings must
                            // match the ones in the status branches. The pay label opens payment
                            // with the order id and amount, the invite label opens the invite
                            // screen, and any other label opens the detail screen.
                            if (tv2.getText().toString().trim().equals("付款")) {
                                startActivity(new Intent(getActivity(), GroupPayActivity.class)
                                        .putExtra("order_no", data.getOrderId())
                                        .putExtra("price", data.getMoney()));
                            } else if (tv2.getText().toString().trim().equals("邀请参团")) {
                                startActivity(new Intent(getActivity(), GroupInviteActivity.class)
                                        .putExtra("order_no", data.getOrderId()));
                            } else {
                                startActivity(new Intent(getActivity(), GroupOrderDetailActivity.class)
                                        .putExtra("id", data.getOrderId()));
                            }
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // When no rows are stored yet, the new page becomes the list; otherwise its rows are
            // appended one by one, and a null page adds nothing.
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


    /**
     * Runs on the main thread because onRefresh changes views; only the group_pay_success message
     * starts a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("group_pay_success")) {
            onRefresh();
        }
    }

}
