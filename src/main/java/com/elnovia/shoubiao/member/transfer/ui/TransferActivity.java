/*
 * Transfer form: the user picks a currency with the radio group, types a payee and amount, and
 * confirms. After validation, a password dialog collects the transaction password and sends it,
 * the stored ACCOUNT and the form values to the presenter. Balances are shown from preferences.
 * The code in the server's reply chooses between a success dialog plus a refresh event, a jump to
 * login on 403, or a toast of the server message.
 */
package com.elnovia.shoubiao.member.transfer.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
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

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseActivity;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.transfer.bean.OtherInfoBean;
import com.elnovia.shoubiao.member.transfer.contract.TransferContract;
import com.elnovia.shoubiao.member.transfer.presenter.TransferPresenter;
import com.elnovia.shoubiao.util.FastJsonUtils;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TransferActivity extends BaseMvpActivity<TransferPresenter> implements TransferContract.View {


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
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_asl1)
    TextView tvAsl1;
    @BindView(R.id.tv_asl2)
    TextView tvAsl2;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    /**
     * Currency code sent as the transfer type; stays empty until a radio button is checked, and
     * confirm refuses to continue while it is empty.
     */
    private String type = "";
    /**
     * Set from the data id of a successful info response in onInfoSuccess.
     */
    private int uid;
    private boolean isExpand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("转账");
        // Attaching is needed before any request, because the presenter's methods return early
        // without an attached view.
        mPresenter = new TransferPresenter();
        mPresenter.attachView(this);
        // Maps the checked button to a code and label: rb1 gives fee1, rb2 fee2, rb3 fee3; any
        // other id, rb4 or -1 after a clearCheck, falls to score.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    type = "fee1";
                    tvType.setText("现金币");
                } else if (checkedId == R.id.rb2) {
                    type = "fee2";
                    tvType.setText("ASL1");
                } else if (checkedId == R.id.rb3) {
                    type = "fee3";
                    tvType.setText("ASL2");
                } else {
                    type = "score";
                    tvType.setText("积分");
                }
            }
        });
        // Balances are read from preferences once, at setup; nothing on this screen rewrites them
        // after a transfer.
        tvCash.setText(PreferencesUtils.getString(TransferActivity.this, "FEE1"));
        tvAsl1.setText(PreferencesUtils.getString(TransferActivity.this, "FEE2"));
        tvAsl2.setText(PreferencesUtils.getString(TransferActivity.this, "FEE3"));
        // SCORE is stored as an int with default 0; appending an empty string turns it into text
        // for setText.
        tvScore.setText(PreferencesUtils.getInt(TransferActivity.this, "SCORE", 0) + "");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer;
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_confirm:
                // Checks run in the order currency, payee, amount and stop at the first failure
                // with a toast. Each only tests for blank text after trimming, so the amount
                // reaches the server as typed. Passing all three opens the password dialog rather
                // than sending anything.
                if (type.equals("")) {
                    showToast("请选择转账币种");
                    return;
                }
                if (editAccount.getText().toString().trim().isEmpty()) {
                    showToast("请输入收款人");
                    return;
                }
                if (editMoney.getText().toString().trim().isEmpty()) {
                    showToast("请输入转账金额");
                    return;
                }

                showInput();
                break;
        }
    }

    @Override
    public void onError(Throwable errorMessage) {
        // One fixed toast for every error; the throwable is neither shown nor logged.
        showToast("请求失败，请查看转账记录后重试");
    }

    @Override
    public void onTransferSuccess(BaseBean bean) {
        // Code 1 posts a member_refresh MessageEvent for other EventBus subscribers and shows the
        // success dialog; 403 shows the message and opens LoginActivity; any other code only shows
        // the message.
        if (bean.getCode() == 1) {
            EventBus.getDefault().post(new MessageEvent("member_refresh"));
            showCommonDialog();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onInfoSuccess(JsonObject bean) {
        // The Gson tree is turned back into text and parsed twice with fastjson, once as a map for
        // code and msg and once into OtherInfoBean. The (int) cast unboxes an Integer, so a
        // missing code throws NullPointerException and a non-Integer one throws
        // ClassCastException.
        String info = bean.toString();
        Map<String, Object> map = FastJsonUtils.jsonToMap(info);
        if ((int) map.get("code") == 1) {
            OtherInfoBean info2 = JSON.parseObject(info.toString(), OtherInfoBean.class);

            uid = (int) info2.getData().getId();
            // On a successful lookup the password dialog is opened so the transfer can proceed.
            showInput();
        } else {
            showToast((String) map.get("msg"));
        }
    }

    @Override
    public void showLoading() {
        // Called by the presenter before each request; hideLoading follows on both success and
        // error.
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

    private void showInput() {
        // A fresh masked field and dialog are built on each call, so no earlier password is kept.
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setGravity(Gravity.CENTER);
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(this);
        inputDialog.setTitle("请输入交易密码").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builder buttons dismiss the dialog after the click, so on a blank
                        // password the toast shows and the user must press confirm again to reopen
                        // it.
                        if (editText.getText().toString().trim().isEmpty()) {
                            BaseActivity.showToast("请输入支付密码");
                            return;
                        }
                        /**
                         * @param account 用户名
                         * @param payee 转账接收用户名
                         * @param type 转账类型
                         * @param money 转账金额
                         * @param password 用户交易密码
                         * */
                        mPresenter.transferMoney(PreferencesUtils.getString(TransferActivity.this, "ACCOUNT"), editAccount.getText().toString().trim(), type, editMoney.getText().toString().trim(),
                                editText.getText().toString().trim());
                    }
                }).create().show();
    }

    @Override
    protected void setStatusBar() {
        // Sets a white status bar through StatusBarUtil with alpha 0, then applies
        // StatusBarUtil1's mode with the same colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    /**
     * Shows the success layout in a dialog styled with MyDialog; tapping its ll_content area or
     * outside it dismisses the dialog, and the activity stays open.
     */
    public void showCommonDialog() {
        //创建dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.transfer_success_layout, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        LinearLayout linearLayout = view.findViewById(R.id.ll_content);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check skips dismiss when the dialog has already closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
