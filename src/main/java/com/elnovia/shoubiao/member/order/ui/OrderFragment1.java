/*
 * Shows the signed-in account's orders as a paged list, with each order's goods in a nested list
 * and action buttons that depend on the order's status. Pull-to-refresh and the initial load call
 * onRefresh, which resets to page 1 and asks OrderPresenter for the list. Scrolling to the end
 * calls onLoadMore, which requests the next page after a short delay. The presenter reports back
 * through the OrderContract.View callbacks: onListSuccess either replaces the list or appends to
 * it, and onError rolls back a failed page. Cancel, confirm-receipt and delete actions go through
 * confirmation dialogs, and their success callbacks refresh the list. An EventBus "order1_refresh"
 * message also triggers a refresh.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpFragment;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.member.order.bean.AcceptOrderBean;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
import com.elnovia.shoubiao.member.order.bean.OrderPayBean;
import com.elnovia.shoubiao.member.order.bean.OrderSearchBean;
import com.elnovia.shoubiao.member.order.contract.OrderContract;
import com.elnovia.shoubiao.member.order.presenter.OrderPresenter;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.elnovia.shoubiao.util.DefineLoadMoreView;
import com.elnovia.shoubiao.util.FastJsonUtils;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment1 extends BaseMvpFragment<OrderPresenter> implements OrderContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onCreateView after the base class inflates the layout, and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * The page most recently requested. onRefresh sets it to 1, the load-more runnable increments
     * it before sending, and undoLoadMore decrements it when that request fails.
     */
    private int page = 1;
    private int total_page = 1;
    /**
     * A null adapter tells showList to build a fresh adapter. onRefresh nulls it so the refresh
     * result replaces the rows instead of being appended.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Tells onListSuccess whether the response answers a refresh (replace the rows) or a load-more
     * (append).
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;

    /**
     * The rows currently shown. A refresh replaces this list with the response's list, and later
     * pages are copied onto its end in showList.
     */
    private List<OrderListBean.DataBean> listall = new ArrayList<>();
    private int status = 0;
    /**
     * True only between a load-more request being sent and its response or error. undoLoadMore
     * uses it to know that page was incremented and must be rolled back.
     */
    private boolean moreLoading = false;
    /**
     * Created on the thread that builds the fragment, so the delayed load-more runnable runs there
     * too. onRefresh clears its queue.
     */
    private final Handler loadMoreHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_fragment1;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime rather than the view lifetime, so events can
        // arrive while the views are unbound; Event guards against that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static OrderFragment1 newInstance() {
        Bundle bundle = new Bundle();
        OrderFragment1 fragment = new OrderFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // A new presenter is created and attached each time the view is built, before onRefresh
        // uses it.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_line)));
        // One view serves as both the list footer and the load-more indicator that loadMoreFinish
        // updates.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        // The first page is loaded as soon as the views exist.
        onRefresh();
    }


    @Override
    public void onListSuccess(OrderListBean bean) {
        // The spinner stops for any response. A non-success code also undoes a pending load-more,
        // so that page can be requested again.
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        moreLoading = false;
        // Code 1 is success and 403 sends the user to login. Any other code shows the server
        // message.
        if (bean.getCode() == 1) {

            // On refresh, the old row list is emptied and then replaced by the response's list.
            // The adapter was already dropped in onRefresh, so nothing still displays the old
            // list.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                // An empty first page tells the footer there is no data and nothing more to load.
                // showList still builds an adapter, so old rows disappear.
                if (listall == null || listall.size() == 0) {//如果是刷新且没有得到数据，直接显示无数据
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }

            // More pages remain while the server's total page count exceeds the current page. For
            // example, with a total of 3, page 2 leaves load-more enabled, while page 3 turns it
            // off.
            if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // After a refresh the adapter is null, so showList builds one over this same list.
            // After a load-more, showList appends these rows to listall.
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }

    }

    @Override
    public void onDetailSuccess(OrderDetailBean bean) {

    }

    @Override
    public void onCancelSuccess(BaseBean bean) {
        // A successful cancel reloads from page 1 so the order's new status is shown.
        if (bean.getCode() == 1) {
            showToast(bean.getMsg());
            onRefresh();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }


    @Override
    public void onReturnSuccess(BaseBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            showToast(bean.getMsg());
            onRefresh();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onAcceptSuccess(JsonObject t) {
        // The raw JSON is read as a map first. It is parsed into AcceptOrderBean only when the
        // code is 1.
        Map<String, Object> map = FastJsonUtils.jsonToMap(t.toString());
        if ((int) map.get("code") == 1) {
            AcceptOrderBean bean1 = JSON.parseObject(t.toString(), AcceptOrderBean.class);

            // The toast reports the ASL3 value from the response, and the list then reloads to
            // show the order's new status.
            showToast("恭喜您获取ASL3：" + bean1.getGetAsl3());
            onRefresh();
        } else {
            showToast((String) map.get("msg"));
        }
    }

    @Override
    public void onAnotherSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            // On success, a "jump_car" event is posted, and MainActivity is brought to the front
            // with the activities above it cleared.
            EventBus.getDefault().post(new MessageEvent("jump_car"));
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onPayInfoSuccess(JsonObject t) {
        Map<String, Object> map = FastJsonUtils.jsonToMap(t.toString());
        // Same two-step parse as onAcceptSuccess. The order number for PayActivity comes from the
        // response's osn field, not from the row.
        if ((int) map.get("code") == 1) {
            OrderPayBean bean1 = JSON.parseObject(t.toString(), OrderPayBean.class);
            startActivity(new Intent(getActivity(), PayActivity.class).putExtra("order_no", bean1.getData().getOsn()));
        } else {
            showToast((String) map.get("msg"));
        }
    }

    @Override
    public void onSearchSuccess(OrderSearchBean bean) {

    }

    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {

    }


    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    /**
     * A transport failure only stops the spinner and rolls back a pending load-more. No message is
     * shown here.
     */
    @Override
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Acts only when a load-more is in flight. Stepping page back means the next scroll asks for
     * the same page again. For example, a failed page 3 leaves page at 2, and the next load-more
     * requests 3 again. The footer is left in the "has more" state so the user can retry.
     */
    private void undoLoadMore() {
        if (moreLoading) {
            moreLoading = false;
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId's layout, and ButterKnife then fills the @BindView
        // fields from it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why Event checks swipeRefreshLayout for
        // null.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on explicitly because this method is also called from code, not
        // only from the pull gesture.
        swipeRefreshLayout.setRefreshing(true);
        // Drops any load-more still waiting on the handler. Otherwise it could fire after this
        // reset, switch flag to MORE and bump the page, and this refresh's response would be
        // appended instead of replacing the rows.
        loadMoreHandler.removeCallbacksAndMessages(null);
        moreLoading = false;
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        // The account comes from the "ACCOUNT" preference, with 0 as the second argument and the
        // page as the third.
        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), 0, page);
    }

    @Override
    public void onLoadMore() {
        // The 500 ms delay applies to the whole request. flag, moreLoading and page change only
        // when the runnable runs, not when the scroll happens.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                moreLoading = true;
                page++;
                mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), 0, page);
            }
        }, 500);
    }

    private void showList(List<OrderListBean.DataBean> list) {
        // Builds the adapter over the given list when none exists (after a refresh). Otherwise it
        // merges the new page into listall and hands the adapter the whole list.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean>(getActivity(), list, R.layout.order_list_item) {

                @Override
                public void convert(RecycleHolder holder, OrderListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_time, data.getOrderId());

                    // Kept for the tv_2 click listener, which chooses its action from this view's
                    // current label.
                    TextView textView2 = holder.findView(R.id.tv_2);
                    holder.setText(R.id.tv_order_status, data.getStatusMsg());

                    // Every branch sets the visibility of all five views, and where a button is
                    // shown, also its label and style, because row holders are recycled. A branch
                    // that skipped a view would keep the state from the previous order shown in
                    // that row. Status 1 hides the paid amount and shows a red pay button beside a
                    // cancel button. Status 3 adds tv_3 for tracking. Status 5 shows the reorder
                    // button. Status 6 hides the amount. The remaining statuses show the amount
                    // and a details button.
                    if (data.getStatus() == 1) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.setText(R.id.tv_order_status, data.getStatusMsg());
                        holder.setText(R.id.tv_2, "立即付款");
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_red_bg3));
                        textView2.setTextColor(getResources().getColor(R.color.white));
                        holder.setText(R.id.tv_1, "取消订单");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    } else if (data.getStatus() == 2) {

                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 3) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_2, "确认收货");
                    } else if (data.getStatus() == 4) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 5) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                        holder.setText(R.id.tv_1, "再来一单");
                    } else if (data.getStatus() == 6) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_2, "订单详情");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    } else if (data.getStatus() == 7) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);

                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 8) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);

                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 9) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);

                        holder.setText(R.id.tv_2, "订单详情");
                    } else {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);

                        holder.setText(R.id.tv_2, "订单详情");
                    }
                    // The totals line shows the order's total money and item count, whatever the
                    // status.
                    holder.setText(R.id.tv_price_all, "¥" + data.getTotalMoney());
                    holder.setText(R.id.tv_quantity_all, "共" + data.getTotalCount() + "件 应付总额：");
                    // This local shadows the outer list field: it is the nested goods list inside
                    // the row.
                    RecyclerView recyclerView = holder.findView(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    // Passing the status and order id lets taps on a goods item open the same
                    // detail screen as taps on the row.
                    showDetailList(recyclerView, data.getGoodsInfo(), null, data.getStatus(), data.getOrderId());

                    // Only statuses 1 (cancel with confirmation) and 5 (reorder) do anything,
                    // which matches the only branches that make tv_1 visible.
                    holder.findView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data.getStatus() == 1) {
                                showTipDialog(data.getOrderId());

                            } else if (data.getStatus() == 5) {
                                mPresenter.anotherOrder(data.getOrderId());
                            }

                        }
                    });
                    holder.findView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action depends on the label text set above, so a label changed
                            // in the status branches must also change here. The pay label opens
                            // PayActivity with the row's order id, the confirm-receipt label opens
                            // the acceptance dialog, and any other label opens the detail screen.
                            if (textView2.getText().toString().trim().equals("立即付款")) {
                                startActivity(new Intent(getActivity(), PayActivity.class).putExtra("order_no", data.getOrderId()));
                            } else if (textView2.getText().toString().trim().equals("确认收货")) {
                                showTip2Dialog(data.getOrderId());
                            } else {
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", data.getOrderId()).putExtra("status", data.getStatus()));
                            }

                        }
                    });
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", data.getOrderId()).putExtra("status", data.getStatus()));
                        }
                    });
                    holder.findView(R.id.recyclerView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", data.getOrderId()).putExtra("status", data.getStatus()));
                        }
                    });
                    holder.findView(R.id.image_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choose_id = position;
                            // Deletion is confirmed first. onDelSuccess then reloads the list.
                            showTip3Dialog(data.getOrderId());
                        }
                    });
                    holder.findView(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tracking uses the express number of the first goods item, so this
                            // tap requires the order to have at least one item.
                            startActivity(new Intent(getActivity(), ExpressInfoActivity.class).putExtra("id", data.getGoodsInfo().get(0).getExpNum()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // Append path: if nothing is shown yet the page list is adopted as is, otherwise each
            // row is copied onto listall. A null page adds nothing.
            if (listall == null || listall.size() == 0) {
                listall = list;
            } else {
                for (int i = 0; list != null && i < list.size(); i++) {
                    listall.add(list.get(i));
                }
            }
            recyclerAdapter.onDateChange(listall);
        }

    }


    /**
     * A new inner adapter is built each time an order row binds. The adapter parameter is
     * overwritten at once, so the caller's null is never used.
     */
    private void showDetailList(RecyclerView recyclerView, List<OrderListBean.DataBean.GoodsInfoBean> list, RecyclerAdapter recyclerAdapter, int status1, String order_id) {
        recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean.GoodsInfoBean>(getActivity(), list, R.layout.order_list_item_layout) {
            @Override
            public void convert(RecycleHolder holder, OrderListBean.DataBean.GoodsInfoBean data, int position) {
                holder.setText(R.id.tv_name, data.getGoodsName());
                holder.setImageRound(R.id.image_goods, data.getThumb());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                holder.setText(R.id.tv_quantity, "x" + data.getTotalCount());
                // A missing spec is shown as empty text so that a recycled holder does not keep
                // the previous item's spec.
                holder.setText(R.id.tv_attr, data.getSpec() == null ? "" : data.getSpec());

                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", order_id).putExtra("status", status1));

                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Each of the three dialogs calls the presenter only on the positive button. The matching
     * on*Success callback reports the result and refreshes the list.
     */
    private void showTipDialog(String order_id) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示").setMessage("是否取消该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.cancelOrder(order_id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    private void showTip2Dialog(String order_id) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示").setMessage("是否确认收货？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.acceptOrder(order_id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    private void showTip3Dialog(String order_id) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示").setMessage("是否删除该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.deleteOrder(order_id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }


    private int choose_id;

    /**
     * Delivered on the main thread. The null check skips the refresh after onDestroyView has
     * unbound the views while the fragment is still registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("order1_refresh") && swipeRefreshLayout != null) {
            onRefresh();

        }
    }
}
