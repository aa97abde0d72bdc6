/*
 * Shows a paged, pull-to-refresh list of the signed-in account's orders, and lets the user pay
 * for, cancel, confirm receipt of, delete or open an order from each row. A swipe, or the view
 * being set up, calls onRefresh, which asks the presenter for page 1. Reaching the end of the list
 * calls onLoadMore, which asks for the next page after a short delay. Both replies arrive in
 * onListSuccess or onError, where page, flag, loadingMore and listall decide whether a reply
 * replaces the rows or is appended to them. Row buttons open dialogs whose confirmation calls the
 * presenter, a successful cancel, delete or receipt reply reloads page 1, and an EventBus message
 * can force the same reload.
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

import androidx.annotation.Nullable;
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

public class OrderFragment2 extends BaseMvpFragment<OrderPresenter> implements OrderContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;

    /**
     * Page last requested. onRefresh resets it to 1 and onLoadMore raises it. undoLoadMore lowers
     * it again when that request fails, so the same page is asked for next time.
     */
    private int page = 1;
    private int total_page = 1;
    /**
     * Values of flag: REFRESH makes the next list reply replace the rows, and MORE makes it append
     * them.
     */
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Stays MORE after a load-more until the next onRefresh sets it back to REFRESH.
     */
    private int flag = REFRESH;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Rows loaded since the last refresh. A refresh reply replaces it with that reply's list, and
     * each later page is appended to it before it is handed to the adapter.
     */
    private List<OrderListBean.DataBean> listall = new ArrayList<>();//所有列表数据
    /**
     * Order status filter sent with every list request; nothing in this class changes it from 1.
     */
    private int status = 1;//订单状态
    /**
     * Row position of the last delete icon tapped, set just before the delete dialog opens.
     */
    private int choose_id;
    /**
     * Delays load-more requests by 500 ms. onRefresh and onDestroyView drop any pending one so it
     * cannot run after a reload or once the views are unbound.
     */
    private Handler handler = new Handler();
    /**
     * True from the moment a load-more request is sent until its reply or error arrives.
     */
    private boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, including while its view is destroyed, which is why Event checks
        // for a bound view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads arguments.
     */
    public static OrderFragment2 newInstance() {
        Bundle args = new Bundle();
        OrderFragment2 fragment = new OrderFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the closing onRefresh call, because that call
        // sends the first request through it.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(
                new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_line)));
        // The same footer is added to the list and registered as its load-more view, so
        // loadMoreFinish calls show their state in it.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView);

        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);

        // Loads page 1 as soon as the views exist, with the refresh spinner showing.
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_fragment1;
    }

    /**
     * 订单列表数据
     *
     * @param bean
     */
    @Override
    public void onListSuccess(OrderListBean bean) {
        // The spinner is stopped for both kinds of request, refresh and load-more.
        swipeRefreshLayout.setRefreshing(false);
        // A non-success code gives a load-more page back. This must run before loadingMore is
        // cleared, because undoLoadMore acts only while that flag is still set.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        loadingMore = false;
        if (bean.getCode() == 1) {
            // On a refresh the reply becomes the whole list. An empty or null one tells the list
            // there is no data and nothing more to load.
            if (flag == REFRESH) {
                if (listall != null) {
                    listall.clear();//添加之前清除
                }
                listall = bean.getData();
                if (listall == null || listall.size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }

            }
            // Otherwise the footer follows the page count. With a total of 3 pages, a reply for
            // page 2 reports more to load and a reply for page 3 reports the end.
            if (flag == REFRESH && (listall == null || listall.size() == 0)) {
                // The empty state reported above stands.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }

            // Only this reply's rows are passed on; showList either builds a new adapter (after a
            // refresh) or appends them to listall.
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * 取消订单
     *
     * @param bean
     */
    @Override
    public void onCancelSuccess(BaseBean bean) {
        // The server message is shown whatever the code; only success reloads page 1, so the
        // cancelled order is fetched again with its new state.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            onRefresh();
        }
    }

    /**
     * 删除订单
     *
     * @param bean
     */
    @Override
    public void onDelSuccess(BaseBean bean) {
        // As with cancelling, the message is always shown, and only success reloads page 1 instead
        // of removing the row locally.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            onRefresh();
        }
    }

    /**
     * 确认收货
     *
     * @param object
     */
    @Override
    public void onAcceptSuccess(JsonObject object) {
        // The reply is read as a map first to check code and msg. It is parsed into
        // AcceptOrderBean only on success, and the toast shows its getGetAsl3 value before page 1
        // is reloaded.
        String json = object.toString();
        Map<String, Object> map = FastJsonUtils.jsonToMap(json);
        if ((int) map.get("code") == 1) {
            AcceptOrderBean bean = JSON.parseObject(json, AcceptOrderBean.class);
            showToast("恭喜您获取ASL3：" + bean.getGetAsl3());
            onRefresh();
        } else {
            showToast((String) map.get("msg"));
        }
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
    public void onPayInfoSuccess(JsonObject object) {
        // On success, opens PayActivity with the order number taken from the reply's data;
        // otherwise shows the server message.
        String json = object.toString();
        Map<String, Object> map = FastJsonUtils.jsonToMap(json);
        if ((int) map.get("code") == 1) {
            OrderPayBean bean = JSON.parseObject(json, OrderPayBean.class);
            startActivity(new Intent(getActivity(), PayActivity.class)
                    .putExtra("order_no", bean.getData().getOsn()));
        } else {
            showToast((String) map.get("msg"));
        }

    }

    @Override
    public void onSearchSuccess(OrderSearchBean bean) {

    }

    @Override
    public void onReturnSuccess(BaseBean bean) {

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
    public void onError(Throwable e) {
        // Errors stop the spinner; a failed load-more gives its page back so it is asked for
        // again. Rows already shown stay as they are.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Rolls back a failed load-more: page returns to the last loaded page and the footer is told
     * more is available, so the next scroll to the end asks for the same page again. For example,
     * if page 2 has loaded and the request for page 3 fails, page goes back to 2. It does nothing
     * when no load-more is outstanding, so a failed refresh leaves page at 1.
     */
    private void undoLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and the annotated view fields are bound to it here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending load-more before unbinding; otherwise its runnable would still send a
        // request whose reply touches views that are no longer bound.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resets all paging state. A queued load-more is cancelled, an outstanding one is
        // forgotten, and the adapter reference is cleared so showList builds a fresh adapter from
        // the first page's rows instead of appending them.
        handler.removeCallbacksAndMessages(null);
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        // The account sent with the request is read from saved preferences under "ACCOUNT".
        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, page);
    }

    @Override
    public void onLoadMore() {
        /**
         * 上拉加载数据..
         */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                loadingMore = true;
                // page is raised before the request is sent, so a list showing page 1 asks for
                // page 2.
                page++;
                mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, page);
            }
        }, 500);
    }

    /**
     * 订单列表展示
     *
     * @param list
     */
    private void showList(final List<OrderListBean.DataBean> list) {
        // This reference is null right after onRefresh, so a refresh reply builds a new adapter
        // over its own rows and sets it on the list.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean>(getActivity(),
                    list, R.layout.order_list_item) {
                @Override
                public void convert(RecycleHolder holder, final OrderListBean.DataBean data, final int position) {
                    holder.setText(R.id.tv_time, data.getOrderId());
                    final TextView textView_2 = holder.findView(R.id.tv_2);

                    // Each status from 1 to 9 sets the price views, the status label, the tv_2
                    // text and which of tv_1, tv_2 and tv_3 are visible. A status outside that
                    // range matches no branch and leaves these views as this call found them. Only
                    // status 1 shows tv_1 (cancel) and the red pay button. Only status 3 shows
                    // tv_3 (logistics) and puts "确认收货" on tv_2.
                    if (data.getStatus() == 1) {//待支付
                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.setText(R.id.tv_order_status, "未支付");
                        holder.setText(R.id.tv_2, "立即付款");
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_red_bg3));
                        textView_2.setTextColor(getResources().getColor(R.color.white));
                        holder.setText(R.id.tv_1, "取消订单");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    } else if (data.getStatus() == 2) {//待发货
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "待发货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 3) {//已发货
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "已发货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_2, "确认收货");
                    } else if (data.getStatus() == 4) {//已收货,待评价
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "待评价");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 5) {//订单完成
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "已完成");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 6) {//取消订单
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.setText(R.id.tv_order_status, "订单已取消");
                        holder.setText(R.id.tv_2, "订单详情");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    } else if (data.getStatus() == 7) {//退货中
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "退货中");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 8) {//同意退货
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "同意退货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 9) {//已退货
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money, "¥" + data.getRealMoney());
                        textView_2.setTextColor(getResources().getColor(R.color.black));
                        textView_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "已退货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    }


                    // The totals are written for every status, after the branch above.
                    holder.setText(R.id.tv_price_all, "¥" + data.getTotalMoney());
                    holder.setText(R.id.tv_quantity_all, "共" + data.getTotalCount() + "件 应付总额：");

                    // This is the row's own nested goods list; each bind gives it a new layout
                    // manager and a new adapter over the row's goods.
                    RecyclerView recyclerView = holder.findView(R.id.recyclerView);
                    recyclerView.setLayoutManager(
                            new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    showDetailList(recyclerView, data.getGoodsInfo(), null, data.getStatus(),
                            data.getOrderId());


                    /**
                     * 取消订单
                     */
                    holder.findView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling is acted on only for status 1, the one case where tv_1 is
                            // made visible.
                            if (data.getStatus() == 1) {//待付款状态 取消订单
                                showTipDialog(data.getOrderId());
                            }
                        }
                    });
                    /**
                     * 立即付款 / 确认收货 / 订单详情
                     */
                    holder.findView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action is chosen by the text the status branch wrote into tv_2,
                            // so changing those labels changes what the button does. "立即付款" opens
                            // payment for this order id, "确认收货" asks to confirm receipt, and any
                            // other text opens the order details with id and status.
                            if (textView_2.getText().toString().trim().equals("立即付款")) {//待付款状态 立即付款
                                startActivity(new Intent(getActivity(), PayActivity.class)
                                        .putExtra("order_no", data.getOrderId()));
                            } else if (textView_2.getText().toString().trim().equals("确认收货")) {
                                showTip2Dialog(data.getOrderId());
                            } else {
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                        .putExtra("id", data.getOrderId())
                                        .putExtra("status", data.getStatus()));
                            }

                        }
                    });


                    // Tapping the row body opens the same detail screen as the details button.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                    .putExtra("id", data.getOrderId())
                                    .putExtra("status", data.getStatus()));

                        }
                    });

                    holder.findView(R.id.recyclerView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                    .putExtra("id", data.getOrderId())
                                    .putExtra("status", data.getStatus()));

                        }
                    });


                    /**
                     * 删除订单
                     */
                    holder.findView(R.id.image_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is stored before the dialog opens, but the delete
                            // request itself goes by order id.
                            choose_id = position;
                            showTip3Dialog(data.getOrderId());
                        }
                    });

                    /**
                     * 查看物流
                     */
                    holder.findView(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The logistics screen is given the express number of the first goods
                            // item, so this needs a row with at least one goods entry.
                            startActivity(new Intent(getActivity(), ExpressInfoActivity.class)
                                    .putExtra("id", data.getGoodsInfo().get(0).getExpNum()));
                        }
                    });
                }
            };

            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // Later pages are appended. If no rows are held, the page itself becomes the list;
            // otherwise its rows are added one by one, so 10 shown rows plus a page of 10 gives 20
            // rows passed to the adapter. A null page adds nothing to a non-empty list.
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
     * 订单商品列表
     *
     * @param recyclerView
     * @param list
     */
    private void showDetailList(RecyclerView recyclerView, List<OrderListBean.DataBean.GoodsInfoBean> list,
                                RecyclerAdapter recyclerAdapter, int status, final String order_id) {
        // A new adapter is made on every call, so each bind of an order row replaces its goods
        // adapter. The adapter parameter is only reassigned locally; the field of the same name is
        // not touched.
        recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean.GoodsInfoBean>(getActivity(),
                list, R.layout.order_list_item_layout) {
            @Override
            public void convert(RecycleHolder holder, final OrderListBean.DataBean.GoodsInfoBean data, int position) {
                holder.setText(R.id.tv_name, data.getGoodsName());
                holder.setImageRound(R.id.image_goods, data.getThumb());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                holder.setText(R.id.tv_quantity, "x" + data.getTotalCount());
                // A null spec is shown as empty text.
                holder.setText(R.id.tv_attr, data.getSpec() == null ? "" : data.getSpec());
                // Tapping a goods item opens the detail screen of its order, using the order id
                // and status captured from the outer row.
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                .putExtra("id", order_id)
                                .putExtra("status", status));

                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter);

    }


    /**
     * 取消订单提示
     */
    private void showTipDialog(final String order_id) {
        // Confirming sends the cancel request, whose reply comes back in onCancelSuccess and
        // reloads the list on success; the other button only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否取消该订单？")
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

    /**
     * 确认收货提示
     */
    private void showTip2Dialog(final String order_id) {
        // Confirming sends the receipt request, whose reply comes back in onAcceptSuccess.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否确认收货？")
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

    /**
     * 删除提示
     */
    private void showTip3Dialog(final String order_id) {
        // Confirming sends the delete request, whose reply comes back in onDelSuccess.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否删除该订单？")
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


    /**
     * Delivered on the main thread, so onRefresh may touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Any other message is ignored; only "order2_refresh" reloads this list, and only while its
        // views are bound (a recreated view loads the first page itself).
        if (messageEvent.getMessage().equals("order2_refresh") && swipeRefreshLayout != null) {
            onRefresh();
        }
    }


}
