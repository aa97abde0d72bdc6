/*
 * Runs the group-wallet withdrawal screen. It shows the withdrawable amount passed in the
 * launching intent under "money" and reads the amount the user types. It then sends that amount,
 * with the account stored in preferences under "ACCOUNT", to GroupWalletPresenter. The presenter
 * answers through the GroupWalletContract.View callbacks, and only onWithdrawSuccess, onError and
 * the loading hooks act on them here. The toolbar's back arrow closes the screen, and its
 * right-hand text opens GroupWithdrawListActivity, the list of past withdrawals.
 */
package com.elnovia.shoubiao.member.group_wallet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.group_wallet.bean.DxbListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupWithdrawListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.PbbListBean;
import com.elnovia.shoubiao.member.group_wallet.contract.GroupWalletContract;
import com.elnovia.shoubiao.member.group_wallet.presenter.GroupWalletPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

public class GroupWithdrawActivity extends BaseMvpActivity<GroupWalletPresenter> implements GroupWalletContract.View {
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
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The title reads "withdraw", and the right-hand toolbar text, "withdrawal records", is
        // made visible because it is the link to the record list handled in onViewClicked.
        tvTitleToolbar.setText("提现");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提现记录");
        // If the intent carries no "money" extra, getStringExtra returns null and the
        // concatenation shows the text "null" after the ¥ sign.
        tvDesc.setText("可提现金额￥" + getIntent().getStringExtra("money"));
        // The presenter is created and attached here, so the confirm button can only send a
        // request once initView has run.
        mPresenter = new GroupWalletPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_withdraw;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }


    @OnClick({R.id.iv_back_toolbar, R.id.tv_right, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // The three ids match the views that the binding class gives click listeners, so every
        // click that reaches this method falls into one of these cases.
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                this.finish();
                break;
            case R.id.tv_right:
                gotoActivity(GroupWithdrawListActivity.class);
                break;
            case R.id.btn_confirm:
                // Only empty or all-blank input is rejected, with a "please enter withdrawal
                // amount" toast; the text is never parsed, so input such as "0" or "abc" goes to
                // the presenter as it stands.
                if (editMoney.getText().toString().trim().isEmpty()) {
                    showToast("请输入提现金额");
                    return;
                }
                // The account is read from preferences on every click, so a change to "ACCOUNT"
                // after the screen opened is picked up.
                mPresenter.groupWithdraw(PreferencesUtils.getString(this, "ACCOUNT"), editMoney.getText().toString().trim());
                break;
        }
    }


    @Override
    public void onRechargeSuccess(GroupRechargeBean bean) {

    }

    @Override
    public void onWithdrawSuccess(BaseBean bean) {
        // Code 1 means success: the server's message is shown and the screen closes. Code 403
        // shows the message and opens LoginActivity while this screen stays in the back stack. Any
        // other code only shows the message, so the typed amount stays for another try.
        if (bean.getCode() == 1) {
            showToast(bean.getMsg());
            this.finish();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {

    }

    @Override
    public void onRechargeListSuccess(GroupRechargeListBean bean) {

    }

    @Override
    public void onWithdrawListSuccess(GroupWithdrawListBean bean) {

    }

    @Override
    public void onExchangeSuccess(BaseBean bean) {

    }

    @Override
    public void onExchangeAsl1Success(BaseBean bean) {

    }

    @Override
    public void onDxbListSuccess(DxbListBean bean) {

    }

    @Override
    public void onPbbListSuccess(PbbListBean bean) {

    }

    @Override
    public void onError(Throwable e) {
        // A transport failure brings no server answer, so the toast says a network error occurred
        // and points the user to the withdrawal records to check whether the withdrawal went
        // through.
        showToast("网络异常，请在提现记录中确认结果");
    }

    @Override
    public void showLoading() {
        // The base activity's loading overlay covers the screen while the presenter's request
        // runs.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
