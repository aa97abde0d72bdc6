/*
 * Shows a paged list of orders for one status, fetched through OrderPresenter for the account
 * stored in preferences, with replies arriving through the OrderContract.View callbacks. Pulling
 * down calls onRefresh, which restarts at page 1 and builds a new adapter. Reaching the end calls
 * onLoadMore, which after a delay asks for the next page and appends it. The fields page, flag,
 * loadingMore and refreshPending are shared by these paths so that a refresh asked for while a
 * load-more is out is held back until that reply or error arrives. Cancel, confirm-receipt and
 * delete dialogs on each row call the presenter and reload on success, and an EventBus message can
 * also force a reload.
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
import com.elnovia.shoubiao.member.order.bean.AcceptOrderBean;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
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

/**
 * Acts as its own presenter view, refresh listener and load-more listener, so the presenter's
 * callbacks and both gestures all land on this one instance and share its fields.
 */
public class OrderFragment3 extends BaseMvpFragment<OrderPresenter> implements OrderContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView, so it covers only the view's lifetime.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, which is longer than the view's
        // lifetime, so Event can run after the views are unbound.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public OrderFragment3() {
    }

    /**
     * The arguments bundle is empty, so every instance behaves the same.
     */
    public static OrderFragment3 newInstance() {
        Bundle args = new Bundle();
        OrderFragment3 fragment = new OrderFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The 1-based page last requested. It is reset to 1 on refresh, raised before each load-more
     * request and lowered again if that request fails.
     */
    private int page = 1;
    private int total_page = 1;

    /**
     * Read by onListSuccess to decide whether a reply replaces the list or is appended to it.
     */
    private int flag = REFRESH;//加载更多 or 刷新
    // A load-more request is awaiting its reply; a refresh asked for meanwhile waits for it.
    private boolean loadingMore;
    /**
     * Set by onRefresh only while loadingMore is true. onListSuccess or onError then clears it and
     * runs the held-back refresh.
     */
    private boolean refreshPending;
    /**
     * onRefresh removes everything queued here, so a load-more still inside its delay never fires
     * after a refresh.
     */
    private final Handler loadMoreHandler = new Handler();
    public static final int REFRESH = 100;
    public static final int MORE = 101;

    /**
     * Rows shown so far. A refresh reply replaces it with the reply's own list object, and
     * load-more replies are appended to it.
     */
    private List<OrderListBean.DataBean> listall = new ArrayList<>();

    /**
     * Sent with every list request, so this fragment only asks for orders of this one status.
     */
    private int status = 2;

    private int choose_id;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_fragment1;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before the onRefresh call at the end, which
        // already uses it.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_line)));
        // The same view is both the footer and the load-more indicator, so the loadMoreFinish
        // calls in the callbacks change what that footer shows.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);

        // The first page is requested as soon as the views are set up, through the same path as a
        // pull-down.
        onRefresh();
    }


    @Override
    public void onListSuccess(OrderListBean bean) {
        // Example: page 3 is loading when the user pulls down. onRefresh only sets refreshPending,
        // and when the page-3 reply lands here it is thrown away and a fresh page-1 request is
        // sent instead.
        if (loadingMore) {
            loadingMore = false;
            if (refreshPending) {
                refreshPending = false;
                onRefresh();
                return;
            }
        }
        swipeRefreshLayout.setRefreshing(false);
        // A failed load-more lowers page, so with page at 3 the next scroll asks for page 3 again,
        // and the footer still offers more.
        if (bean.getCode() != 1 && flag == MORE) {
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
        // Any code other than 1 leaves the list untouched; only the spinner is stopped and a
        // load-more gives its page back.
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                // The old list is emptied before the field is pointed at the reply's list.
                if (listall != null) {
                    listall.clear();
                }

                listall = bean.getData();
                // An empty first page marks the list as empty with nothing more to load, and
                // showList still runs so that a new, empty adapter replaces the old one.
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }
            // More is offered only while the server reports pages past the current one. With
            // totalPage 3, page 2 keeps loading on, and page 3 ends it.
            if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            showList(bean.getData());
        }

    }

    @Override
    public void onCancelSuccess(BaseBean bean) {
        // The server message is shown whatever the code, and only code 1 reloads the list.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            onRefresh();
        }
    }

    @Override
    public void onReturnSuccess(BaseBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            onRefresh();
        }
    }

    /**
     * The reply is turned into a string and read twice: first as a map to check code and msg, then
     * as AcceptOrderBean for the reward amount.
     */
    @Override
    public void onAcceptSuccess(JsonObject bean) {
        String obj1 = bean.toString();
        Map<String, Object> map = FastJsonUtils.jsonToMap(obj1);

        // Casting to int unboxes the value, so the reply must carry code as an integer; a missing
        // code throws here.
        if ((int) map.get("code") == 1) {
            AcceptOrderBean acceptOrderBean = JSON.parseObject(obj1, AcceptOrderBean.class);
            showToast("恭喜您获取ASL3：" + acceptOrderBean.getGetAsl3());
            onRefresh();
        } else {
            showToast((String) map.get("msg"));
        }

    }

    @Override
    public void onPayInfoSuccess(JsonObject bean) {
    }

    @Override
    public void onAnotherSuccess(BaseBean bean) {
    }

    @Override
    public void onDetailSuccess(OrderDetailBean bean) {
    }

    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {
    }

    @Override
    public void onSearchSuccess(OrderSearchBean bean) {

    }

    @Override
    public void showLoading() {
        // Both loading hooks go through the base fragment's overlay, apart from the pull-down
        // spinner this class drives itself.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable msg) {
        // A failure stops the spinner and the list stays as it was; a failed load-more steps page
        // back so the same page is requested again.
        swipeRefreshLayout.setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            page--;
            recyclerView.loadMoreFinish(false, true);
            // The held-back refresh runs only now, after the failed load-more has been settled.
            if (refreshPending) {
                refreshPending = false;
                onRefresh();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // recyclerView and swipeRefreshLayout stay null until this bind has run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null again, which is why Event checks
        // swipeRefreshLayout before refreshing.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // The spinner is shown even when the request is held back, so the user sees activity until
        // the deferred refresh finishes.
        swipeRefreshLayout.setRefreshing(true);
        // A null token removes every queued runnable and message on this handler, and only
        // onLoadMore posts to it.
        loadMoreHandler.removeCallbacksAndMessages(null);
        // A load-more reply is still out, so this refresh waits for it rather than letting two
        // list replies race over flag and page.
        if (loadingMore) {
            refreshPending = true;
            return;
        }
        // With the adapter gone, the next showList builds a new adapter on the reply list instead
        // of appending to the old rows.
        recyclerAdapter = null;
        this.flag = REFRESH;
        page = 1;
        // The account comes from preferences under the key ACCOUNT on every request, so a change
        // there applies from the next page or refresh.
        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, page);
    }

    @Override
    public void onLoadMore() {
        // The request waits 500 ms; flag and page change only when it fires, so a refresh in that
        // window cancels it.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                // page is advanced before the request and is moved back by onError.
                ++page;
                // loadingMore is set before the request, so a refresh arriving before the reply is
                // held back and the reply is settled by onListSuccess or onError.
                loadingMore = true;
                mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, page);
            }
        }, 500);
    }

    /**
     * Null means the next showList call builds a new adapter; otherwise it appends.
     */
    private RecyclerAdapter recyclerAdapter;

    /**
     * Example: 10 rows are shown and page 2 brings 10 more. The loop adds them to listall and the
     * adapter is given all 20.
     */
    private void showList(List<OrderListBean.DataBean> list) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean>(getActivity(), list, R.layout.order_list_item) {
                @Override
                public void convert(final RecycleHolder holder, OrderListBean.DataBean data, final int pos) {
                    holder.setText(R.id.tv_time, data.getOrderId());
                    TextView textView = holder.findView(R.id.tv_2);
                    // Only unpaid orders hide the price and show the cancel button and the red pay
                    // button. Because RecyclerView reuses row views, every other branch sets the
                    // background and text colour back.
                    if (data.getStatus() == 1) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.setText(R.id.tv_order_status, "未支付");
                        holder.setText(R.id.tv_2, "立即付款");
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_red_bg3));
                        textView.setTextColor(getResources().getColor(R.color.white));
                        holder.setText(R.id.tv_1, "取消订单");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    } else if (data.getStatus() == 2) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.setText(R.id.tv_order_status, "待发货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 3) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.setText(R.id.tv_order_status, "已发货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_2, "确认收货");
                    } else if (data.getStatus() == 4) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.setText(R.id.tv_order_status, "待评价");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 5) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.setText(R.id.tv_order_status, "已完成");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 6) {
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.setText(R.id.tv_order_status, "订单已取消");
                        holder.setText(R.id.tv_2, "订单详情");

                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    } else if (data.getStatus() == 7) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.setText(R.id.tv_order_status, "退货中");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 8) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.setText(R.id.tv_order_status, "同意退货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 9) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.tv_bg));

                        holder.setText(R.id.tv_order_status, "已退货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    }

                    // Totals are set after the status branch for every row, whatever its status.
                    holder.setText(R.id.tv_price_all, "¥" + data.getTotalMoney());
                    holder.setText(R.id.tv_quantity_all, "共" + data.getTotalCount() + "件 应付总额：");
                    // Each row holds its own nested list of goods, which gets a new vertical
                    // layout manager on each bind.
                    RecyclerView recyclerView = holder.findView(R.id.recyclerView);
                    recyclerView.setLayoutManager((new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)));
                    showDetailList(recyclerView, data.getGoodsInfo(), null, data.getStatus(), data.getOrderId());
                    holder.findView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // tv_1 is shown only for status 1, and the click checks the status
                            // again before opening the cancel dialog.
                            if (data.getStatus() == 1) {
                                showTipDialog(data.getOrderId());
                            }
                        }
                    });

                    TextView tv = holder.findView(R.id.tv_2);
                    holder.findView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action is chosen from the label the status branch wrote into
                            // tv_2: the pay label opens PayActivity with order_no, the confirm
                            // label opens the receipt dialog, and any other label opens the order
                            // detail.
                            if (tv.getText().toString().trim().equals("立即付款")) {
                                startActivity(new Intent(getActivity(), PayActivity.class).putExtra("order_no", data.getOrderId()));
                            } else if (tv.getText().toString().trim().equals("确认收货")) {
                                showTip2Dialog(data.getOrderId());
                            } else {
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", data.getOrderId()).putExtra("status", data.getStatus()));
                            }
                        }
                    });

                    // Taps on the row body or on its goods list open the same order detail, with
                    // id and status, as the detail button.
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
                            choose_id = pos;
                            showTip3Dialog(data.getOrderId());
                        }
                    });

                    holder.findView(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tracking number is taken from the first goods entry, so this
                            // needs a non-empty goods list; tv_3 is shown only for status 3.
                            startActivity(new Intent(getActivity(), ExpressInfoActivity.class).putExtra("id", data.getGoodsInfo().get(0).getExpNum()));
                        }
                    });

                }
            };
            // Set once per refresh cycle; later pages reach this adapter through onDateChange.
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            if (listall == null || listall.size() == 0) {
                listall = list;
            } else {
                for (int k = 0; list != null && k < list.size(); k++) {
                    listall.add(list.get(k));
                }
            }
            // The whole accumulated list is handed over each time, not only the new page.
            recyclerAdapter.onDateChange(listall);
        }

    }

    /**
     * Builds a new adapter for one order's goods on each bind. The order id and status are kept so
     * that tapping any goods item opens the parent order's detail.
     */
    private void showDetailList(RecyclerView recyclerView, List<OrderListBean.DataBean.GoodsInfoBean> listdata, final RecyclerAdapter adapter, int status, String order_id) {
        recyclerView.setAdapter(new RecyclerAdapter<OrderListBean.DataBean.GoodsInfoBean>(getActivity(), listdata, R.layout.order_list_item_layout) {
            @Override
            public void convert(RecycleHolder holder, OrderListBean.DataBean.GoodsInfoBean data, int pos) {
                holder.setText(R.id.tv_name, data.getGoodsName());
                holder.setImageRound(R.id.image_goods, data.getThumb());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                holder.setText(R.id.tv_quantity, "x" + data.getTotalCount());
                // A missing spec shows as blank rather than as the word null.
                holder.setText(R.id.tv_attr, data.getSpec() == null ? "" : data.getSpec());
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", order_id).putExtra("status", status));
                    }
                });
            }
        });

    }

    /**
     * Confirming calls cancelOrder, and the reply comes back through onCancelSuccess, which
     * reloads on success.
     */
    private void showTipDialog(final String order_id) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否取消该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.cancelOrder(order_id);
                    }
                }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .create();
        alertDialog.show();
    }

    /**
     * Confirming calls acceptOrder, and the reply is handled by onAcceptSuccess.
     */
    private void showTip2Dialog(final String order_id) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否确认收货？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.acceptOrder(order_id);
                    }
                }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .create();
        alertDialog.show();
    }

    /**
     * Confirming calls deleteOrder, and onDelSuccess reloads on success.
     */
    private void showTip3Dialog(final String order_id) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否删除该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.deleteOrder(order_id);
                    }
                }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .create();
        alertDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //主线程
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("order3_refresh") && swipeRefreshLayout != null) {
            onRefresh();//刷新
        }
    }

}
