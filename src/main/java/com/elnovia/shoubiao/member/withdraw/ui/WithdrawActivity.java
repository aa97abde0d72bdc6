/*
 * Screen for withdrawing from one of three balances. On initView it creates and attaches the
 * presenter, then loads cash info for the account stored under "ACCOUNT" in preferences. The reply
 * fills the balance labels and the fee note. Picking a radio button sets the currency type. The
 * confirm button validates the choice and the amount, then calls the presenter's withdraw. Replies
 * arrive through the View callbacks. Code 1 means success, 403 sends the user to login, and any
 * other code shows the server message. The toolbar's right text opens the withdrawal log.
 */
package com.elnovia.shoubiao.member.withdraw.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.withdraw.bean.CashInfoBean;
import com.elnovia.shoubiao.member.withdraw.bean.WithdrawListBean;
import com.elnovia.shoubiao.member.withdraw.contract.WithdrawContract;
import com.elnovia.shoubiao.member.withdraw.presenter.WithdrawPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

public class WithdrawActivity extends BaseMvpActivity<WithdrawPresenter> implements WithdrawContract.View {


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

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_asl2)
    TextView tvAsl2;
    @BindView(R.id.tv_asl5)
    TextView tvAsl5;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * 99 is the sentinel for "no currency chosen yet". The radio listener replaces it with 0, 1 or
     * 2, and confirm refuses to submit while it is still 99.
     */
    private int type = 99;
    private boolean isExpand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("提现");
        tvRight.setText("提现日志");
        tvRight.setVisibility(View.VISIBLE);

        // The presenter must be attached before getCashInfo, because the presenter drops any
        // request made while no view is attached.
        mPresenter = new WithdrawPresenter();
        mPresenter.attachView(this);
        // The same preference key is read again on confirm, so both requests use whichever account
        // is stored at the time of each call.
        mPresenter.getCashInfo(PreferencesUtils.getString(this, "ACCOUNT"));

        // Keeps the type field and the currency label in step with the selected button. Any other
        // checked id leaves both unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    type = 0;
                    tvType.setText("现金币");
                } else if (checkedId == R.id.rb2) {
                    type = 1;
                    tvType.setText("ASL2");
                } else if (checkedId == R.id.rb3) {
                    type = 2;
                    tvType.setText("ASL5");
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_confirm, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_right:
                gotoActivity(WithdrawListActivity.class);
                break;
            case R.id.btn_confirm:
                // Both checks return before the presenter is called, so no loading indicator
                // appears for invalid input.
                if (type == 99) {
                    showToast("请选择提现币种");
                    return;
                }
                // Only emptiness after trimming is checked. Text such as "abc" or "0" passes and
                // is left for the server to reject.
                if (editMoney.getText().toString().trim().isEmpty()) {
                    showToast("请输入提现金额");
                    return;
                }
                // The server receives the radio index plus one. For example, choosing rb2 sets
                // type to 1, and 2 is sent.
                mPresenter.withdraw(editMoney.getText().toString().trim(), type + 1, PreferencesUtils.getString(this, "ACCOUNT"));
                break;
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void onWithdrawSuccess(BaseBean baseBean) {
        // Code 1 clears the amount field before showing the success dialog, so a second tap on
        // confirm cannot resend the same amount.
        if (baseBean.getCode() == 1) {
            editMoney.setText("");
            showCommonDialog();
        } else if (baseBean.getCode() == 403) {
            showToast(baseBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onInfoSuccess(CashInfoBean baseBean) {
        if (baseBean.getCode() == 1) {
            // All values come from the first element of the data list. The fee is shown as the
            // server's number followed by a percent sign, for example a serverFee of 5 yields the
            // text ending in 5%.
            tvDesc.setText("*提现扣除手续费" + baseBean.getData().get(0).getServerFee() + "%");
            tvMoney.setText(baseBean.getData().get(0).getFee1());
            tvAsl2.setText(baseBean.getData().get(0).getAsl2());
            tvAsl5.setText(baseBean.getData().get(0).getAsl5());
        } else if (baseBean.getCode() == 403) {
            showToast(baseBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onListSuccess(WithdrawListBean baseBean) {

    }

    /**
     * The throwable is discarded, and every failure shows the same generic retry message.
     */
    @Override
    public void onError(Throwable e) {
        showToast("请求失败，请稍后重试");
    }

    @Override
    public void showLoading() {
        // Maps the presenter's loading toggles onto the base activity's loading overlay.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white); //修改状态栏字体为深色
    }

    public void showCommonDialog() {
        // Inflated with a null parent, so the layout's root layout params are not applied until
        // the dialog sets the view.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.withdraw_success_layout, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        // Tapping the content area dismisses the dialog. The isShowing check avoids dismissing one
        // that is already closed.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);//点击对话框以外的地方dialog消失
        dialog.show();
    }
}
