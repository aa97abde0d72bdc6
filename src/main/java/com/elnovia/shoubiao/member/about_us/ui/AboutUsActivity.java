/*
 * Shows an about screen with a fixed title, the app label from the installed application info, and
 * the version name read from the package manager. The back arrow finishes the activity.
 */
package com.elnovia.shoubiao.member.about_us.ui;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseActivity;
import com.elnovia.shoubiao.util.StatusBarUtil1;

/**
 * About screen: the app's name and installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("关于我们");
        // The label is read at run time from the application info, so a change to the app's label
        // appears here without touching the layout.
        tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()).toString());
        try {
            // Flag 0 asks the package manager for no extra package details, because only
            // versionName is used.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A null versionName shows just the "版本号：" prefix instead of the word null.
            tvVersion.setText("版本号：" + (versionName == null ? "" : versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.getStackTrace();
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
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
