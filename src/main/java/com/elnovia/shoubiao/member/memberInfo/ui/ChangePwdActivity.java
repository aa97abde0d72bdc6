/*
 * Lets a member change their password: three password fields are checked locally, then the request
 * goes to a ChangePwdPresenter. The presenter is created and attached in initView, and it reports
 * back through onSuccess, onError, showLoading and hideLoading. onSuccess closes the screen when
 * the response code is 1 and opens the login screen on 403. ButterKnife binding happens in
 * onCreate after the base class's onCreate returns.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePwdContract;
import com.elnovia.shoubiao.member.memberInfo.presenter.ChangePwdPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

public class ChangePwdActivity extends BaseMvpActivity<ChangePwdPresenter> implements ChangePwdContract.View {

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
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("修改密码");
        // The presenter is created here and not injected; the save click calls mPresenter, so
        // initView has to run before any save click.
        mPresenter=new ChangePwdPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Every response shows the server message first; only code 1 closes the screen and only
        // 403 opens login, so any other code leaves the user on this screen to try again.
        showToast(baseBean.getMsg());
        if (baseBean.getCode() == 1) {
            finish();
        } else if (baseBean.getCode() == 403) {
            //登录过期
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any failure shows the same generic network message, whatever the exception type.
        showToast("网络异常，请稍后重试");
    }

    @Override
    public void showLoading() {
        // The presenter drives the loading indicator through these two calls; they only toggle the
        // base class's loading view.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated fields are filled only from this point on, after the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_save:
                // Checks run in order and stop at the first failure: empty old password, then
                // empty new password, then mismatch; a field holding only spaces counts as empty
                // because of trim.
                if (editPasswordOld.getText().toString().trim().isEmpty()){
                    showToast("请输入旧密码");
                }else if (editPasswordNew.getText().toString().trim().isEmpty()){
                    showToast("请输入新密码");
                }else if (!editPasswordNew.getText().toString().trim().equals(editPasswordAgain.getText().toString().trim())){
                    showToast("两次密码不一致");
                }else {
                    // The account comes from the "ACCOUNT" preference stored elsewhere; the
                    // presenter receives it with the trimmed old and new passwords.
                    mPresenter.changePwd(PreferencesUtils.getString(this,"ACCOUNT"),editPasswordOld.getText().toString().trim(),
                            editPasswordNew.getText().toString().trim(),editPasswordNew.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        // Opts this screen out of the base class's custom-font handling.
        return false;
    }
    @Override
    protected void setStatusBar() {
        // Sets a white status bar and then switches the status bar mode for the white background
        // using StatusBarUtil1.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
