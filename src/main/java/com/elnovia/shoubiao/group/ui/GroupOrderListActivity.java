/*
 * Hosts the group-buy orders screen: a toolbar whose right-hand text opens the wallet, and a tab
 * bar over a ViewPager with one GroupOrderFragment per status filter. initView builds a list of
 * filters and a list of titles side by side and passes both to the pager adapter. The presenter
 * callbacks here are empty, so each tab's fragment loads its own orders.
 */
package com.elnovia.shoubiao.group.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.group.adapter.GroupOrderAdapter;
import com.elnovia.shoubiao.group.bean.GroupOrderDetailBean;
import com.elnovia.shoubiao.group.bean.GroupOrderListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.contract.GroupOrderContract;
import com.elnovia.shoubiao.group.presenter.GroupOrderPresenter;
import com.elnovia.shoubiao.member.group_wallet.ui.GroupWalletActivity;
import com.elnovia.shoubiao.member.order.bean.ExpressinfoBean;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团订单
 */
public class GroupOrderListActivity extends BaseMvpActivity<GroupOrderPresenter> implements GroupOrderContract.View {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;

    private List<String> tabTitleArray = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    List<Integer> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_order_list;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("拼团订单");
        tvRight.setTextColor(getResources().getColor(R.color.gray_text));
        tvRight.setText("钱包");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(GroupWalletActivity.class);
            }
        });
        // Filters and titles pair up by index, so both lists must keep the same length and order;
        // -1 is the unfiltered tab, which the fragment sends as an empty filter.
        mList.add(-1);
        mList.add(0);
        mList.add(1);
        mList.add(4);
        tabTitleArray.add("全部");
        tabTitleArray.add("待付款");
        tabTitleArray.add("已付款");
        tabTitleArray.add("待发货");
        // Each fragment receives its status through the factory's arguments, so the value survives
        // when the fragment manager recreates the fragment.
        for (int i = 0; i < mList.size(); i++) {
            Fragment fragment = GroupOrderFragment.getDatalist(mList.get(i));
            mFragmentList.add(fragment);
        }
        GroupOrderAdapter adapter = new GroupOrderAdapter(getSupportFragmentManager(), mFragmentList, tabTitleArray);
        // With four pages, a limit of 4 keeps every tab's fragment alive, so switching tabs keeps
        // each loaded list.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onListSuccess(GroupOrderListBean bean) {

    }

    @Override
    public void onDetailSuccess(GroupOrderDetailBean bean) {

    }

    @Override
    public void onOperationSuccess(BaseBean bean) {

    }

    @Override
    public void onPaySuccess(GroupPayBean bean) {

    }

    @Override
    public void onExpressSuccess(ExpressinfoBean bean) {

    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }



    @Override
    protected void setStatusBar() {
        // Colours the status bar white with an alpha of 0, then applies the project helper with
        // the same colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);

    }

    /**
     * The view binding routes clicks on the back icon here, and finishing the activity returns to
     * the previous screen.
     */
    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
}
