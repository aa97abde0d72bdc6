/*
 * Lets the user request a change to their stored name, ID number, bank and card number. initView
 * creates and attaches a BindBankPresenter and prefills the form from the preference keys
 * REAL_NAME, KAIHUHANG, CARD_NUM and ID_NUM. These are the keys BindBankActivity writes after a
 * successful bind. A submit tap validates the fields and calls applyNewInfo, and onApplySuccess
 * then acts on the server code. The bank is chosen from a fixed list dialog rather than typed. The
 * bind and upload callbacks are empty because this screen only triggers the apply call.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.elnovia.shoubiao.member.memberInfo.bean.UploadHeadBean;
import com.elnovia.shoubiao.member.memberInfo.contract.BindBankContract;
import com.elnovia.shoubiao.member.memberInfo.presenter.BindBankPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

/**
 * Implements the same contract view as BindBankActivity, so callbacks for operations this screen
 * never starts must still be present.
 */
public class ApplyNewInfoActivity extends BaseMvpActivity<BindBankPresenter> implements BindBankContract.View {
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
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.edit_id_num)
    EditText editIdNum;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Declared as a TextView: its value comes from the bank picker dialog, and a click on it opens
     * that dialog.
     */
    @BindView(R.id.edit_bank_name)
    TextView editBankName;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_new_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaced with a new builder on every showChooseBank call.
     */
    private AlertDialog.Builder builder;

    @Override
    public void initView() {
        // mPresenter is assigned here, so any click path that uses the presenter depends on
        // initView having run first.
        mPresenter = new BindBankPresenter();
        mPresenter.attachView(this);
        tvTitleToolbar.setText("个人信息申请修改");
        // Each field is set only when its key has a stored value. A stored empty string still sets
        // the field to empty.
        if (PreferencesUtils.getString(this,"REAL_NAME")!=null){
            editName.setText(PreferencesUtils.getString(this,"REAL_NAME"));
        }
        if (PreferencesUtils.getString(this,"KAIHUHANG")!=null){
            editBankName.setText(PreferencesUtils.getString(this,"KAIHUHANG"));
        }
        if (PreferencesUtils.getString(this,"CARD_NUM")!=null){
            editBankNum.setText(PreferencesUtils.getString(this,"CARD_NUM"));
        }
        if (PreferencesUtils.getString(this,"ID_NUM")!=null){
            editIdNum.setText(PreferencesUtils.getString(this,"ID_NUM"));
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
    public void onBindSuccess(BaseBean bean) {

    }

    @Override
    public void onApplySuccess(BaseBean bean) {
        // The server message is shown for every code. Code 1 closes the screen, 403 opens the
        // login screen, and any other code leaves the form open for correction.
        showToast(bean.getMsg());
        if (bean.getCode()==1){
            finish();
        }else if (bean.getCode()==403){
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void onUploadSuccess(UploadHeadBean bean) {

    }

    @Override
    public void onError(Throwable e) {
        // Every request failure gets the same generic network message, and the form keeps what was
        // typed.
        showToast("网络异常，请稍后重试");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil1.setStatusBarMode(this,true,R.color.white);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @OnClick({R.id.iv_back_toolbar, R.id.edit_bank_name, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.edit_bank_name:
                showChooseBank();
                break;
            case R.id.btn_submit:
                // Checks run in field order and stop at the first failure, so each tap shows at
                // most one prompt.
                if (editName.getText().toString().trim().isEmpty()){
                    showToast("请输入姓名");
                    return;
                }
                // The length test counts the untrimmed text. An 18-character number followed by a
                // space counts as 19 and is rejected, while the value sent is trimmed.
                if (editIdNum.getText().toString().trim().isEmpty()||editIdNum.getText().toString().length()!=18){
                    showToast("请输入正确的身份证号码");
                    return;
                }
                if (editBankName.getText().toString().trim().isEmpty()){
                    showToast("请输入开户行");
                    return;
                }
                if (editBankNum.getText().toString().trim().isEmpty()){
                    showToast("请输入银行卡号");
                    return;
                }
                // All four values are sent trimmed, and the outcome arrives through onApplySuccess
                // or onError.
                mPresenter.applyNewInfo(editName.getText().toString().trim(),editIdNum.getText().toString().trim(),
                        editBankName.getText().toString().trim(),editBankNum.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Index of the last bank picked in this activity instance. It starts at 0, so the first entry
     * is highlighted even when the field was prefilled from preferences.
     */
    private int choose_pos=0;
    private void showChooseBank() {
        final String[] items = {"中国银行", "中国建设银行","中国工商银行",
                "中国农业银行"};
        // Theme id 0 makes the dialog use the activity's default alert dialog theme.
        builder = new AlertDialog.Builder(this, 0);
        builder.setTitle("请选择开户银行");
        builder.setSingleChoiceItems(items, choose_pos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picking an item stores its index for the next opening, writes the name into the
                // field and closes the dialog at once, with no confirm button.
                choose_pos = which;
                editBankName.setText(items[which]);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
