/*
 * Hosts the app's bottom-tab navigation: six TextView tabs map by position to six fragments in a
 * ViewPager, and the tab colors follow the selected page. initView runs after the @BindView fields
 * are filled. It stores the isFirst flag, attaches a MainPresenter, builds the pages and asks for
 * the newest version, whose reply reaches onSuccess. The activity stays registered on the default
 * EventBus from onCreate to onDestroy, so a "jump_car" message can switch to the cart page. An
 * isFirst launch or new intent shows the welcome dialog unless one is already attached.
 */
package com.elnovia.shoubiao.main.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.main.adapter.PatrolAdapter;
import com.elnovia.shoubiao.main.bean.NewVersionBean;
import com.elnovia.shoubiao.main.contract.MainContract;
import com.elnovia.shoubiao.main.presenter.MainPresenter;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: six tab pages in a ViewPager switched by the bottom bar. PatrolAdapter uses the
 * old FragmentPagerAdapter(fm) constructor, so the pages get setUserVisibleHint, on which they
 * load their data.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_sxy)
    TextView tvSxy;
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_member)
    TextView tvMember;

    /**
     * Index of the cart page. Tabs and fragments are built in the same order, so position 4 is
     * both tvCart and CartFragment.
     */
    public static final int CART = 4;
    /**
     * Kept in the same order as the fragments list; selectTab and onViewClicked rely on that index
     * match.
     */
    private List<TextView> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so jump_car events are handled even while the
        // activity is not in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // Stored before the pages are built: HomeNew2Fragment reads it in its initView.
        PreferencesUtils.putBoolean(this, "isFirst", getIntent().getBooleanExtra("isFirst", false));

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        tabs.add(tvHome);
        tabs.add(tvSxy);
        tabs.add(tvStudy);
        tabs.add(tvMsg);
        tabs.add(tvCart);
        tabs.add(tvMember);
        List<String> titles = new ArrayList<>();
        // Page titles are taken from the tabs' own texts, so the adapter's titles follow the
        // layout's strings.
        for (TextView tab : tabs) {
            titles.add(tab.getText().toString());
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeNew2Fragment());
        fragments.add(new SxyFragment());
        fragments.add(new RankingFragment());
        fragments.add(new MsgFragment());
        fragments.add(new CartFragment());
        fragments.add(new MemberFragment());

        // Five off-screen pages keep all six alive.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        viewpager.setAdapter(new PatrolAdapter(getSupportFragmentManager(), fragments, titles));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // ViewPager does not fire onPageSelected for the first page it shows, so the first tab is
        // colored here by hand.
        selectTab(0);

        // The version reply arrives in onSuccess. A failure goes to the empty onError, so a failed
        // check shows nothing to the user.
        mPresenter.getNewVersion();
        showWelcome(getIntent());
    }

    /** A sign-in reaches the running launcher (singleTask) here. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showWelcome(intent);
    }

    /** The two-step welcome dialog after a first sign-in (isFirst). */
    private void showWelcome(Intent intent) {
        // The tag check stops a second dialog from being added while one under "register_success"
        // is still in the fragment manager.
        if (intent.getBooleanExtra("isFirst", false)
                && getSupportFragmentManager().findFragmentByTag("register_success") == null) {
            new RegisterSuccessFragment().show(getSupportFragmentManager(), "register_success");
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // Each pass recolors all six tabs: the chosen index gets colorAccent and the rest
            // gray_text. For example, position 3 highlights only tvMsg.
            tabs.get(i).setTextColor(getResources().getColor(i == position ? R.color.colorAccent : R.color.gray_text));
        }
    }

    @OnClick({R.id.tv_home, R.id.tv_sxy, R.id.tv_study, R.id.tv_msg, R.id.tv_cart, R.id.tv_member})
    public void onViewClicked(View view) {
        // indexOf maps the tapped TextView to its page. Only these six tabs carry this listener,
        // so the index is 0 to 5. false switches the page without the scroll animation.
        viewpager.setCurrentItem(tabs.indexOf(view), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("jump_car".equals(event.getMessage())) {
            // Messages other than "jump_car" are ignored.
            viewpager.setCurrentItem(CART, false);
        }
    }

    @Override
    public void onSuccess(NewVersionBean data) {
        try {
            // Only a strictly higher versionCode prompts. For example, 12 against an installed 12
            // returns, while 13 shows the dialog. Failing to read this app's own package info also
            // returns silently.
            if (data.getVersionCode() <= getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) return;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage("新版本 " + data.getVersionName() + " 已发布，是否更新？")
                .setPositiveButton("更新", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()))))
                .setNegativeButton("取消", null)
                .show();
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
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in onCreate, so no event is delivered to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
