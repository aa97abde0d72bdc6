/*
 * Shows one article, chosen by id, in a WebView. initView styles the status bar and configures the
 * WebView, then creates and attaches an ArticlePresenter and asks it for the detail. onInfoSuccess
 * renders the returned HTML, or opens login when the code is 403. Full-screen video in the page is
 * handled by MyWebChromeClient, which swaps the toolbar, title and WebView for a container holding
 * the video view and flips the orientation each time. The share button builds a OnekeyShare from
 * the displayed title and the article id.
 */
package com.elnovia.shoubiao.member.article.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.member.article.bean.ArticleDetailBean;
import com.elnovia.shoubiao.member.article.bean.ArticleListBean;
import com.elnovia.shoubiao.member.article.contract.ArticalContract;
import com.elnovia.shoubiao.member.article.presenter.ArticlePresenter;

import java.lang.reflect.Method;

public class ArticleDetailActivity extends BaseMvpActivity<ArticlePresenter> implements ArticalContract.View{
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    /**
     * Article id read from the launch Intent in initView. It is both the key for the detail
     * request and part of the share link.
     */
    private int id = 0;
    private String video_img = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The status bar is made transparent with topView as its spacer, so the layout draws under
        // the status bar while topView reserves that area.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()  //透明状态栏
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true) //自动状态栏字体变色
                .init();

        tvTitleToolbar.setText("文章详情");
        // If the Intent has no "id" extra, the default 1 is used, so the screen still requests an
        // article instead of failing.
        id = getIntent().getIntExtra("id",1);
        tvRight.setText("分享");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);          //支持缩放
        // Text is scaled to 250 percent of its normal size, separately from the pinch zoom enabled
        // above.
        settings.setTextZoom(250);
        settings.setDisplayZoomControls(false);      //不显示缩放工具

        //设置自适应屏幕，两者merge
        settings.setUseWideViewPort(true);      //将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小


        settings.setUseWideViewPort( true);
        settings.setLoadWithOverviewMode( true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The setter is looked up by reflection, and any failure is only printed, so setup
        // continues with the WebView's default for that setting.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Method m = settings.getClass().getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(settings, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        settings.setPluginState( WebSettings.PluginState.ON);
        // DOM storage lets page scripts use localStorage and sessionStorage.
        settings.setDomStorageEnabled( true);

        // The chrome client receives the page's onShowCustomView and onHideCustomView calls for
        // full-screen video.
        webView.setWebChromeClient(new MyWebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // The presenter must be attached before getArticleDetail, because the presenter silently
        // drops any request made while no view is attached.
        mPresenter = new ArticlePresenter();
        mPresenter.attachView(this);
        mPresenter.getArticleDetail(id);
    }
    @Override
    public void onListSuccess(ArticleListBean articleListBean) {

    }

    @Override
    public void onMemberSuccess(MemberInfoBean memberInfoBean) {

    }
    @Override
    public void onInfoSuccess(ArticleDetailBean articleDetailBean) {
        // Code 1 is treated as success and renders the first data element. Code 403 shows the
        // message and opens login. Any other code only shows the server message.
        if (articleDetailBean.getCode () == 1){
            // Assumes the data list has at least one element, and only element 0 is shown.
            tvTitle.setText(articleDetailBean.getData().get(0).getTitle());
            String c = articleDetailBean.getData().get(0).getContent();
            // 相对路径的图片补全为完整地址
            if (c.contains("img src=\"/")) {
                // For example, img src="/up/a.png" becomes the same path under the fixed site
                // root. A src that is already absolute does not start with a slash and is left as
                // it is.
                c = c.replace("img src=\"/", "img src=\"" + "https://w.shop.example/");
            }


            if (c.contains("<video")){
                // String.replace changes every video tag, not just the first, and adds
                // controlsList="nodownload" so the browser hides the download option in its video
                // controls.
                c = c.replace("<video","<video controlsList=\"nodownload\"");
            }


            // With a null base URL the page has no origin to resolve relative paths against, which
            // is why image paths are made absolute above.
            webView.loadDataWithBaseURL(null, c, "text/html", "UTF-8", null);


        }else if (articleDetailBean.getCode () == 403){
            showToast(articleDetailBean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            showToast(articleDetailBean.getMsg());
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
    public void onError(Throwable e) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_right:
                // Title and text both come from tvTitle, so sharing before the detail has loaded
                // uses whatever text the layout gives it.
                OnekeyShare onekeyShare = new OnekeyShare();

                // title标题
                onekeyShare.setTitle(tvTitle.getText().toString().trim());
                // text是分享文本
                onekeyShare.setText(tvTitle.getText().toString().trim());
                // The cast requires app_icon to resolve to a BitmapDrawable, or it throws
                // ClassCastException.
                onekeyShare.setImageData(((BitmapDrawable)getResources().getDrawable(R.drawable.app_icon)).getBitmap());
                // The link is built from the article id: for example, id 42 gives
                // templates/42.html under the mobile site.
                onekeyShare.setUrl("https://m.shop.example/templates/"+id+ ".html");

                // 启动分享GUI
                onekeyShare.show(MobSDK.getContext());
                break;
            default:
                break;
        }
    }

    /**
     * mCallback keeps the callback that came with the last onShowCustomView call.
     */
    private class MyWebChromeClient extends WebChromeClient{
        CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log.i("ToVmp", "onShowCustomView");
            // fullScreen flips the orientation instead of setting it, so show and hide must
            // alternate: starting in portrait, show turns to landscape and hide returns to
            // portrait.
            fullScreen();
            tvTitle.setVisibility(View.GONE);
            appbarLayoutToolbar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.VISIBLE);
            // The video view goes into flVideoContainer while the title, toolbar and WebView are
            // gone, so the video gets the whole content area.
            flVideoContainer.addView(view);
            mCallback = callback;
            super.onShowCustomView(view, mCallback);
        }

        @Override
        public void onHideCustomView() {
            Log.i("ToVmp", "onHideCustomView");
            fullScreen();
            tvTitle.setVisibility(View.VISIBLE);
            appbarLayoutToolbar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            //隐藏视频
            flVideoContainer.setVisibility(View.GONE);
            //移除视频布局中的视频
            flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }
    }

    /**
     * 横屏/竖屏切换
     */
    private void fullScreen() {
        // The choice follows the current configuration, not the last request. Portrait requests
        // landscape, and any other orientation requests portrait.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    @Override
    protected void onDestroy() {
        // webView may be null after the bindings are cleared, because unbind sets this field to
        // null.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
