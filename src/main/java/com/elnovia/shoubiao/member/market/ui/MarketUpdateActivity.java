/*
 * Lets the user pick one of two upgrade types and submit a reason for it. Tapping the rl_jmd or
 * rl_dqdl tile sets flag to 1 or 2 and swaps which tile is highlighted. Submit checks that the
 * trimmed reason is not empty, then calls MarketPresenter.upMarket with the stored account, the
 * reason and flag. The server reply comes back through onUpSuccess, which shows its message and
 * then closes the screen or opens login depending on the code. mPresenter is assigned only in
 * initView, so the submit branch depends on initView having run first.
 */
package com.elnovia.shoubiao.member.market.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.market.bean.MarketInfoBean;
import com.elnovia.shoubiao.member.market.bean.SubListBean;
import com.elnovia.shoubiao.member.market.contract.MarketInfoContract;
import com.elnovia.shoubiao.member.market.presenter.MarketPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;

public class MarketUpdateActivity extends BaseMvpActivity<MarketPresenter> implements MarketInfoContract.View {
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
    @BindView(R.id.iv_jm1)
    ImageView ivJm1;
    @BindView(R.id.rl_jmd)
    RelativeLayout rlJmd;
    @BindView(R.id.iv_jm2)
    ImageView ivJm2;
    @BindView(R.id.rl_dqdl)
    RelativeLayout rlDqdl;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    // 1为加盟点   2为地区代理
    private int flag = 1;

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        // fitsSystemWindows(false) with a transparent status bar lets the layout draw under the
        // status bar, and topView is sized by ImmersionBar to fill that area so the toolbar is not
        // covered.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();

        tvTitleToolbar.setText("申请升级");
        // The presenter is created and attached here, so its callbacks (onUpSuccess, onError,
        // showLoading, hideLoading) are routed back to this activity.
        mPresenter = new MarketPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onUpSuccess(BaseBean baseBean) {
        showToast(baseBean.getMsg());
        switch (baseBean.getCode()) {
            case 1:
                finish();
                break;
            case 403:
                gotoActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: of the result callbacks, this screen acts only on onUpSuccess.
     */
    @Override
    public void onSuccess(MarketInfoBean ds) {

    }

    @Override
    public void onListSuccess(SubListBean ds) {

    }

    @Override
    public void onMarkSuccess(BaseBean baseBean) {

    }

    /**
     * Every failure shows the same fixed network message, and the Throwable itself is not shown or
     * logged.
     */
    @Override
    public void onError(Throwable e) {
        showToast("网络异常，请稍后重试");
    }

    /**
     * Both loading callbacks map onto the base class's single toggle, true to show and false to
     * hide.
     */
    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_update;
    }

    /**
     * One handler serves all four bound clickable views and dispatches on the view id.
     */
    @OnClick({R.id.btn_submit, R.id.iv_back_toolbar, R.id.rl_dqdl, R.id.rl_jmd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The check runs on the trimmed text, so a reason of only spaces, e.g. "   ", is
                // rejected with a toast and nothing is sent.
                if (editReason.getText().toString().trim().isEmpty()) {
                    showToast("请输入申请理由");
                    return;
                }
                // The account is read from preferences under "ACCOUNT" at submit time. flag is 1
                // unless rl_dqdl was the last tile tapped.
                mPresenter.upMarket(PreferencesUtils.getString(this, "ACCOUNT"), editReason.getText().toString().trim(), flag);
                break;
            case R.id.iv_back_toolbar:
                finish();
                break;
            // The two tile branches mirror each other. The chosen tile gets tv_jm_bg1 and its
            // marker image made visible, while the other gets tv_jm_bg2 and its marker hidden with
            // GONE.
            case R.id.rl_dqdl:
                flag = 2;
                rlJmd.setBackgroundResource(R.drawable.tv_jm_bg2);
                ivJm1.setVisibility(View.GONE);
                rlDqdl.setBackgroundResource(R.drawable.tv_jm_bg1);
                ivJm2.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_jmd:
                flag = 1;
                rlJmd.setBackgroundResource(R.drawable.tv_jm_bg1);
                ivJm1.setVisibility(View.VISIBLE);
                rlDqdl.setBackgroundResource(R.drawable.tv_jm_bg2);
                ivJm2.setVisibility(View.GONE);
                break;
        }
    }
}
