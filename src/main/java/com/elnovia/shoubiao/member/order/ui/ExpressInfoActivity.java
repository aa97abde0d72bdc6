/*
 * Shows the courier tracking for one express number, passed in the intent extra "id". initView
 * sets up the status bar, the title and a vertical list, creates and attaches its own
 * OrderPresenter, asks it for express info for that number, and wires a button that copies the
 * number to the clipboard. The reply is handled in onExpressSuccess, which branches on the
 * response code. Depending on the code it shows the carrier and timeline, a no-info message, the
 * server message plus a jump to login, or just the message. showLoading and hideLoading forward
 * the presenter's loading state to the base class overlay.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseActivity;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.member.order.bean.OrderDetailBean;
import com.elnovia.shoubiao.member.order.bean.OrderListBean;
import com.elnovia.shoubiao.member.order.bean.OrderSearchBean;
import com.elnovia.shoubiao.member.order.contract.OrderContract;
import com.elnovia.shoubiao.member.order.presenter.OrderPresenter;

import java.util.List;

/**
 * 物流信息
 */

public class ExpressInfoActivity extends BaseMvpActivity<OrderPresenter> implements OrderContract.View {

    /**
     * ExpressInfoActivity_ViewBinding assigns each of these fields and throws if a required id is
     * missing from the layout or has another view type.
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
    @BindView(R.id.tv_wuliu_info)
    TextView tvWuliuInfo;
    @BindView(R.id.tv_wuliu_company)
    TextView tvWuliuCompany;
    @BindView(R.id.btn_fz)
    Button bnt_fz;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    /**
     * Built on the first showList1 call and then kept for the life of the activity.
     */
    private RecyclerAdapter recyclerAdapter;

    /**
     * Express number from the intent; it is used for the request, the header text and the
     * clipboard copy.
     */
    private String id;

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_info;
    }

    @Override
    public void initView() {
        // Must be read before getExpressinfo below, which sends it as the lookup key.
        id = getIntent().getStringExtra("id");
        ImmersionBar.with(this).fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true).init();
        tvTitleToolbar.setText("物流信息");

        // The presenter is created and attached here, so it has to exist before the request
        // further down.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayout);
        // Nested scrolling is off and the size is not fixed, because the number of rows depends on
        // the response.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // Starts the lookup; the header line below is filled straight away from the id, without
        // waiting for the reply.
        mPresenter.getExpressinfo(id);
        tvWuliuInfo.setText("快递单号：" + id);
        // Looks up btn_fz again rather than using the bound bnt_fz field; both refer to the same
        // view id.
        findViewById(R.id.btn_fz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the express number on the system clipboard as plain text, then confirms
                // with a toast.
                ClipboardManager cm = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(id);
                BaseActivity.showToast(ExpressInfoActivity.this, "复制成功");
            }
        });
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
     * This screen only calls getExpressinfo, so the other OrderContract.View callbacks have
     * nothing to handle and stay empty.
     */
    @Override
    public void onListSuccess(OrderListBean bean) {

    }

    @Override
    public void onDetailSuccess(OrderDetailBean bean) {

    }

    @Override
    public void onCancelSuccess(BaseBean bean) {

    }

    @Override
    public void onReturnSuccess(BaseBean bean) {

    }

    @Override
    public void onAcceptSuccess(JsonObject bean) {

    }

    @Override
    public void onPayInfoSuccess(JsonObject bean) {

    }

    @Override
    public void onSearchSuccess(OrderSearchBean bean) {

    }

    @Override
    public void onAnotherSuccess(BaseBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bean) {

    }

    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {
        // Code 1 reads only the first data entry for the carrier name and timeline. Code 0 shows a
        // placeholder and builds no list. Code 403 shows the message and opens LoginActivity. Any
        // other code only shows the message.
        if (bean.getCode() == 1) {
            tvWuliuCompany.setText(bean.getData().get(0).getExpName());
            showList1(bean.getData().get(0).getExpInfo());

        } else if (bean.getCode() == 0) {
            tvWuliuCompany.setText("暂无物流信息");
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Errors show nothing; the screen keeps whatever it already displays.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * The toolbar back arrow closes the screen; the click reaches here through the binding class.
     */
    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    /**
     * 显示物流信息
     */
    private void showList1(List<ExpressinfoBean.DataBean.ExpInfoBean> list) {
        // The adapter is created only once, so a later call with a different list leaves the first
        // list in place.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<ExpressinfoBean.DataBean.ExpInfoBean>(this, list, R.layout.expressinfo_item_layout) {
                @Override
                public void convert(RecycleHolder holder, ExpressinfoBean.DataBean.ExpInfoBean o, int position) {
                    // Row 0 gets the dian1 marker and every later row dian2; for example, three
                    // entries show dian1, dian2, dian2.
                    if (position == 0) {
                        holder.setImageResource(R.id.iv_dian, R.drawable.dian1);
                    } else {
                        holder.setImageResource(R.id.iv_dian, R.drawable.dian2);
                    }
                    holder.setText(R.id.tv_time, o.getTime());
                    holder.setText(R.id.tv_desc, o.getStatus());

                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }
    }
}
