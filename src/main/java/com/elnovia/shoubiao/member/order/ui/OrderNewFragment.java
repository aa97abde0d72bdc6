/*
 * Shows one paged list of orders filtered by a status value, lets the user act on each order, and
 * reloads the list after an action succeeds. Requests go through OrderPresenter, and the results
 * come back to the OrderContract.View callbacks, where code 1 means success and 403 opens the
 * login screen. The fields page, flag and loadingMore are shared by onRefresh, the delayed
 * onLoadMore task, onListSuccess and onError, which decide whether a page replaces or extends
 * listall and roll the page back on failure. Each order row's buttons are labelled from the
 * order's status and act on that label text. EventBus messages can also force a reload or show an
 * upgrade sheet.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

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
import com.elnovia.shoubiao.pay.ui.UpgradeFragment;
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
 * The fragment is its own refresh and load-more listener, so a swipe gesture calls onRefresh
 * directly and reaching the footer calls onLoadMore directly.
 */
public class OrderNewFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.View
        , SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    @BindView(R.id.recycler_view)
    com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Order status filter sent with every list request; onCreate reads it from the arguments, and
     * it stays 0 when no arguments were given.
     */
    private int status = 0;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Rows currently shown. A refresh replaces it with the first page's list, and showList extends
     * it in place for later pages. It can become null when the server returns no data.
     */
    private List<OrderListBean.DataBean> listall = new ArrayList<>();

    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * 1-based number of the last requested page. The load-more task raises it before sending a
     * request, and undoLoadMore lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Tells onListSuccess whether the incoming page replaces the list (REFRESH) or is appended to
     * it (MORE). It is set by onRefresh and by the load-more task.
     */
    private int flag = REFRESH;
    /**
     * Runs the delayed load-more requests. onRefresh empties its queue, so a pending page request
     * cannot fire after the list has been reset.
     */
    private final Handler handler = new Handler();
    /**
     * True only while a load-more request is in flight. undoLoadMore uses it to tell whether a
     * failure belongs to a load-more call.
     */
    private boolean loadingMore = false;

    private int choose_id;

    /**
     * Creates a fragment for one status. The status is passed through the arguments, so the value
     * is still there when the fragment is rebuilt from those arguments.
     */
    public static Fragment getDatalist(int status) {
        OrderNewFragment fragment = new OrderNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the Event handler stops receiving messages once
        // the fragment is destroyed.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            status = getArguments().getInt("status", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_new;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the onRefresh call at the end of this method sends
        // the first request.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.gray_line)));
        // The same view is added as the footer and set as the load-more view. The list shows it at
        // the bottom and updates it through loadMoreFinish.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(this);
        // Loads page 1 as soon as the views are set up.
        onRefresh();
    }

    @Override
    public void onListSuccess(OrderListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A non-success code undoes any load-more in flight, so its page increment is reverted
        // before loadingMore is cleared below.
        if (bean.getCode() != 1) {
            undoLoadMore();
        }
        loadingMore = false;
        if (bean.getCode() == 1) {
            if (flag == REFRESH) {
                // On refresh the old rows are dropped and the received list becomes listall
                // itself. Later pages appended in showList go into that same list object.
                if (listall != null) {
                    listall.clear();
                }
                listall = bean.getData();
                // An empty first page tells the footer that the list is empty and that there is
                // nothing more to load.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    recyclerView.loadMoreFinish(true, false);
                }
            }
            if (flag == REFRESH && (bean.getData() == null || bean.getData().size() == 0)) {
                // The empty state set above is kept.
            } else if (bean.getTotalPage() > page) {
                recyclerView.loadMoreFinish(false, true);
            } else {
                recyclerView.loadMoreFinish(false, false);
            }
            // On refresh, onRefresh has set recyclerAdapter to null, so showList builds a new
            // adapter. On load-more, showList appends to the existing adapter.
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
    public void onSearchSuccess(OrderSearchBean bean) {
    }

    /**
     * A successful cancel reloads the list from page 1, so the order appears with its new status.
     * Code 403 leads to the login screen.
     */
    @Override
    public void onCancelSuccess(BaseBean bean) {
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

    /**
     * Handled the same way as a cancellation: reload on success, login screen on 403, message only
     * otherwise.
     */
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

    /**
     * The response is read twice. It is first turned into a map only to check code. On success it
     * is parsed into AcceptOrderBean, whose getAsl3 value is shown in the toast before the list
     * reloads.
     */
    @Override
    public void onAcceptSuccess(JsonObject bean) {
        String data = bean.toString();
        Map<String, Object> map = FastJsonUtils.jsonToMap(data);
        if ((int) map.get("code") == 1) {
            AcceptOrderBean acceptOrderBean = JSON.parseObject(data, AcceptOrderBean.class);
            showToast("恭喜您获取ASL3：" + acceptOrderBean.getGetAsl3());
            onRefresh();
        } else {
            showToast((String) map.get("msg"));
        }
    }

    @Override
    public void onReturnSuccess(BaseBean bean) {
    }

    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {
    }

    /**
     * On success, opens the payment screen with the order number (osn) returned by the server. A
     * failure only shows the msg field.
     */
    @Override
    public void onPayInfoSuccess(JsonObject bean) {
        String data = bean.toString();
        Map<String, Object> map = FastJsonUtils.jsonToMap(data);
        if ((int) map.get("code") == 1) {
            OrderPayBean payBean = JSON.parseObject(data, OrderPayBean.class);
            startActivity(new Intent(getActivity(), PayActivity.class)
                    .putExtra("order_no", payBean.getData().getOsn()));
        } else {
            showToast((String) map.get("msg"));
        }


    }

    /**
     * On success, posts jump_car for other subscribers and brings MainActivity forward.
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the task.
     */
    @Override
    public void onAnotherSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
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
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    /**
     * A request failure stops the refresh spinner and rolls back a load-more, but keeps the rows
     * already shown.
     */
    @Override
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        undoLoadMore();
    }

    /**
     * Example: a load-more raised page from 2 to 3 and then failed. page goes back to 2 and the
     * footer is set to allow loading again, so the next attempt asks for page 3 once more. A
     * refresh failure changes nothing here, because loadingMore is false then.
     */
    private void undoLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            page--;
            recyclerView.loadMoreFinish(false, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it touches views. order_refresh reloads the list,
     * upgrade_level opens the upgrade sheet, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("order_refresh")) {
            onRefresh();
        } else if (event.getMessage().equals("upgrade_level")) {
            showCommonDialog();
        }
    }

    /**
     * Shows UpgradeFragment through the child fragment manager, which ties the sheet to this
     * fragment's lifecycle. Exceptions thrown by show are caught here and not passed on.
     */
    private void showCommonDialog() {
        FragmentManager fm = getChildFragmentManager();
        UpgradeFragment bottomSheetDialog = new UpgradeFragment();
        bottomSheetDialog.setOnDialogListener(new UpgradeFragment.OnDialogListener() {
            @Override
            public void onDialogClick() {

            }
        });
        try {
            if (!bottomSheetDialog.isVisible()) {
                bottomSheetDialog.show(fm, "fragment_bottom_dialog");
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Resets all paging state, then asks for page 1 using the stored ACCOUNT preference and this
     * fragment's status.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Drops any delayed load-more task that has not run yet, so it cannot raise page after
        // this reset.
        handler.removeCallbacksAndMessages(null);
        loadingMore = false;
        // Makes showList build a new adapter for the fresh first page instead of appending to the
        // old one.
        recyclerAdapter = null;
        flag = REFRESH;
        page = 1;
        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, page);
    }


    /**
     * The request waits 500 ms. loadingMore, flag and page change only when the task runs, so a
     * refresh in the meantime cancels it with no state to undo.
     */
    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = true;
                flag = MORE;
                page++;
                mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "ACCOUNT"), status, page);
            }
        }, 500);
    }


    /**
     * The parameter hides the field: it holds the page just received. A null adapter means a first
     * page, so a new adapter is bound to that list. Otherwise the page's rows are appended to
     * this.listall, or the page becomes this.listall when the field is null or empty, and the
     * adapter gets the combined list.
     */
    private void showList(List<OrderListBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean>(getActivity(), listall, R.layout.order_list_item_new) {
                @Override
                public void convert(RecycleHolder holder, OrderListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_order_num, "订单编号：" + data.getOrderId());
                    holder.setText(R.id.tv_order_status, data.getStatusMsg());
                    holder.setText(R.id.tv_price, "¥" + data.getRealMoney());
                    holder.setText(R.id.tv_price_1, "¥" + data.getTotalMoney());
                    holder.setText(R.id.tv_quantity, "共计" + data.getTotalCount() + "件商品");
                    // Button labels follow the order status: 1 gets pay and cancel, 2 only remind
                    // shipping, 3 confirm receipt and view logistics, 4 and 5 review and buy
                    // again, and 6 to 11 only view details. Any other status leaves both buttons
                    // as the recycled row had them.
                    if (data.getStatus() == 1) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_red, "付款");
                        holder.setText(R.id.tv_gray, "取消订单");
                    } else if (data.getStatus() == 2) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.GONE);
                        holder.setText(R.id.tv_red, "提醒发货");
                    } else if (data.getStatus() == 3) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_red, "确认收货");
                        holder.setText(R.id.tv_gray, "查看物流");
                    } else if (data.getStatus() == 4) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_red, "评价");
                        holder.setText(R.id.tv_gray, "再次购买");
                    } else if (data.getStatus() == 5) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_red, "评价");
                        holder.setText(R.id.tv_gray, "再次购买");
                    } else if (data.getStatus() == 6) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.GONE);
                        holder.setText(R.id.tv_red, "查看详情");
                    } else if (data.getStatus() == 7) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.GONE);
                        holder.setText(R.id.tv_red, "查看详情");
                    } else if (data.getStatus() == 8) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.GONE);
                        holder.setText(R.id.tv_red, "查看详情");
                    } else if (data.getStatus() == 9) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.GONE);
                        holder.setText(R.id.tv_red, "查看详情");
                    } else if (data.getStatus() == 10) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.GONE);
                        holder.setText(R.id.tv_red, "查看详情");
                    } else if (data.getStatus() == 11) {
                        holder.findView(R.id.tv_red).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_gray).setVisibility(View.GONE);
                        holder.setText(R.id.tv_red, "查看详情");
                    }
                    // Each order row gets its own nested goods list, rebuilt every time the row is
                    // bound.
                    RecyclerView view = holder.findView(R.id.recycler_view);
                    view.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    showDetailList(view, data.getGoodsInfo(), null, data.getStatus(), data.getOrderId());
                    TextView tv_red = holder.findView(R.id.tv_red);
                    TextView tv_gray = holder.findView(R.id.tv_gray);
                    // The click handlers act on the button's current text, not on the status. A
                    // label changed above must also be changed in the matching branch here.
                    holder.findView(R.id.tv_red).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tv_red.getText().toString().trim().equals("付款")) {
                                startActivity(new Intent(getActivity(), PayActivity.class)
                                        .putExtra("order_no", data.getOrderId()));
                            } else if (tv_red.getText().toString().trim().equals("查看详情")) {
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                        .putExtra("id", data.getOrderId())
                                        .putExtra("status", data.getStatus()));
                            } else if (tv_red.getText().toString().trim().equals("提醒发货")) {
                                // Reminding the seller to ship only shows a toast; no request is
                                // sent.
                                showToast("提醒成功！");
                            } else if (tv_red.getText().toString().trim().equals("确认收货")) {
                                // Receipt is confirmed only after the dialog, and the result
                                // arrives in onAcceptSuccess.
                                showTip2Dialog(data.getOrderId());
                            } else if (tv_red.getText().toString().trim().equals("评价")) {
                                startActivity(new Intent(getActivity(), CommentGoodsListActivity.class)
                                        .putExtra("order_id", data.getOrderId()));
                            } else if (tv_red.getText().toString().trim().equals("再次购买")) {
                                // A buy-again request ends in onAnotherSuccess.
                                mPresenter.anotherOrder(data.getOrderId());
                            }
                        }
                    });

                    holder.findView(R.id.tv_gray).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tv_gray.getText().toString().trim().equals("查看物流")) {
                                // Uses the express number of the first goods entry to track the
                                // whole order.
                                startActivity(new Intent(getActivity(), ExpressInfoActivity.class)
                                        .putExtra("id", data.getGoodsInfo().get(0).getExpNum()));
                            } else if (tv_gray.getText().toString().trim().equals("再次购买")) {
                                mPresenter.anotherOrder(data.getOrderId());
                            } else if (tv_gray.getText().toString().trim().equals("取消订单")) {
                                showTipDialog(data.getOrderId());
                            }
                        }
                    });

                    // The delete icon appears only for orders with status 5 or 6.
                    if (data.getStatus() == 6 || data.getStatus() == 5) {
                        holder.findView(R.id.image_delete).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.image_delete).setVisibility(View.GONE);
                    }

                    holder.findView(R.id.image_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choose_id = position;
                            // Deleting needs confirmation in showDelDialog, and the list reloads
                            // in onDelSuccess.
                            showDelDialog(data.getOrderId());
                        }
                    });

                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            if (this.listall != null && this.listall.size() != 0) {
                for (int i = 0; listall != null && i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            } else {
                this.listall = listall;
            }

            // The adapter gets the combined list, so it shows every page loaded so far.
            recyclerAdapter.onDateChange(this.listall);
        }

    }

    /**
     * Binds one order's goods into the nested list. Tapping any goods row opens the order detail
     * screen with the order id and status captured here.
     */
    private void showDetailList(RecyclerView view, List<OrderListBean.DataBean.GoodsInfoBean> list,
                                RecyclerAdapter adapter, int orderStatus, String order_id) {
        RecyclerAdapter adapter1 = new RecyclerAdapter<OrderListBean.DataBean.GoodsInfoBean>(getActivity(), list, R.layout.order_list_item_layout) {

            @Override
            public void convert(RecycleHolder holder, OrderListBean.DataBean.GoodsInfoBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getGoodsName());
                holder.setImageRound(R.id.image_goods, bean.getThumb());
                holder.setText(R.id.tv_price, bean.getPrice());
                holder.setText(R.id.tv_quantity, "×" + bean.getTotalCount());
                // A null spec is shown as empty text instead of being passed to setText.
                holder.setText(R.id.tv_attr, bean.getSpec() == null ? "" : bean.getSpec());
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                .putExtra("id", order_id).putExtra("status", orderStatus));
                    }
                });

            }
        };
        view.setAdapter(adapter1);
    }

    /**
     * Asks before cancelling. Only the positive button sends cancelOrder, whose result reaches
     * onCancelSuccess.
     */
    private void showTipDialog(String order_id) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否取消该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mPresenter.cancelOrder(order_id);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).create().show();
    }

    //确认收货
    private void showTip2Dialog(String order_id) {
        // Only the positive button sends acceptOrder; the negative button just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否确认收货？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mPresenter.acceptOrder(order_id);

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Asks before deleting, using a standard dialog. Only the positive button sends deleteOrder,
     * whose result reaches onDelSuccess.
     */
    private void showTip3Dialog(String order_id) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否删除该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mPresenter.deleteOrder(order_id);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).create().show();
    }


    /**
     * Confirmation dialog with a custom layout, opened by the delete icon. Touching outside does
     * not close it, so only its two buttons do.
     */
    public void showDelDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.cancel_order_layout,
                null);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        TextView cancel = mView.findViewById(R.id.tv_cancel);
        TextView confirm = mView.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent before the dialog closes, and its outcome is reported
                // through onDelSuccess.
                mPresenter.deleteOrder(id);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
