/*
 * Shows a titled screen with four order tabs on a ViewPager, each page an OrderNewFragment built
 * from its tab index, and opens on the tab given by the pos extra. The back button finishes the
 * activity.
 */
package com.elnovia.shoubiao.member.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseActivity;
import com.elnovia.shoubiao.group.adapter.GroupOrderAdapter;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one OrderNewFragment tab per list status (0 all, 1 awaiting payment, 2 awaiting
 * receipt, 3 completed); the "pos" extra picks the tab shown first.
 */
public class OrderListNewActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list_new;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("我的订单");
        // Tab order matters: index i here is the index passed to getDatalist.
        String[] titles = {"全部", "待付款", "待收货", "已完成"};
        List<String> tabTitleArray = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();
        // Tab i lists status i.
        for (int i = 0; i < titles.length; i++) {
            tabTitleArray.add(titles[i]);
            mFragmentList.add(OrderNewFragment.getDatalist(i));
        }
        // A limit equal to the page count keeps every tab's fragment alive while switching, so no
        // list is rebuilt on return.
        viewpager.setOffscreenPageLimit(titles.length);
        viewpager.setAdapter(new GroupOrderAdapter(getSupportFragmentManager(), mFragmentList, tabTitleArray));
        // TabLayout builds its tabs from the pager's adapter and keeps tab and page selection in
        // step both ways.
        tablayout.setupWithViewPager(viewpager);
        // Set after the adapter so the page exists. Without the extra the screen opens on tab 0,
        // and ViewPager clamps an out-of-range value to the first or last page.
        viewpager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
}
