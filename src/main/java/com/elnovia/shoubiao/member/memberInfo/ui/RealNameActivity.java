/*
 * Real-name screen: on a code-1 reply the name and ID are written to preferences under REAL_NAME
 * and ID_NUM and a member_refresh event is posted before the screen closes; 403 opens
 * LoginActivity without a toast; other codes only show the message.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.memberInfo.contract.ChangeMemberInfoContract;
import com.elnovia.shoubiao.member.memberInfo.presenter.ChangeMemberInfoPresenter;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Real-name authentication: name and ID number are checked here and sent through
 * ChangeMemberInfoPresenter.authentication, whose reply comes to onBindSuccess.
 */
public class RealNameActivity extends BaseMvpActivity<ChangeMemberInfoPresenter> implements ChangeMemberInfoContract.View {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_id_num)
    EditText editIdNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("实名认证");
        // Created and attached here; a click handled before initView would find mPresenter unset.
        mPresenter = new ChangeMemberInfoPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_submit:
                // Each failed check shows its toast and returns, so authentication is called only
                // when both pass.
                if (editName.getText().toString().trim().isEmpty()) {
                    showToast("请输入姓名");
                    return;
                }
                // Only the trimmed length is checked: any 18 characters pass, digits or not, while
                // 17 or 19 fail.
                if (editIdNum.getText().toString().trim().length() != 18) {
                    showToast("请输入正确的身份证号码");
                    return;
                }
                mPresenter.authentication(editName.getText().toString().trim(), editIdNum.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onBindSuccess(BaseBean bean) {
        if (bean.getCode() == 1) {
            showToast(bean.getMsg());
            // Values are read from the fields again at reply time, so they reflect the fields'
            // current contents, which match what was sent unless edited since.
            PreferencesUtils.putString(this, "REAL_NAME", editName.getText().toString().trim());
            PreferencesUtils.putString(this, "ID_NUM", editIdNum.getText().toString().trim());
            // the member tab reloads its info and so knows the account is verified now
            EventBus.getDefault().post(new MessageEvent("member_refresh"));
            finish();
        } else if (bean.getCode() == 403) {
            // Unlike the other codes, 403 shows no message before opening LoginActivity.
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * This screen calls only authentication, whose reply goes to onBindSuccess, so this contract
     * callback has nothing to do.
     */
    @Override
    public void onSuccess(BaseBean baseBean) {

    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is ignored; every failure shows the same message.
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

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
