/*
 * Login screen: it checks the two fields, hands them to LoginPresenter and reacts to the login
 * reply, while the register and forget-password links open their own screens. The presenter is
 * created and attached in initView, so mPresenter must be set there before a click reaches login.
 * Only onLoginSuccess, onError and the loading toggles do work; the version, register and code
 * callbacks of the shared contract are left empty.
 */
package com.elnovia.shoubiao.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.bean.LoginInfoBean;
import com.elnovia.shoubiao.login.contract.LoginContract;
import com.elnovia.shoubiao.login.presenter.LoginPresenter;
import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;

/**
 * Sign-in with account and password. On success the same values as after a registration are
 * stored, MainActivity opens and this screen closes; a failure shows the server's message.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();

        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Checks run in order on trimmed text: a blank phone is reported first, then a
                // blank password, and login is called only when both are non-blank, again with
                // trimmed values.
                if (editPhone.getText().toString().trim().isEmpty()) {
                    showToast("请输入手机号码");
                } else if (editPwd.getText().toString().trim().isEmpty()) {
                    showToast("请输入密码");
                } else {
                    mPresenter.login(editPhone.getText().toString().trim(), editPwd.getText().toString().trim());
                }
                break;
            case R.id.tv_register:
                gotoActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_pwd:
                gotoActivity(ForgetPwdActivity.class);
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginInfoBean bean) {
        // A code of 1 is the only success case; any other code shows the server's msg and leaves
        // the user on this screen with the fields as typed.
        if (bean.getCode() == 1) {
            PreferencesUtils.putInt(this, "IS_SHOW_TIP", 1);
            showToast(bean.getMsg());
            PreferencesUtils.putString(this, "token", bean.getToken());
            // ACCOUNT and NICK_NAME both get the trimmed phone text, and head_url is set to an
            // empty string.
            PreferencesUtils.putString(this, "ACCOUNT", editPhone.getText().toString().trim());
            PreferencesUtils.putString(this, "NICK_NAME", editPhone.getText().toString().trim());
            PreferencesUtils.putString(this, "head_url", "");
            // isFirst is true only when firstLogin is 0; a firstLogin of 1 gives isFirst false.
            Intent intent = new Intent(this, MainActivity.class)
                    .putExtra("isFirst", bean.getFirstLogin() == 0);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return to the login form.
            finish();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccess(NewVersionBean data) {

    }

    @Override
    public void RegisterSuccess(BaseBean bean) {

    }

    @Override
    public void onSendSuccess(BaseBean bean) {

    }

    /**
     * Every onError call shows the same fixed network message, not the server's text.
     */
    @Override
    public void onError(Throwable throwable) {
        showToast("网络异常，请稍后重试");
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
    protected boolean toggleCustomFonts() {
        return false;
    }
}
