/*
 * Shows one account's orders for status filter 3 as a pull-to-refresh, load-more list, and handles
 * cancel, confirm-receipt and delete actions on its rows. Refreshes and load-mores both go through
 * the presenter's getOrderList, and the reply comes back to onListSuccess or onError. There, flag
 * decides whether the page replaces or extends listall, and moreLoading decides whether page must
 * be rolled back. showList builds the row adapter once per refresh and afterwards feeds it the
 * growing listall; each row binds a nested goods list through showDetailList. Row actions open a
 * confirmation dialog that calls the presenter, and the success callbacks refresh the list, as
 * does an EventBus message.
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
 * Serves as the presenter's view, the refresh listener and the load-more listener at once, so all
 * three sets of callbacks share page, flag and moreLoading.
 */
public class OrderFragment4 extends BaseMvpFragment<OrderPresenter> implements OrderContract.View, SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * Set in onCreateView and released in onDestroyView; after unbinding, the bound view fields
     * are null.
     */
    Unbinder unbinder;

    /**
     * page starts at 1, is reset when a refresh reply arrives and is advanced by onLoadMore.
     */
    private int page = 1;
    private int total_page = 1;
    /**
     * flag records which kind of request was sent last: onRefresh sets REFRESH, the load-more
     * runnable sets MORE, and onListSuccess reads it to decide whether to replace or append.
     */
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    private int flag = REFRESH;
    /**
     * True only from the moment a delayed load-more fires until its reply or error arrives.
     * undoLoadMore acts only while it is set, so a failed refresh never moves page.
     */
    private boolean moreLoading;
    /**
     * Carries the 500 ms delayed load-more; onRefresh removes anything still queued on it.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * Null until the first showList and again after each successful refresh reply, which makes
     * showList build a fresh adapter.
     */
    private RecyclerAdapter recyclerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_fragment1;
    }

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static OrderFragment4 newInstance() {
        Bundle args = new Bundle();
        OrderFragment4 fragment = new OrderFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the whole fragment life, which is longer than its view, so Event must
        // check that the views are still bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        // The presenter is created and attached first, because onRefresh at the end of this method
        // calls it straight away.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 添加分割线。
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_line)));
        // One view serves as both footer and load-more indicator, so the loadMoreFinish calls in
        // onListSuccess and undoLoadMore change what the footer shows.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        recyclerView.setLoadMoreListener(this); // 加载更多的监听。
        // Starts the first load: a page-1 request in REFRESH mode.
        onRefresh();
    }

    @Override
    public void onListSuccess(OrderListBean bean) {
        // Any reply ends the pull-to-refresh spinner, whatever its code.
        swipeRefreshLayout.setRefreshing(false);
        // undoLoadMore has to run before moreLoading is cleared below. In the other order it would
        // find the flag false and leave page one step too high.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        moreLoading = false;
        // A reply whose code is not 1 changes nothing except stopping the spinner and giving back
        // a load-more page.
        if (bean.getCode() == 1) {
            // A refresh reply replaces everything. The adapter is dropped so showList builds a new
            // one over the new data, and page returns to 1 because onRefresh always asks for page
            // 1.
            if (flag == REFRESH){
                recyclerAdapter = null;
                page = 1;
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                // An empty or missing first page marks the footer as empty with no more pages. It
                // still builds an adapter, so the list shows no rows, and returns before the
                // page-count check.
                if (listall == null || listall.size() == 0){
                    recyclerView.loadMoreFinish(true, false);
                    showList(bean.getData());
                    return;
                }
            }
            // More pages remain while the server's total exceeds the page just loaded. Example:
            // with totalPage 3, the footer stays open after page 1 and page 2 and closes once page
            // is 3.
            if (bean.getTotalPage() > page){
                recyclerView.loadMoreFinish(false, true);
            }else{
                recyclerView.loadMoreFinish(false, false);
            }
            // For a refresh reply this builds the new adapter; for a load-more reply it appends
            // the page to listall.
            showList(bean.getData());
        }

    }

    @Override
    public void onDetailSuccess(OrderDetailBean bean) {

    }

    @Override
    public void onCancelSuccess(BaseBean bean) {
        // The server message is shown whatever the result; only success reloads the list from page
        // 1.
        showToast(bean.getMsg());
        if (bean.getCode()==1){
            onRefresh();
        }
    }

    @Override
    public void onAnotherSuccess(BaseBean bean) {

    }

    @Override
    public void onReturnSuccess(BaseBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        // Handled the same way as a cancel: the message first, then a page-1 reload on code 1.
        showToast(bean.getMsg());
        if (bean.getCode()==1){
            onRefresh();
        }
    }

    @Override
    public void onAcceptSuccess(JsonObject object) {
        // The reply is read twice: as a map for code and msg, and, on success, as an
        // AcceptOrderBean for the reward amount.
        String json=object.toString();

        Map<String, Object> map = FastJsonUtils.jsonToMap(json);
        // The cast unboxes the parsed code, so a reply without an integer code throws here instead
        // of showing a message.
        if ((int) map.get("code") == 1) {
            AcceptOrderBean acceptOrderBean = JSON.parseObject(json, AcceptOrderBean.class);
            showToast("恭喜您获取ASL3：" + acceptOrderBean.getGetAsl3());
            onRefresh();
        } else {
            showToast((String) map.get("msg"));
        }
    }

    @Override
    public void onPayInfoSuccess(JsonObject object) {

    }

    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {

    }

    @Override
    public void onSearchSuccess(OrderSearchBean bean) {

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
        // The spinner stops. A failed load-more moves page back and reopens the footer.
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Rolls back exactly one page++ from onLoadMore. Example: page is 2 after the runnable, a
     * failure brings it back to 1, and the next scroll to the end asks for page 2 again. Clearing
     * moreLoading first keeps a second call from decrementing twice.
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
        // The base class inflates the layout, and binding right after fills swipeRefreshLayout and
        // recyclerView from that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until a new view is created, the bound view fields are null.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on here as well, so refreshes started from initView, a dialog
        // result or an event also show it.
        swipeRefreshLayout.setRefreshing(true);
        // Dropping a queued load-more and clearing moreLoading means no page++ can run after this
        // refresh, and a later error will not roll page back.
        loadMoreHandler.removeCallbacksAndMessages(null);
        moreLoading = false;
        flag = REFRESH;
        // Always requests page 1, with the fixed status filter and the account saved under
        // ACCOUNT. page itself is reset only when the reply arrives.
        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, 1);
    }

    @Override
    public void onLoadMore() {
        // The request waits 500 ms. flag, moreLoading and page change only when it fires, so a
        // refresh in between cancels it without leaving any state to undo.
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = MORE;
                moreLoading = true;
                // page is advanced before the call, so the request asks for the next page: from
                // page 1 it sends page 2.
                page++;
                mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, page);
            }
        }, 500);
    }

    /**
     * Fixed filter sent with every list request.
     */
    private int status = 3;
    /**
     * Rows shown so far: a refresh reply replaces this list, and load-more replies are appended to
     * it.
     */
    private List<OrderListBean.DataBean> listall = new ArrayList<>();
    private void showList(List<OrderListBean.DataBean> list) {
        // No adapter means a first load or a fresh refresh reply, so a new adapter is built over
        // list and attached. Otherwise list is a further page and is merged into listall.
        if (recyclerAdapter == null){
            recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean>(getActivity(), list, R.layout.order_list_item) {
                @Override
                public void convert(RecycleHolder holder, OrderListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_time, data.getOrderId());
                    TextView tv_2 = holder.findView(R.id.tv_2);
                    // Each status branch sets the visibility of every action view, because rows
                    // are reused and must not keep the previous order's buttons. A status outside
                    // 1 to 9 sets none of them, so such a row keeps whatever its last binding
                    // left.
                    if (data.getStatus() == 1) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.setText(R.id.tv_order_status, "未支付");
                        // This label is the text the tv_2 click handler matches to open payment.
                        holder.setText(R.id.tv_2, "立即付款");
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_red_bg3));
                        tv_2.setTextColor(getResources().getColor(R.color.white));
                        holder.setText(R.id.tv_1, "取消订单");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    } else if (data.getStatus() == 2) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money,  "¥"+data.getRealMoney());
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "待发货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 3) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money,  "¥"+data.getRealMoney());
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "已发货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        // Only the status 3 branch shows tv_3, the link whose click reads the
                        // first goods item.
                        holder.findView(R.id.tv_3).setVisibility(View.VISIBLE);
                        // This label sends tv_2 clicks to the confirm-receipt dialog.
                        holder.setText(R.id.tv_2, "确认收货");
                    } else if (data.getStatus() == 4) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money,  "¥"+data.getRealMoney());
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "待评价");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 5) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money,  "¥"+data.getRealMoney());
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "已完成");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    } else if (data.getStatus() == 6) {
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.findView(R.id.tv_pay_money).setVisibility(View.GONE);
                        holder.findView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.setText(R.id.tv_order_status, "订单已取消");
                        holder.setText(R.id.tv_2, "订单详情");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                    }else if (data.getStatus() == 7) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money,  "¥"+data.getRealMoney());
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "退货中");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    }else if (data.getStatus() == 8) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money,  "¥"+data.getRealMoney());
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "同意退货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    }else if (data.getStatus() == 9) {
                        holder.findView(R.id.tv_pay_money).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pay_money,  "¥"+data.getRealMoney());
                        tv_2.setTextColor(getResources().getColor(R.color.black));
                        tv_2.setBackground(getResources().getDrawable(R.drawable.tv_bg));
                        holder.setText(R.id.tv_order_status, "已退货");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                        holder.findView(R.id.tv_2).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_2, "订单详情");
                    }
                    holder.setText(R.id.tv_price_all, "¥"+data.getTotalMoney());
                    holder.setText(R.id.tv_quantity_all, "共" + data.getTotalCount() + "件" + " " + "应付总额：");
                    // Each order row nests its own goods list and gets a new layout manager and
                    // adapter on every bind.
                    RecyclerView r = holder.findView(R.id.recyclerView);
                    r.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    showDetailList(r, data.getGoodsInfo(), null, data.getStatus(), data.getOrderId());
                    // Listeners are set on every bind and capture this row's data, replacing those
                    // of the order the row showed before. tv_1 acts only for status 1, the only
                    // branch that shows it.
                    holder.findView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (data.getStatus() == 1) {
                                showTipDialog(data.getOrderId());
                            }
                        }
                    });
                    TextView textView = holder.findView(R.id.tv_2);
                    holder.findView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action is chosen by the label convert wrote, not by status. The
                            // status 1 label opens PayActivity, the status 3 label opens the
                            // confirm-receipt dialog, and every other label opens the detail
                            // screen.
                            if (textView.getText().toString().trim().equals("立即付款")) {
                                startActivity(new Intent(getActivity(), PayActivity.class).putExtra("order_no", data.getOrderId()));
                            } else if (textView.getText().toString().trim().equals("确认收货")) {
                                showTip2Dialog(data.getOrderId());
                            } else {
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", data.getOrderId())
                                        .putExtra("status", data.getStatus()));
                            }
                        }
                    });

                    holder.findView(R.id.tv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads getExpNum from the first goods item, so the order must have at
                            // least one goods item.
                            startActivity(new Intent(getActivity(), ExpressInfoActivity.class).putExtra("id", data.getGoodsInfo().get(0).getExpNum()));
                        }
                    });

                    // Tapping the card body or the nested goods list opens the same detail screen
                    // that tv_2 opens for most statuses.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", data.getOrderId())
                                    .putExtra("status", data.getStatus()));
                        }
                    });
                    holder.findView(R.id.recyclerView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", data.getOrderId())
                                    .putExtra("status", data.getStatus()));
                        }
                    });

                    // Delete asks for confirmation first, and onDelSuccess refreshes the list once
                    // the server accepts.
                    holder.findView(R.id.image_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            choose_id = position;
                            showTip3Dialog(data.getOrderId());
                        }
                    });


                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }else{


            // If nothing is held yet, listall takes the page as it is. Otherwise the page is
            // appended item by item, and a null page adds nothing.
            if (listall == null || listall.size() == 0){
                listall = list;
            }else{
                for (int i = 0 ; list != null && i < list.size(); i ++){
                    listall.add(list.get(i));
                }
            }

            // The adapter is given the whole merged list, not just the new page.
            recyclerAdapter.onDateChange(listall);
        }


    }

    /**
     * Builds the goods sub-list for one order. status and order_id are captured so that tapping a
     * goods item opens that order's detail screen.
     */
    private void showDetailList(RecyclerView r, List<OrderListBean.DataBean.GoodsInfoBean> list, RecyclerAdapter adapter, int status, String order_id) {
        r.setAdapter(new RecyclerAdapter<OrderListBean.DataBean.GoodsInfoBean>(getActivity(), list, R.layout.order_list_item_layout) {
            @Override
            public void convert(RecycleHolder holder, OrderListBean.DataBean.GoodsInfoBean data, int position) {
                holder.setText(R.id.tv_name, data.getGoodsName());
                holder.setImageRound(R.id.image_goods, data.getThumb());
                holder.setText(R.id.tv_price, "¥"+data.getPrice());
                holder.setText(R.id.tv_quantity, "x" + data.getTotalCount());
                // A missing spec shows as empty text.
                holder.setText(R.id.tv_attr, data.getSpec()==null?"":data.getSpec());
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", order_id)
                                .putExtra("status", status));
                    }
                });
            }
        });
    }


    private int choose_id;
    /**
     * The three confirmation dialogs differ only in their message and presenter call: cancel,
     * confirm receipt and delete. The positive button sends the request, and the negative one only
     * closes the dialog.
     */
    private void showTipDialog(String id) {
        AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否取消该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.cancelOrder(id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog1.show();
    }

    private void showTip2Dialog(String id) {
        AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否确认收货？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The reply goes to onAcceptSuccess, which shows the reward and refreshes
                        // on code 1.
                        mPresenter.acceptOrder(id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog1.show();
    }

    private void showTip3Dialog(String id) {
        AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否删除该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.deleteOrder(id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog1.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only the order4_refresh message triggers a reload, and only while the bound views exist.
        // After the view is destroyed, unbind leaves swipeRefreshLayout null, and onRefresh would
        // fail on it.
        if (event.getMessage().equals("order4_refresh") && swipeRefreshLayout != null) {
            onRefresh();
        }
    }


}
