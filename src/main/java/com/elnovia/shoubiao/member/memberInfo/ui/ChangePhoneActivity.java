/*
 * Screen for changing the bound mobile number. initView shows the stored phone; tv_send asks the
 * presenter to send a code to that number and, on a code-1 reply, starts a 60-second MyCount that
 * locks the send button; btn_save validates the inputs and calls changePhone. A code-1 reply to
 * changePhone stores the new number under the same preference key initView reads, then closes the
 * screen. countDown is created in onSendSuccess and cancelled in onDestroy.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.os.CountDownTimer;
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
import com.elnovia.shoubiao.member.memberInfo.contract.ChangePhoneContract;
import com.elnovia.shoubiao.member.memberInfo.presenter.ChangePhonePresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

/**
 * Phone change screen. The code is sent to the current number, then the new number goes out with
 * the code and the login password.
 */
public class ChangePhoneActivity extends BaseMvpActivity<ChangePhonePresenter> implements ChangePhoneContract.View {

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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_password_login)
    EditText editPasswordLogin;
    @BindView(R.id.edit_yzm)
    EditText editYzm;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    /**
     * Null until the first successful send; each code-1 reply replaces it with a new timer.
     */
    private MyCount countDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("修改手机号");
        mPresenter = new ChangePhonePresenter();
        mPresenter.attachView(this);
        // Only a non-null stored number is shown; otherwise tv_phone keeps its layout text.
        if (PreferencesUtils.getString(this, "phone") != null) {
            tvPhone.setText(PreferencesUtils.getString(this, "phone"));
        }
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_send, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_send:
                // The number checked is the displayed current one, not edit_phone, and only its
                // length is tested: any 11-character text passes.
                if (tvPhone.getText().toString().trim().length() == 11) {
                    mPresenter.sendCode(tvPhone.getText().toString().trim());
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
            case R.id.btn_save:
                if (editPasswordLogin.getText().toString().trim().isEmpty()) {
                    showToast("请输入登录密码");
                } else if (editPhone.getText().toString().trim().length() != 11) {
                    showToast("请输入正确的手机号码");
                } else if (editYzm.getText().toString().trim().isEmpty()) {
                    showToast("请输入验证码");
                } else {
                    // Order as APIService.changePhone sends it: uname, oldMobile, newMobile,
                    // smsCode, passWord.
                    mPresenter.changePhone(PreferencesUtils.getString(this, "ACCOUNT"), tvPhone.getText().toString().trim(),
                            editPhone.getText().toString().trim(), editYzm.getText().toString().trim(),
                            editPasswordLogin.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        if (baseBean.getCode() == 1) {
            showToast(baseBean.getMsg());
            // Reads edit_phone again at reply time, so the stored value is whatever that field
            // holds when the reply arrives.
            PreferencesUtils.putString(this, "phone", editPhone.getText().toString().trim());
            finish();
        } else if (baseBean.getCode() == 403) {
            showToast(baseBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onSendSuccess(BaseBean baseBean) {
        // The server message is shown for every code; only code 1 starts the countdown and only
        // 403 leads to LoginActivity.
        showToast(baseBean.getMsg());
        if (baseBean.getCode() == 1) {
            // 60000 ms in 1000 ms steps: onTick shows roughly 60, 59 and so on down in seconds,
            // and onFinish restores the button.
            countDown = new MyCount(60000, 1000);
            countDown.start();
        } else if (baseBean.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void onError(Throwable e) {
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

    /**
     * Inner, not static, so it holds the activity and writes to tvSend; for that reason it is
     * cancelled in onDestroy.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSend.setText("重新获取");
            tvSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished / 1000 is integer division, so 59500 ms shows as 59s.
            tvSend.setText("已发送" + millisUntilFinished / 1000 + "s");
            // Clearing clickable on every tick keeps tv_send from starting another send while the
            // countdown runs; onFinish sets it back.
            tvSend.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful send, hence the null check; cancelling stops
        // ticks from updating views of a destroyed screen.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
