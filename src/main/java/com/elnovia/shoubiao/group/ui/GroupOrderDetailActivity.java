/*
 * Shows one group-buy order's details and its shipping progress. initView attaches a
 * GroupOrderPresenter and requests the order named by the "id" intent extra. onDetailSuccess fills
 * the views and picks the refund or pay controls from the order status. When a tracking number is
 * present, it also asks the presenter for express data, which onExpressSuccess renders into the
 * recycler list. A confirmed dialog sends operation 7 and onOperationSuccess hides the toolbar
 * action, while an EventBus "group_pay_success" message hides the pay button. In each callback
 * that checks it, code 403 shows the message and opens the login screen.
 */
package com.elnovia.shoubiao.group.ui;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.group.bean.GroupOrderDetailBean;
import com.elnovia.shoubiao.group.bean.GroupOrderListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.contract.GroupOrderContract;
import com.elnovia.shoubiao.group.presenter.GroupOrderPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupOrderDetailActivity extends BaseMvpActivity<GroupOrderPresenter> implements GroupOrderContract.View{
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
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_timr)
    TextView tvCreateTimr;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_pbb)
    TextView tvPbb;
    @BindView(R.id.rl_pbb)
    RelativeLayout rlPbb;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rl_pay_money)
    RelativeLayout rlPayMoney;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_wuliu_info)
    TextView tvWuliuInfo;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.content)
    NestedScrollView content;
    /**
     * Created by showList1 on the first express result; null until then.
     */
    private RecyclerAdapter recyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so Event only receives messages while this
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_order_detail;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("订单详情");
        mPresenter = new GroupOrderPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // The order id comes from the launching intent's "id" extra; if the extra is absent, null
        // is passed to the presenter.
        mPresenter.getGroupOrderDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void onError(Throwable throwable) {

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
    public void onListSuccess(GroupOrderListBean bean) {

    }

    @Override
    public void onDetailSuccess(GroupOrderDetailBean bean) {
        // Code 1 fills the views and is the only branch that makes content visible; 403 sends the
        // user to login; any other code only shows the message.
        if (bean.getCode()==1){
            tvName.setText(bean.getData().getGoods_name());
            tvOrderNum.setText(bean.getData().getOrder_no());
            tvPbb.setText(bean.getData().getMoney_pb());
            // Only money and price get the yuan-sign prefix; money_pb is shown as returned.
            tvPayMoney.setText("¥"+bean.getData().getMoney());
            tvPrice.setText("¥"+bean.getData().getPrice());
            tvCreateTimr.setText(bean.getData().getC_time());
            tvReceiver.setText(bean.getData().getReceiver());
            tvPhone.setText(bean.getData().getMobile());
            //Glide加载图片
            RequestOptions options = new RequestOptions();
            // The placeholder shows while the thumbnail loads, and the corner radius is 12 dp
            // converted to pixels for this device.
            options.placeholder(R.drawable.default_img);
            RequestOptions requestOptions = RequestOptions
                    .circleCropTransform();
            options.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 12)));
            Glide.with(MyApplication.getInstance())
                    .load(bean.getData().getThumb())
                    .apply(options)
                    .into(imgGoods);
            // The address is a plain concatenation with no separators, e.g. "Zhejiang" +
            // "Hangzhou" + "Xihu" + "No.1" shows "ZhejiangHangzhouXihuNo.1".
            tvLocation.setText(bean.getData().getProvince()+bean.getData().getCity()+bean.getData().getDistrict()+bean.getData().getPlace());
            // Statuses 1 to 4 show the toolbar action that opens the confirmation dialog for this
            // order number. Status 0 instead shows the pay button and hides the paid-amount and
            // money_pb rows. Any other status gets neither control.
            if (bean.getData().getStatus()==1||bean.getData().getStatus()==2||bean.getData().getStatus()==3||bean.getData().getStatus()==4){
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("申请退款");
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTip2Dialog(bean.getData().getOrder_no());
                    }
                });
            } else if (bean.getData().getStatus()==0){
                btnPay.setVisibility(View.VISIBLE);
                rlPayMoney.setVisibility(View.GONE);
                rlPbb.setVisibility(View.GONE);
                btnPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pay screen receives the price, price_pt and order_no extras taken
                        // from this order.
                        startActivity(new Intent(GroupOrderDetailActivity.this,
                                GroupPayActivity.class).putExtra("price",bean.getData().getPrice()).putExtra(
                                        "price_pt",bean.getData().getPrice_pt()).putExtra("order_no",bean.getData().getOrder_no()));
                    }
                });
            }

            // A non-null, non-empty exp_num shows the shipping block and requests its tracking
            // data, which arrives in onExpressSuccess.
            if (bean.getData().getExp_num()!=null&&!bean.getData().getExp_num().equals("")){
                llWuliu.setVisibility(View.VISIBLE);
                mPresenter.getExpressinfo(bean.getData().getExp_num());
                tvWuliuInfo.setText("快递单号："+bean.getData().getExp_num());
            }else {
                llWuliu.setVisibility(View.GONE);
            }
            content.setVisibility(View.VISIBLE);
        }else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onPaySuccess(GroupPayBean bean) {

    }

    @Override
    public void onOperationSuccess(BaseBean bean) {
        if (bean.getCode()==1){
            showToast("申请成功");
            // Hiding tvRight after success removes the action, so the same request cannot be sent
            // again from this screen.
            tvRight.setVisibility(View.GONE);
        }else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {
        if (bean.getCode()==1){
            // Code 1 takes the first entry of data for both the company name and the event list;
            // code 0 means there is no tracking information yet.
            tvWuliuCompany.setText("快递公司："+bean.getData().get(0).getExpName());
            showList1(bean.getData().get(0).getExpInfo());
        }else if (bean.getCode()==0){
            tvWuliuCompany.setText("暂无物流信息");
        }else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    /**
     * 取消提示
     */
    private void showTip2Dialog(String id) {
        // The positive button sends operation code 7 for the given order number, and the result
        // comes back through onOperationSuccess; the negative button only closes the dialog.
        AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否取消该订单？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.groupOrderOperation(id,7);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog2.show();
    }

    private void showList1(List<ExpressinfoBean.DataBean.ExpInfoBean> list) {
        // The adapter is built only while recyclerAdapter is null, so later calls keep the first
        // adapter and the list it was given.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<ExpressinfoBean.DataBean.ExpInfoBean>(this, list, R.layout.expressinfo_item_layout) {
                @Override
                public void convert(RecycleHolder holder, ExpressinfoBean.DataBean.ExpInfoBean bean, int itemPosition) {
                    // Row 0 gets the dian2 icon and every other row gets dian1, which sets the
                    // first event apart from the rest.
                    if (itemPosition==0){
                        holder.setImageResource(R.id.iv_dian,R.drawable.dian2);
                    }else {
                        holder.setImageResource(R.id.iv_dian,R.drawable.dian1);
                    }
                    holder.setText(R.id.tv_time,bean.getTime());
                    holder.setText(R.id.tv_desc,bean.getStatus());
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only "group_pay_success" is acted on; payment finishing elsewhere hides the pay button
        // here, and other messages are ignored.
        if (event.getMessage().equals("group_pay_success")) {
            btnPay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar white with alpha 0, then applies StatusBarUtil1's mode setting
        // with the same white colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
