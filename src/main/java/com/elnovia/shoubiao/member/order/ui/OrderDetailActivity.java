/*
 * Shows one order's details. initView reads the "id" and "status" extras, sets up two vertical
 * lists, attaches an OrderPresenter and requests the detail. onDetailSuccess then fills the price,
 * order, receiver and address views and the goods list, always from the first data entry. Each
 * goods row can open express info or goods detail, or open a return dialog whose confirm button
 * calls returnOrder. onReturnSuccess then hides tvRight, reloads the detail and posts
 * "order_refresh". The activity registers on EventBus in onCreate and unregisters in onDestroy; an
 * "upgrade_level" event opens an UpgradeFragment dialog.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
import com.elnovia.shoubiao.member.order.bean.OrderSearchBean;
import com.elnovia.shoubiao.member.order.contract.OrderContract;
import com.elnovia.shoubiao.member.order.presenter.OrderPresenter;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.elnovia.shoubiao.pay.ui.UpgradeFragment;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseMvpActivity<OrderPresenter> implements OrderContract.View {

    /**
     * OrderDetailActivity_ViewBinding assigns each of these fields from the view with the matching
     * id and sets it back to null in its unbind.
     */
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
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_asl1)
    TextView tvAsl1;
    @BindView(R.id.tv_asl3)
    TextView tvAsl3;
    @BindView(R.id.tv_create_timr)
    TextView tvCreateTimr;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_wuliu_info)
    TextView tvWuliuInfo;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rl_pay_money)
    RelativeLayout rlPayMoney;
    @BindView(R.id.detail_recycler_view)
    RecyclerView detailRecyclerView;
    @BindView(R.id.tv_low)
    TextView tvLow;
    @BindView(R.id.rl_low)
    RelativeLayout rlLow;
    /**
     * Order id taken from the "id" extra; it is sent to getOrderDetail on load and again after a
     * return, and it is the order id passed to returnOrder.
     */
    private String id;
    /**
     * Adapter for detailRecyclerView; showDetailList builds a new one on every successful detail
     * response.
     */
    private RecyclerAdapter recyclerAdapter1;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Order id copied from the first detail entry and passed as the "order_no" extra to
     * PayActivity; it stays null until a response with code 1 arrives.
     */
    private String order_no;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is what lets Event receive posts; onDestroy unregisters to balance it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    /**
     * Value of the "status" extra, defaulting to 0 when the extra is absent; only initView reads
     * it, to pick which pay views are visible.
     */
    private int status = 0;

    @Override
    public void initView() {
        // Makes the status bar transparent with topView as the view behind it, sets the navigation
        // bar colour and turns on automatic dark status-bar icons.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color).autoDarkModeEnable(true).init();
        tvTitleToolbar.setText("订单详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        detailRecyclerView.setLayoutManager(linearLayoutManager1);

        // Both lists sit inside the NestedScrollView content, so turning off their own nested
        // scrolling lets the outer view do the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        detailRecyclerView.setNestedScrollingEnabled(false);
        detailRecyclerView.setHasFixedSize(false);


        // The presenter must be attached before getOrderDetail, because results come back through
        // this view's callbacks.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);

        // If the extra is missing, id is null and that null is what gets requested.
        id = getIntent().getStringExtra("id");
        mPresenter.getOrderDetail(id);

        status = getIntent().getIntExtra("status", 0);
        // Status 1 shows the pay button and hides the paid-amount row. Status 6 leaves both views
        // as the layout sets them. Any other value, including the default 0, shows the paid-amount
        // row.
        if (status == 1) {
            btnPay.setVisibility(View.VISIBLE);
            rlPayMoney.setVisibility(View.GONE);
        } else if (status == 6) {

        } else {
            rlPayMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This and the other empty callbacks are OrderContract.View members that this screen takes no
     * action on.
     */
    @Override
    public void onListSuccess(OrderListBean bean) {

    }

    @Override
    public void onSearchSuccess(OrderSearchBean bean) {

    }

    @Override
    public void onCancelSuccess(BaseBean bean) {

    }

    @Override
    public void onDetailSuccess(OrderDetailBean bean) {
        // Code 1 fills the screen, code 403 sends the user to login, and any other code only shows
        // the server message.
        if (bean.getCode() == 1) {
            showDetailList(bean.getData().get(0).getGoodsInfo());
            if (null != bean.getData()&&null!=bean.getData().get(0).getGoodsInfo()&&bean.getData().get(0).getGoodsInfo().size()>0) {
                // The low-fee row depends only on the first goods item's low flag; when the flag
                // is set, the row shows the order's lowFee text.
                if (bean.getData().get(0).getGoodsInfo().get(0).isLow()) {
                    rlLow.setVisibility(View.VISIBLE);
                    tvLow.setText(bean.getData().get(0).getLowFee());
                } else {
                    rlLow.setVisibility(View.GONE);
                }
            }
            // Saved for the pay button, which sends it on to PayActivity.
            order_no = bean.getData().get(0).getOrderId();
            // The total and the real (paid) amounts are both shown with a "¥" prefix.
            tvPriceAll.setText("¥" + bean.getData().get(0).getTotalMoney());
            tvPayMoney.setText("¥" + bean.getData().get(0).getRealMoney());
            tvOrderNum.setText(bean.getData().get(0).getOrderId());
            tvAsl1.setText(bean.getData().get(0).getAsl1());
            tvAsl3.setText(bean.getData().get(0).getAsl3());
            tvCreateTimr.setText(Utils.getTimeFormat2(bean.getData().get(0).getCreateTime()));

            tvReceiver.setText(bean.getData().get(0).getReceiver());
            tvPhone.setText(bean.getData().get(0).getMobile());
            // Address parts are joined with no separator, so province "A", city "B", district "C"
            // and place "D" show as "ABCD".
            tvLocation.setText(bean.getData().get(0).getProvince() + bean.getData().get(0).getCity() + bean.getData().get(0).getDistrict() + bean.getData().get(0).getPlace());

        } else if (bean.getCode() == 403) {
            // On 403 the message is shown before LoginActivity is opened; this screen itself is
            // not finished.
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }


    @Override
    public void onReturnSuccess(BaseBean bean) {
        // Hiding tvRight and reloading the detail refreshes the rows' statuses; the
        // "order_refresh" post lets other subscribers reload their own order data.
        showToast(bean.getMsg());
        tvRight.setVisibility(View.GONE);
        mPresenter.getOrderDetail(id);

        EventBus.getDefault().post(new MessageEvent("order_refresh"));
    }


    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bean) {

    }

    @Override
    public void onAnotherSuccess(BaseBean bean) {

    }

    @Override
    public void onAcceptSuccess(JsonObject bean) {

    }

    @Override
    public void onPayInfoSuccess(JsonObject bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Both loading callbacks map to the base class toggle, true to show and false to hide.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    /**
     * Each call replaces the adapter on detailRecyclerView with a new one over the given list;
     * convert binds one goods item per row.
     */
    private void showDetailList(List<OrderDetailBean.DataBean.GoodsInfoBean> bean) {

        recyclerAdapter1 = new RecyclerAdapter<OrderDetailBean.DataBean.GoodsInfoBean>(this, bean, R.layout.order_detail_item_layout) {
            @Override
            public void convert(RecycleHolder holder, OrderDetailBean.DataBean.GoodsInfoBean data, int position) {
                holder.setImageRound(R.id.img_goods, data.getThumb());
                holder.setText(R.id.tv_name, data.getGoodsName());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                // Quantity is shown as "x" followed by the total count, e.g. "x2".
                holder.setText(R.id.tv_quantity, "x" + data.getTotalCount());//数量
                holder.setText(R.id.tv_attr, null == data.getSpec() ? "" : data.getSpec());
                // The express label is visible only when expNum is non-null and non-empty; that
                // same value is sent as "id" to ExpressInfoActivity.
                if (null == data.getExpNum() || data.getExpNum().equals("")) {//物流
                    holder.findView(R.id.tv_express).setVisibility(View.GONE);// gone
                } else {
                    holder.findView(R.id.tv_express).setVisibility(View.VISIBLE);
                }
                // The return label appears only for statusNum 2 or 3, and the status label only
                // for 7, 8 or 9; every other value hides both labels.
                if (data.getStatusNum() == 2 || data.getStatusNum() == 3) {//退款
                    holder.findView(R.id.tv_return).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tv_return).setVisibility(View.GONE);// gone
                }
                if (data.getStatusNum() == 7 || data.getStatusNum() == 8 || data.getStatusNum() == 9) {//状态
                    holder.findView(R.id.tv_status).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_status, data.getStatus());
                    // The server status text is shown as-is, except that "申请退货" is relabelled
                    // "退货中".
                    if (data.getStatus().equals("申请退货")) {
                        holder.setText(R.id.tv_status, "退货中");
                    }
                } else {
                    holder.findView(R.id.tv_status).setVisibility(View.GONE);// gone
                }
                //物流详情
                holder.findView(R.id.tv_express).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderDetailActivity.this, ExpressInfoActivity.class).putExtra("id", data.getExpNum()));
                    }
                });

                //退货
                holder.findView(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the activity's order id (not order_no) together with this row's
                        // goods id.
                        showTip2Dialog(OrderDetailActivity.this.id, data.getGoodsId());
                    }
                });
                //商品详情
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderDetailActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getGoodsId()));
                    }
                });


            }
        };
        detailRecyclerView.setAdapter(recyclerAdapter1);
    }


    /**
     * The same handler serves all three ids; tv_right does nothing here, and the back icon simply
     * finishes the activity.
     */
    @OnClick({R.id.btn_pay, R.id.iv_back_toolbar, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // order_no is null if the pay button is tapped before the detail has loaded.
                startActivity(new Intent(this, PayActivity.class).putExtra("order_no", order_no));
                break;
            case R.id.tv_right:
                break;
            case R.id.iv_back_toolbar:
                finish();
                break;
        }
    }

    /**
     * Asks the user to confirm the return. Confirm calls returnOrder, and its result arrives in
     * onReturnSuccess; cancel only closes the dialog.
     */
    private void showTip2Dialog(String order_id, int gId) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("是否需要申请退货？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.returnOrder(order_id, gId);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so that the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so the dialog can be shown directly; every message other than
     * "upgrade_level" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("upgrade_level")) {
            showCommonDialog();
        }
    }

    /**
     * A new UpgradeFragment is created on each call, and its click listener does nothing.
     */
    private void showCommonDialog() {
        FragmentManager fm =getSupportFragmentManager();
        UpgradeFragment commonDialog = new UpgradeFragment();
        commonDialog.setOnDialogListener(new UpgradeFragment.OnDialogListener() {
            @Override
            public void onDialogClick() {

            }
        });
        // Any exception from show, such as committing after the state has been saved, is caught
        // and dropped.
        try {
            if (!commonDialog.isVisible())
                commonDialog.show(fm, "fragment_bottom_dialog");
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
