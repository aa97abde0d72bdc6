/*
 * Screen for changing the pay password: onViewClicked validates three inputs and, only when all
 * pass, calls the presenter's editpaypassword with the stored ACCOUNT value. The presenter's reply
 * comes back to onSuccess, or to onError on failure.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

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
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePayPwdContract;
import com.elnovia.shoubiao.member.memberInfo.presenter.ChangePayPwdPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

/**
 * Pay password screen: the login password plus the new pay password twice, checked here and sent
 * through ChangePayPwdPresenter.
 */
public class ChangPayPwdActivity extends BaseMvpActivity<ChangePayPwdPresenter> implements ChangePayPwdContract.View {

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

    @BindView(R.id.edit_password_old)
    EditText editPasswordOld;
    @BindView(R.id.edit_password_new)
    EditText editPasswordNew;
    @BindView(R.id.edit_password_again)
    EditText editPasswordAgain;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chang_pay_pwd;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("修改支付密码");
        // The presenter is created and attached here, so initView must run before any click can
        // reach mPresenter.
        mPresenter = new ChangePayPwdPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Code 1 counts as success and closes the screen; 403 sends the user to LoginActivity; any
        // other code only shows the server message, leaving the entries in place for another try.
        if (baseBean.getCode() == 1) {
            showToast(baseBean.getMsg());
            finish();
        } else if (baseBean.getCode() == 403) {
            showToast(baseBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is not inspected: every failure shows the same network message.
        showToast("修改失败，请检查网络后重试");
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_save:
                // Checks run in order and stop at the first failure: empty first field, then empty
                // new password, then a mismatch between the new and repeated entries after
                // trimming, so " 1234 " and "1234" count as equal.
                if (editPasswordOld.getText().toString().trim().isEmpty()) {
                    showToast("请输入登录密码");
                } else if (editPasswordNew.getText().toString().trim().isEmpty()) {
                    showToast("请输入新支付密码");
                } else if (!editPasswordNew.getText().toString().trim().equals(editPasswordAgain.getText().toString().trim())) {
                    showToast("两次密码不一致");
                } else {
                    // All four values are trimmed again here, so what is sent matches what was
                    // validated; the repeated entry is sent as well even though it already equals
                    // the new one.
                    mPresenter.editpaypassword(PreferencesUtils.getString(this, "ACCOUNT"), editPasswordOld.getText().toString().trim(),
                            editPasswordNew.getText().toString().trim(), editPasswordAgain.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Gives the status bar a white background, then StatusBarUtil1 sets its mode for the same
        // white colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
