/*
 * Shows the member's two group-wallet balances and routes taps to the ledger and withdrawal
 * screens. initView creates and attaches the presenter, and onResume relies on it being there to
 * ask for member info under the stored account. The presenter answers through onMemberInfoSuccess,
 * which fills both text views and the pbb field. The withdraw click later reads that field. Of the
 * contract's callbacks, only member info, loading and error do anything here.
 */
package com.elnovia.shoubiao.member.group_wallet.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.group_wallet.bean.DxbListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupRechargeListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.GroupWithdrawListBean;
import com.elnovia.shoubiao.member.group_wallet.bean.PbbListBean;
import com.elnovia.shoubiao.member.group_wallet.contract.GroupWalletContract;
import com.elnovia.shoubiao.member.group_wallet.presenter.GroupWalletPresenter;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

/**
 * 拼团钱包: the member's 喵喵币 and 物积分 balances, reloaded each time the screen comes back. The
 * rows open their ledgers; withdraw opens the withdrawal form with the 喵喵币 balance as "money".
 */
public class GroupWalletActivity extends BaseMvpActivity<GroupWalletPresenter> implements GroupWalletContract.View {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_pbb)
    TextView tvPbb;
    @BindView(R.id.tv_dxb)
    TextView tvDxb;
    @BindView(R.id.rl_pbb)
    RelativeLayout rlPbb;
    @BindView(R.id.rl_dxb)
    RelativeLayout rlDxb;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;

    /**
     * Shared between the member-info reply and the withdraw click; until the first successful
     * reply arrives, withdraw passes "0".
     */
    private String pbb = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_wallet;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("拼团钱包");
        // The presenter is created here rather than in onResume, so each resume reuses the same
        // attached instance.
        mPresenter = new GroupWalletPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so balances changed on another screen are
        // shown again on return; the account comes from preferences under "ACCOUNT".
        mPresenter.getMemberInfo(PreferencesUtils.getString(this, "ACCOUNT"));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.rl_pbb, R.id.rl_dxb, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.rl_pbb:
                gotoActivity(PbbListActivity.class);
                break;
            case R.id.rl_dxb:
                gotoActivity(DxbListActivity.class);
                break;
            case R.id.btn_withdraw:
                // Sends the balance text last shown in tvPbb, not a fresh value, and the
                // withdrawal form receives it as the "money" extra.
                startActivity(new Intent(this, GroupWithdrawActivity.class).putExtra("money", pbb));
                break;
        }
    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {
        // Code 1 fills the balances, 403 shows the message and opens login, and any other code
        // only shows the message.
        if (bean.getCode() == 1) {
            // Reads only the first entry, so a code-1 reply must carry a non-empty data list.
            MemberInfoBean.DataBean data = bean.getData().get(0);
            // A null balance becomes "0", so both the label and the withdraw extra always get a
            // non-null string.
            pbb = data.getPbb() == null ? "0" : data.getPbb();
            tvPbb.setText(pbb);
            tvDxb.setText(data.getDxb() == null ? "0" : data.getDxb());
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * This screen only requests member info, so the remaining contract callbacks have nothing to
     * handle and are left empty.
     */
    @Override
    public void onRechargeSuccess(GroupRechargeBean bean) {

    }

    @Override
    public void onWithdrawSuccess(BaseBean bean) {

    }

    @Override
    public void onExchangeSuccess(BaseBean bean) {

    }

    @Override
    public void onExchangeAsl1Success(BaseBean bean) {

    }

    @Override
    public void onPbbListSuccess(PbbListBean bean) {

    }

    @Override
    public void onDxbListSuccess(DxbListBean bean) {

    }

    @Override
    public void onRechargeListSuccess(GroupRechargeListBean bean) {

    }

    @Override
    public void onWithdrawListSuccess(GroupWithdrawListBean bean) {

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
    public void onError(Throwable e) {
        // Shows the Throwable's message as a toast, and no balance is changed.
        showToast(e.getMessage());
    }
}
