/*
 * Fills a payment screen from the intent's extras, then asks the presenter for pay info as soon as
 * the view is set up and sends the pay request when the pay button is tapped. order_no, read once
 * in initView, keys both requests. The presenter reports back through onPayInfoSuccess and
 * onPaySuccess, which share one scheme on the response code: 1 goes ahead, 403 shows msg and opens
 * the login screen, and any other code only shows msg. The order-list and order-detail callbacks
 * are left empty here.
 */
package com.elnovia.shoubiao.group.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.group.bean.IpbOrderDetailBean;
import com.elnovia.shoubiao.group.bean.IpbOrderListBean;
import com.elnovia.shoubiao.group.bean.IpbPayBean;
import com.elnovia.shoubiao.group.bean.IpbPayInfoBean;
import com.elnovia.shoubiao.group.contract.IpbOrderContract;
import com.elnovia.shoubiao.group.presenter.IpbOrderPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import org.greenrobot.eventbus.EventBus;

/**
 * 拼团支付. Shows the price ("price"), the 拼吧币 the order may deduct ("price_pt", when given) and
 * the account balance from the pay info (data.balance), and pays the order ("order_no") with the
 * chosen way: type "1" 余额, "2" 微信, "3" 支付宝. A paid order posts "group_pay_success".
 */
public class GroupPayActivity extends BaseMvpActivity<IpbOrderPresenter> implements IpbOrderContract.View {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pbb)
    TextView tvPbb;
    @BindView(R.id.rb_balance)
    RadioButton rbBalance;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Read once from the intent in initView and sent with both presenter calls; a missing extra
     * leaves it null.
     */
    private String order_no;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_pay;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("拼团支付");
        order_no = getIntent().getStringExtra("order_no");
        // getStringExtra gives null when "price" is absent, and the concatenation then shows the
        // text ¥null.
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));
        int price_pt = getIntent().getIntExtra("price_pt", 0);
        // Only a positive amount shows the line, e.g. 30 gives 可抵扣拼吧币：30; 0, which is also the
        // default for a missing extra, or a negative value hides the view with GONE so it takes no
        // space.
        if (price_pt > 0) {
            tvPbb.setVisibility(View.VISIBLE);
            tvPbb.setText("可抵扣拼吧币：" + price_pt);
        } else {
            tvPbb.setVisibility(View.GONE);
        }
        // The presenter is created and attached before the first request because its results come
        // back through this view's callbacks.
        mPresenter = new IpbOrderPresenter();
        mPresenter.attachView(this);
        mPresenter.IpbOrderPayInfo(order_no);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_pay:
                // WeChat is checked first, then Alipay, and anything else falls to "1", so with
                // neither of those checked the balance way is sent even if rbBalance is not
                // checked either.
                String type = rbWx.isChecked() ? "2" : rbAli.isChecked() ? "3" : "1";
                mPresenter.IpbOrderPay(order_no, type);
                break;
        }
    }

    @Override
    public void onPayInfoSuccess(IpbPayInfoBean bean) {
        if (bean.getCode() == 1) {
            // The bean keeps data as it comes; it is read here as a JSON object.
            JsonElement data = new Gson().toJsonTree(bean.getData());
            // If data is not a JSON object, the balance label keeps its layout text.
            if (data != null && data.isJsonObject()) {
                JsonElement balance = ((JsonObject) data).get("balance");
                // A missing or JSON-null balance also leaves the label alone; getAsString turns a
                // number such as 12.5 into "12.5", giving 余额支付（可用12.5）.
                if (balance != null && !balance.isJsonNull()) {
                    rbBalance.setText("余额支付（可用" + balance.getAsString() + "）");
                }
            }
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * A WeChat or Alipay choice comes back unpaid (code other than 1) and its msg is shown.
     */
    @Override
    public void onPaySuccess(IpbPayBean bean) {
        if (bean.getCode() == 1) {
            showToast(bean.getMsg());
            // The event reaches the subscribers registered on the default EventBus before this
            // screen finishes.
            EventBus.getDefault().post(new MessageEvent("group_pay_success"));
            finish();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onOrderListSuccess(IpbOrderListBean bean) {

    }

    @Override
    public void onOrderDetailSuccess(IpbOrderDetailBean bean) {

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
    public void onError(Throwable t) {
        showToast(t.getMessage());
    }
}
