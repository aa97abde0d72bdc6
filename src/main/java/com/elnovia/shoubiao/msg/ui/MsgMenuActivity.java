/*
 * Shows a message menu with two rows, each previewing the newest message of one type, 1 or 2.
 * initView attaches a MsgPresenter and sends one request per type. The presenter reports back
 * through the MsgContract.View callbacks; onListNewSuccess fills the matching row and handles
 * error codes. Tapping a row opens MsgListActivity with that same type in the "type" extra, so
 * each row and its list type stay paired.
 */
package com.elnovia.shoubiao.msg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MsgListBean;
import com.elnovia.shoubiao.main.contract.MsgContract;
import com.elnovia.shoubiao.main.presenter.MsgPresenter;
import com.elnovia.shoubiao.util.StatusBarUtil1;

public class MsgMenuActivity extends BaseMvpActivity<MsgPresenter> implements MsgContract.View {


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
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.rl_xtxx)
    RelativeLayout rlXtxx;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.rl_ddxx)
    RelativeLayout rlDdxx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_menu;
    }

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
        tvTitleToolbar.setText("消息中心");
        // The presenter is created and attached before any request so it has this view to report
        // results to. The two calls differ only in their second argument, 1 and 2, which are the
        // same values onListNewSuccess reads from getType().
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);
        mPresenter.getMsgListByType(1, 1);
        mPresenter.getMsgListByType(1, 2);
    }

    @Override
    public void onListSuccess(MsgListBean s) {

    }

    @Override
    public void onDelSuccess(BaseBean s) {

    }

    @Override
    public void onReadSuccess(BaseBean s) {

    }

    @Override
    public void onListNewSuccess(MsgListBean s) {
        // Code 1 counts as success, and the response's type picks the row to fill. Code 403 shows
        // the server message and opens LoginActivity. Any other code only shows the message.
        if (s.getCode() == 1) {
            if (s.getType() == 1) {
                // Only the first element of data is shown as the preview, and this is the only
                // place a row is made visible. With null or empty data, just the placeholder text
                // is set and the row's visibility stays as it was.
                if (s.getData() != null && s.getData().size() > 0) {
                    tvContent1.setText(s.getData().get(0).getMessage());
                    tvTime.setText(s.getData().get(0).getCreateTime());
                    rlXtxx.setVisibility(View.VISIBLE);
                } else {
                    tvContent1.setText("暂无消息~");
                }
            } else if (s.getType() == 2) {
                if (s.getData() != null && s.getData().size() > 0) {
                    tvContent2.setText(s.getData().get(0).getMessage());
                    tvTime2.setText(s.getData().get(0).getCreateTime());
                    rlDdxx.setVisibility(View.VISIBLE);
                } else {
                    tvContent2.setText("暂无消息~");
                }
            }
        } else if (s.getCode() == 403) {
            showToast(s.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(s.getMsg());
        }
    }

    @Override
    public void onReadNewSuccess(BaseBean s) {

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
        // The throwable's toString, its class name plus message, is what the user sees.
        showToast(e.toString());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }


    @OnClick({R.id.iv_back_toolbar, R.id.rl_xtxx, R.id.rl_ddxx})
    public void onViewClicked(View view) {
        // Each row passes the type it previews: 2 for rl_ddxx and 1 for rl_xtxx.
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.rl_ddxx:
                startActivity(new Intent(this, MsgListActivity.class).putExtra("type", 2));
                break;
            case R.id.rl_xtxx:
                startActivity(new Intent(this, MsgListActivity.class).putExtra("type", 1));
                break;
        }
    }
}
