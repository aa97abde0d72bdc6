package com.elnovia.shoubiao.pay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.pay.contract.PayContract;
import com.elnovia.shoubiao.pay.presenter.PayPresenter;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单支付. Reads the order's pay info ("order_no"), lets the user choose which balances to use
 * (积分, ASL1, ASL3) and how the rest is paid (余额, 微信, 支付宝), then pays the order, pays it the
 * low-fee way, or cancels the payment.
 * Pay info data keys: money (amount due), balance, score, asl1, asl3 (what the account may use),
 * lowFee (the order's low fee; absent or 0 when the order has none).
 * Pay reply: code 1 = paid; data.upgrade == 1 when the member's level rose with this pay.
 */
public class PayActivity extends BaseMvpActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_score)
    CheckBox cbScore;
    @BindView(R.id.cb_asl1)
    CheckBox cbAsl1;
    @BindView(R.id.cb_asl3)
    CheckBox cbAsl3;
    @BindView(R.id.rb_balance)
    RadioButton rbBalance;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_pay_low)
    Button btnPayLow;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private String order_no;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("订单支付");
        order_no = getIntent().getStringExtra("order_no");
        tvOrderNo.setText("订单编号：" + order_no);
        mPresenter = new PayPresenter();
        mPresenter.attachView(this);
        mPresenter.getPayInfo(order_no);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_pay, R.id.btn_pay_low, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int scoreStatus = cbScore.isChecked() ? 1 : 0;
        int asl1Status = cbAsl1.isChecked() ? 1 : 0;
        int asl3Status = cbAsl3.isChecked() ? 1 : 0;
        int wxpayStatus = rbWx.isChecked() ? 1 : 0;
        int aliPayStatus = rbAli.isChecked() ? 1 : 0;
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_pay:
                mPresenter.pay(scoreStatus, asl1Status, wxpayStatus, order_no, asl3Status, aliPayStatus);
                break;
            case R.id.btn_pay_low:
                // In API order: orderId, asl1Status, asl3Status, wxpayStatus, lowFeeStatus,
                // aliPayStatus.
                mPresenter.payLow(order_no, asl1Status, asl3Status, wxpayStatus, 1, aliPayStatus);
                break;
            case R.id.tv_cancel:
                mPresenter.cancelPay(order_no);
                break;
        }
    }

    @Override
    public void onInfoSuccess(JsonObject s) {
        int code = s.get("code").getAsInt();
        if (code == 1) {
            JsonObject data = s.getAsJsonObject("data");
            tvMoney.setText("¥" + value(data, "money"));
            showBalance(cbScore, "积分抵扣", data, "score");
            showBalance(cbAsl1, "ASL1抵扣", data, "asl1");
            showBalance(cbAsl3, "ASL3抵扣", data, "asl3");
            rbBalance.setText("余额支付（可用" + value(data, "balance") + "）");
            String lowFee = value(data, "lowFee");
            // The low-fee way is offered only to an order that has a low fee.
            if (!lowFee.isEmpty() && Double.parseDouble(lowFee) > 0) {
                btnPayLow.setVisibility(View.VISIBLE);
                btnPayLow.setText("低费支付（¥" + lowFee + "）");
            } else {
                btnPayLow.setVisibility(View.GONE);
            }
        } else if (code == 403) {
            showToast(msg(s));
            gotoActivity(LoginActivity.class);
        } else {
            showToast(msg(s));
        }
    }

    /**
     * A balance the pay info does not name may not be used for this order, so its box is hidden.
     */
    private void showBalance(CheckBox box, String label, JsonObject data, String key) {
        if (data == null || !data.has(key) || data.get(key).isJsonNull()) {
            box.setVisibility(View.GONE);
            box.setChecked(false);
        } else {
            box.setVisibility(View.VISIBLE);
            box.setText(label + "（可用" + value(data, key) + "）");
        }
    }

    private static String value(JsonObject data, String key) {
        if (data == null) return "";
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String msg(JsonObject s) {
        return value(s, "msg");
    }

    @Override
    public void onCancelSuccess(BaseBean s) {
        if (s.getCode() == 1) {
            showToast(s.getMsg());
            EventBus.getDefault().post(new MessageEvent("order_refresh"));
            finish();
        } else if (s.getCode() == 403) {
            showToast(s.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(s.getMsg());
        }
    }

    @Override
    public void onPaySuccess(JsonObject s) {
        onPaid(s);
    }

    @Override
    public void onPayLowSuccess(JsonObject s) {
        onPaid(s);
    }

    /**
     * A WeChat or Alipay choice comes back unpaid (code other than 1) and its msg is shown.
     */
    private void onPaid(JsonObject s) {
        int code = s.get("code").getAsInt();
        if (code == 1) {
            showToast(msg(s));
            EventBus.getDefault().post(new MessageEvent("order_refresh"));
            JsonElement data = s.get("data");
            if (data != null && data.isJsonObject() && "1".equals(value(data.getAsJsonObject(), "upgrade"))) {
                // The screens beneath (order list, order detail, checkout) show UpgradeFragment.
                EventBus.getDefault().post(new MessageEvent("upgrade_level"));
            }
            finish();
        } else if (code == 403) {
            showToast(msg(s));
            gotoActivity(LoginActivity.class);
        } else {
            showToast(msg(s));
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

    @Override
    public void onError(Throwable e) {
        showToast(e.getMessage());
    }
}
