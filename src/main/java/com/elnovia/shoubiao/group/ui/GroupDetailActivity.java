/*
 * Shows a group-buy item's details and lets the user go on to buy it. initView reads the item id
 * from the Intent, sets up the WebView and asks GroupPresenter for the detail.
 * onGroupDetailSuccess fills in the prices, name, banner and HTML description, and stores the
 * name, thumbnail, price and price_pt. Join passes these stored values and the id to
 * GroupBuyActivity, so they are null or 0 until a code-1 detail has arrived. The other buttons
 * dial the hotline, switch to the cart in MainActivity, or close the screen.
 */
package com.elnovia.shoubiao.group.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupDetailBean;
import com.elnovia.shoubiao.group.bean.GroupListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.bean.GroupTimeBean;
import com.elnovia.shoubiao.group.bean.JoinGroupBean;
import com.elnovia.shoubiao.group.contract.GroupContract;
import com.elnovia.shoubiao.group.presenter.GroupPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.util.GlideImageLoader;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拼团详情
 */
public class GroupDetailActivity extends BaseMvpActivity<GroupPresenter> implements GroupContract.View {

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
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_price_new)
    TextView tvPriceNew;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pbb)
    TextView tvPbb;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_join)
    Button tvJoin;
    @BindView(R.id.content)
    ScrollView content;
    /**
     * Banner image URLs, added to on each successful detail response.
     */
    private List<String> imageList = new ArrayList<>();
    private String goods_name;
    private String goods_src;
    private String goods_price;
    /**
     * The price_pt value from the detail, passed on as "goods_pt".
     */
    private int goods_pt;
    /**
     * Item id from the Intent, 0 when the extra is absent. It is used both for the detail request
     * and for the join extras.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        mPresenter = new GroupPresenter();
        mPresenter.attachView(this);
        id = getIntent().getIntExtra("id", 0);
        tvTitleToolbar.setText("详情");
        // JavaScript must be on for the onload script that onGroupDetailSuccess places before the
        // description HTML.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        mPresenter.getGroupDetail(id);
        // OR-ing in the strike-through flag keeps the paint's existing flags and crosses out the
        // market price.
        tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    /**
     * Errors are not shown on this screen, and the GroupContract callbacks below are left empty.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onTimeSuccess(GroupTimeBean groupTimeBean) {

    }

    @Override
    public void onListSuccess(GroupListBean groupListBean) {

    }

    @Override
    public void onPaySuccess(GroupPayBean groupPayBean) {

    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean memberInfoBean) {

    }

    @Override
    public void onJoinSuccess(JoinGroupBean joinGroupBean) {

    }

    @Override
    public void onAddressSuccess(DefaultAddressBean defaultAddressBean) {

    }

    @Override
    public void onGroupDetailSuccess(GroupDetailBean groupDetailBean) {
        // Code 1 fills the page. Code 403 shows the message and goes to LoginActivity, and any
        // other code only shows the message.
        if (groupDetailBean.getCode() == 1) {
            tvPriceNew.setText("¥" + groupDetailBean.getData().getPrice());
            tvPriceOld.setText("¥" + groupDetailBean.getData().getMarket_price());
            tvPbb.setText("可以抵扣的拼吧币数量:"+groupDetailBean.getData().getPrice_pt());
            tvName.setText(groupDetailBean.getData().getName());
            // These values are stored here because the join button reads them later instead of
            // asking for the detail again.
            for (String s : groupDetailBean.getData().getImgs()) {
                imageList.add(s);
            }
            goods_name=groupDetailBean.getData().getName();
            goods_src=groupDetailBean.getData().getThumb();
            goods_price=groupDetailBean.getData().getPrice();
            goods_pt=groupDetailBean.getData().getPrice_pt();
            // The banner starts only after imageList has been filled, and GlideImageLoader loads
            // each URL.
            banner.setImages(imageList)
                    .setBannerStyle(2)
                    .setIndicatorGravity(7)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            String content = groupDetailBean.getData().getContent();
            String contentS;
            // relative image paths are made absolute against the site host
            if (content.contains("src=\"/")) {
                contentS = content.replace("src=\"", "src=\"https://shop.example/");
            } else {
                contentS = content;
            }
            // The prepended script runs on page load and limits every img to the view's width,
            // with the height set to auto so the aspect ratio is kept. A null base URL means
            // relative paths would not resolve, which is why they were made absolute above.
            webView.loadDataWithBaseURL(null, "<script type='text/javascript'> " +
                            "window.onload = function(){var $img = document.getElementsByTagName('img');" +
                            "for(var p in  $img){" +
                            "$img[p].style.maxWidth = '100%'; $img[p].style.height ='auto'" +
                            "}}</script>" + contentS,
                    "text/html", "UTF-8", null);
        }else if(groupDetailBean.getCode()==403){
            showToast(groupDetailBean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            showToast(groupDetailBean.getMsg());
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

    @OnClick({R.id.iv_back_toolbar, R.id.tv_kf, R.id.tv_share, R.id.tv_cart, R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_kf:
                // Dials only when a "HOT_LINE" value is stored. ACTION_DIAL opens the dialer with
                // the number filled in but does not place the call.
                if (PreferencesUtils.getString(this, "HOT_LINE") != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);

                    Uri data = Uri.parse("tel:" + PreferencesUtils.getString(this, "HOT_LINE"));

                    intent.setData(data);

                    startActivity(intent);
                }
                break;
            case R.id.tv_cart:
                // The event is posted before MainActivity is started. FLAG_ACTIVITY_CLEAR_TOP
                // finishes the activities above a MainActivity already in the task, this screen
                // included, and brings it to the front.
                EventBus.getDefault().post(new MessageEvent("jump_car"));
                Intent intent = new Intent(GroupDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_join:
                // Passes the values stored by onGroupDetailSuccess plus the id. GroupBuyActivity
                // reads "name", "img", "goods_price" and "id", and it receives "goods_pt" as well.
                startActivity(new Intent(GroupDetailActivity.this,GroupBuyActivity.class)
                .putExtra("name",goods_name)
                .putExtra("img",goods_src)
                .putExtra("goods_price",goods_price)
                .putExtra("goods_pt",goods_pt)
                .putExtra("id", id));
                break;
        }
    }
}
