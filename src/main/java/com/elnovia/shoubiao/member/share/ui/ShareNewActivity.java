/*
 * Loads a set of shareable card images and lets the user send the card now in view to WeChat chat
 * or WeChat Moments as a picture. initView asks the presenter for a URL first. Only after
 * onInfoSuccess accepts that URL does it request the image list. onGetSuccess then fills a
 * horizontal card carousel, and its adapter gets both the image URLs and that URL. The click
 * handler depends on the carousel's CardScaleHelper: it is null until images arrive, and its
 * current position picks which rendered card is captured as a bitmap and shared.
 */
package com.elnovia.shoubiao.member.share.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.share.adapter.CardAdapter;
import com.elnovia.shoubiao.member.share.bean.ShareImgBean;
import com.elnovia.shoubiao.member.share.bean.ShareListBean;
import com.elnovia.shoubiao.member.share.contract.ShareContract;
import com.elnovia.shoubiao.member.share.presenter.SharePresenter;
import com.elnovia.shoubiao.util.CardScaleHelper;
import com.elnovia.shoubiao.util.SimpleUtils;
import com.elnovia.shoubiao.util.SpeedRecyclerView;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一键分享
 */
public class ShareNewActivity extends BaseMvpActivity<SharePresenter> implements ShareContract.View {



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
    @BindView(R.id.recycler_view)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.tv_share1)
    TextView tvShare1;
    @BindView(R.id.tv_share2)
    TextView tvShare2;


    /**
     * Image URLs shown as cards; onGetSuccess appends to this list and hands the same list object
     * to the adapter.
     */
    private List<String> mList = new ArrayList<>();
    private Runnable mBlurRunnable;
    private CardScaleHelper mCardScaleHelper = null;

    /**
     * Position of the card last shared, read from the scale helper at click time.
     */
    private int mLastPos = -1;
    /**
     * URL from the first request, passed to the CardAdapter together with the images; stays empty
     * until onInfoSuccess gets code 1.
     */
    private String qc_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("一键分享");
        // The presenter is created and attached before its first request, so replies can reach
        // this view.
        mPresenter = new SharePresenter();
        mPresenter.attachView(this);
        mPresenter.getqclogo();
    }


    @Override
    public void onInfoSuccess(BaseBean bean) {
        // Code 1 is success; 403 shows the message and sends the user to log in; any other code
        // only shows the message.
        if (bean.getCode() == 1) {
            qc_url = bean.getUrl();
            if (!qc_url.contains("http")) {
                qc_url = "https://" + qc_url;
            }
            // The image list is requested only once the URL is stored, so the adapter built in
            // onGetSuccess sees the final qc_url.
            mPresenter.getShareImg();
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onListSuccess(ShareListBean bean) {

    }

    @Override
    public void onGetSuccess(ShareImgBean bean) {
        if (bean.getCode() == 1) {
            // A null or empty data list skips the loop, but the adapter and helper below are still
            // built, giving an empty carousel.
            if (bean.getData() != null && bean.getData().size() > 0) {
                for (ShareImgBean.DataBean d : bean.getData()) {
                    String pic = d.getPic();
                    if (!pic.contains("http")) {
                        pic = "https://" + pic;
                    }
                    mList.add(pic);
                }
            }
            // Cards are laid out in one horizontal row, not reversed.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(mLinearLayoutManager);

            CardAdapter mCardAdapter = new CardAdapter(mList, qc_url);
            recyclerView.setAdapter(mCardAdapter);

            // Starting the helper at position 0 makes the first card the current one; creating it
            // here is what lets onViewClicked act on share clicks.
            mCardScaleHelper = new CardScaleHelper();
            mCardScaleHelper.setCurrentItemPos(0);
            mCardScaleHelper.attachToRecyclerView(recyclerView);

        }
    }

    @Override
    public void showLoading() {
        // Passes true to the base class loading toggle; hideLoading passes false to the same
        // toggle.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }


    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_share1, R.id.tv_share2})
    public void onViewClicked(View view) {
        // Share clicks are ignored until onGetSuccess has created the scale helper; the back
        // button works at any time.
        if (view.getId() != R.id.iv_back_toolbar && mCardScaleHelper == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_share1://分享微信
                // The current card's on-screen view is drawn into a bitmap, so what is shared is
                // the card as rendered, with everything the adapter put on it.
                mLastPos = mCardScaleHelper.getCurrentItemPos();
                Bitmap view_screen = SimpleUtils.getCacheBitmapFromView(recyclerView.getLayoutManager().findViewByPosition(mLastPos));
                final Platform.ShareParams sp1 = new Platform.ShareParams();
                // Sent as image data, not as a link or text.
                sp1.setShareType(Platform.SHARE_IMAGE);
                sp1.setImageData(view_screen);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                // Each share outcome gets its own short toast: success, failure or cancel.
                wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Toast.makeText(ShareNewActivity.this, "分享成功!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Toast.makeText(ShareNewActivity.this, "分享失败!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Toast.makeText(ShareNewActivity.this, "分享取消!", Toast.LENGTH_SHORT).show();
                    }
                });
                // 执行图片分享
                wx.share(sp1);
                break;
            case R.id.tv_share2://分享朋友圈
                // Same capture as the WeChat case, but the image goes to the Moments platform.
                mLastPos = mCardScaleHelper.getCurrentItemPos();
                Bitmap view_screen2 = SimpleUtils.getCacheBitmapFromView(recyclerView.getLayoutManager().findViewByPosition(mLastPos));
                final Platform.ShareParams sp2 = new Platform.ShareParams();
                sp2.setShareType(Platform.SHARE_IMAGE);
                sp2.setImageData(view_screen2);
                Platform moment = ShareSDK.getPlatform(WechatMoments.NAME);
                moment.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Toast.makeText(ShareNewActivity.this, "分享成功!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Toast.makeText(ShareNewActivity.this, "分享失败!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Toast.makeText(ShareNewActivity.this, "分享取消!", Toast.LENGTH_SHORT).show();
                    }
                });
                // 执行图片分享
                moment.share(sp2);
                break;
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Paints the status bar white with a status bar alpha of 0, so the color shows without a
        // dark overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_new;
    }

}
