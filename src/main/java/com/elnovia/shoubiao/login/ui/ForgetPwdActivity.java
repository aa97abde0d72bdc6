/*
 * Runs the forgot-password screen. Four input fields feed ForgetPwdPresenter, and the presenter's
 * replies come back through the View callbacks. initView builds and attaches the presenter and
 * sets up a text watcher that restyles the confirm button. Clicks are checked locally before any
 * request: the send-code link needs an 11-character phone number, and the confirm button needs all
 * four fields filled. A send reply with code 1 starts a 60-second MyCount timer that relabels and
 * locks the send-code link, and onDestroy cancels that timer.
 */
package com.elnovia.shoubiao.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.contract.ForgetPwdContract;
import com.elnovia.shoubiao.login.presenter.ForgetPwdPresenter;
import com.elnovia.shoubiao.util.IEditTextChangeListener;
import com.elnovia.shoubiao.util.WorksSizeCheckUtil;

//忘记密码
public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_yzm)
    EditText editYzm;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.rl_yzm)
    LinearLayout rlYzm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * This stays null until a send reply with code 1 creates it.
     */
    private MyCount countDown;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Network failures land here and show a toast. The presenter hides the loader right after this
     * returns.
     */
    @Override
    public void onError(Throwable e) {
        showToast("网络异常，请稍后重试");
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // The presenter must be attached before any click reaches onViewClicked; otherwise its
        // methods return without sending.
        mPresenter=new ForgetPwdPresenter();
        mPresenter.attachView(this);
        new WorksSizeCheckUtil.textChangeListener(btnConfirm)
                .addAllEditText(editAccount, editPhone, editPwd, editYzm);
        // The listener is registered through a static setter on WorksSizeCheckUtil, not on the
        // textChangeListener instance built above. isHasContent only changes how the button looks;
        // the button stays clickable either way.
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean isHasContent) {
                try {
                    if (isHasContent) {
                        btnConfirm.setBackgroundResource(R.drawable.btn_login_bg);//修改确定按钮为可选择状态
                        btnConfirm.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnConfirm.setBackgroundResource(R.drawable.btn_login_bg2);//修改确定按钮为禁止状态
                        btnConfirm.setTextColor(getResources().getColor(R.color.gray_text));
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.btn_confirm, R.id.iv_back_toolbar, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Fields are checked in the order account, phone, new password, code, and only the
                // first empty one gets a toast. Values are trimmed first, so input made only of
                // spaces counts as empty.
                if (editAccount.getText().toString().trim().isEmpty()) {
                    showToast("请输入用户名");
                } else if (editPhone.getText().toString().trim().isEmpty()) {
                    showToast("请输入手机号码");
                } else if (editPwd.getText().toString().trim().isEmpty()) {
                    showToast("请输入新密码");
                } else if (editYzm.getText().toString().trim().isEmpty()) {
                    showToast("请输入验证码");
                } else {
                    // The code is passed third and the new password fourth, which matches
                    // forgetPwd's parameter order rather than the order the fields are checked.
                    mPresenter.forgetPwd(editAccount.getText().toString().trim(), editPhone.getText().toString().trim(), editYzm.getText().toString().trim(), editPwd.getText().toString().trim());
                }
                break;
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_send_code:
                // Only a trimmed value of exactly 11 characters is accepted. For example, "138
                // 0000 0000" keeps its inner spaces and is 13 characters long, so it is refused.
                // The phone field, not the account field, is what goes to sendCode.
                if (!editPhone.getText().toString().trim().isEmpty() && editPhone.getText().toString().trim().length() == 11) {
                    //获取验证码
                    mPresenter.sendCode(editPhone.getText().toString().trim());
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
        }
    }

    @Override
    public void onSendSuccess(BaseBean bean) {
        // The server message is shown on every reply, whether or not it succeeded.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) { //返回成功
            // The timer runs for 60,000 ms in total and ticks every 1,000 ms.
            countDown = new MyCount(60000, 1000);
            countDown.start();
        }
    }

    @Override
    public void onForgetPwdSuccess(BaseBean bean) {
        showToast(bean.getMsg());
        if (bean.getCode() == 1) { //返回成功
            finish();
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

    /**
     * While this timer runs, it shows the remaining seconds on the send-code link and makes the
     * link unclickable. When it finishes, it restores the retry label and makes the link clickable
     * again.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSendCode.setText("重新获取");
            tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42,700 ms left is shown as 42s.
            tvSendCode.setText("已发送" + millisUntilFinished / 1000 + "s");
            tvSendCode.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDown is still null if no send has succeeded, and the catch absorbs the exception
        // that cancel then throws.
        try {
            countDown.cancel();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
