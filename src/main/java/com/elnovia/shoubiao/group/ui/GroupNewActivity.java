/*
 * Shows the group-buy screen: a titled toolbar over a tab strip with one page per category.
 * initView styles the status bar, creates and attaches an IpbPresenter, and asks it for the
 * categories. onCategorySuccess then builds one GroupListFragment per category id and hands the
 * fragments and names to a GroupOrderAdapter that backs the ViewPager, which the TabLayout
 * mirrors. The other IpbContract callbacks have empty bodies here, and the back icon finishes the
 * activity.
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
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.adapter.GroupOrderAdapter;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;
import com.elnovia.shoubiao.group.contract.IpbContract;
import com.elnovia.shoubiao.group.presenter.IpbPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupNewActivity extends BaseMvpActivity<IpbPresenter> implements IpbContract.View{
    @BindView(R.id.view1)
    View view1;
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
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles, kept index-aligned with mList and mFragmentList, so entry i of each belongs to
     * the same category.
     */
    private List<String> tabTitleArray = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Category ids in the order the category response lists them.
     */
    List<Integer> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_new;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }


    @Override
    public void initView() {
        // topView is handed to ImmersionBar as the status-bar spacer, because fitsSystemWindows is
        // off and content is drawn under the transparent bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)  //使用该属性,必须指定状态栏颜色
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color) //指定导航栏背景颜色
                .autoDarkModeEnable(true) //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .init();
        tvTitleToolbar.setText("超值拼团");
        // The presenter is attached before the category request so its callbacks can reach this
        // activity.
        mPresenter = new IpbPresenter();
        mPresenter.attachView(this);

        mPresenter.getGroupCategory();

    }

    @Override
    public void onError(Throwable throwable) {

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
    public void onCategorySuccess(GroupCategoryBean bean) {
        // Only code 1 builds pages; any other code leaves the pager without an adapter and shows
        // no message.
        if (bean.getCode()==1){
            // Example: data [{id 3, name A}, {id 5, name B}] gives mList [3, 5] and tabTitleArray
            // [A, B].
            for (GroupCategoryBean.DataBean dataBean : bean.getData()) {
                mList.add(dataBean.getId());
                tabTitleArray.add(dataBean.getName());
            }
            // A second pass creates the fragment for each id in the same order, so
            // mFragmentList[i] lines up with tabTitleArray[i].
            for (int i = 0; i < mList.size(); i++) {
                Fragment fragment = GroupListFragment.getDatalist(mList.get(i));
                mFragmentList.add(fragment);
            }
            GroupOrderAdapter pagerAdapter = new GroupOrderAdapter(getSupportFragmentManager(), mFragmentList, tabTitleArray);
            // Keeps up to four pages on each side of the current one alive, so switching among
            // nearby tabs does not recreate their fragments.
            viewpager.setOffscreenPageLimit(4);
            viewpager.setAdapter(pagerAdapter);
            // Tabs are created from the adapter's page titles, which GroupOrderAdapter was given
            // as tabTitleArray.
            tablayout.setupWithViewPager(viewpager);
        }
    }

    @Override
    public void onIpbListSuccess(IpbListBean bean) {

    }

    @Override
    public void onIpbStartSuccess(IpbJoinBean bean) {

    }

    @Override
    public void onIpbJoinSuccess(IpbJoinBean bean) {

    }

    @Override
    public void onIpbDetailSuccess(IpbDetailBean bean) {

    }

    @Override
    public void onAddressSuccess(DefaultAddressBean bean) {

    }

    @Override
    public void onAllSuccess(GroupListNewBean bean) {

    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
}
