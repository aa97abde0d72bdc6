/*
 * Shows one group-buy product's detail page. initView wires the scrolling sections, the fading tab
 * bar, the WebView and the video action hook, then asks the presenter for the product by the
 * intent's "id" extra. onIpbDetailSuccess fills the prices, tips and name, starts a daily
 * countdown, loads the banner images and renders the HTML description. Scroll progress from
 * IdeaScrollView drives the tab bar's fade and the header icons. Tabs and sections keep each other
 * in sync through the isNeedScrollTo flag. Share, call and buy clicks read goodsDetailBean, so
 * they rely on a detail response with code 1 having arrived first.
 */
package com.elnovia.shoubiao.group.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUserActionStandard;
import cn.jzvd.JZVideoPlayer;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;
import com.elnovia.shoubiao.group.contract.IpbContract;
import com.elnovia.shoubiao.group.presenter.IpbPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.BitmapUtils;
import com.elnovia.shoubiao.util.GlideEngine;
import com.elnovia.shoubiao.util.IdeaScrollView;
import com.elnovia.shoubiao.util.NetworkImageHolderView;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.TimeUtils;
import com.elnovia.shoubiao.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IpbDetailActivity extends BaseMvpActivity<IpbPresenter> implements IpbContract.View {
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_hpl)
    TextView tvHpl;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.headerParent)
    RelativeLayout headerParent;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_collects)
    TextView tvCollects;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.tv_watch_all)
    TextView tvWatchAll;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.rl_ms)
    RelativeLayout rlMs;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_old_price_2)
    TextView tvOldPrice2;
    /**
     * Banner page sources, added from the detail response; the click handler also builds its image
     * preview list from this same list.
     */
    private List<String> imageList = new ArrayList<>();
    private RecyclerAdapter recyclerAdapter;
    /**
     * radiobutton点击事件监听器
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Recolors every tab with the last applied fade level. For the checked tab it scrolls
            // to section i, unless the check came from the scroll view itself, in which case
            // isNeedScrollTo is false.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton item = (RadioButton) radioGroup.getChildAt(i);
                item.setTextColor(item.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
                if (item.isChecked() && isNeedScrollTo) {
                    ideaScrollView.setPosition(i);
                }
            }
        }
    };
    /**
     * radiobutton点击是否需要响应ideaScrollView的onscrollChange事件
     */
    private boolean isNeedScrollTo = true;


    private int choose_pos = 0;


    private List<GoodsDetailEvaluateBean.DataBean.CommentDataBean> commentDataBeanList = new ArrayList<>();

    /**
     * 数值为0-1间
     */
    private float currentPercentage = 0.0f;
    /**
     * Assigned only when the response code is 1; the share and buy branches of onViewClicked
     * dereference it.
     */
    private IpbDetailBean goodsDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipb_detail;
    }

    @Override
    public void initView() {
        //设置布局管理器
        mPresenter = new IpbPresenter();
        // The view is attached before any request is made, so presenter callbacks reach this
        // activity.
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        Rect outRect = new Rect();
        // outRect.top is the top offset of the visible window area. The value passed on is the
        // header's measured height less that offset.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        ideaScrollView.setViewPager(banner, getMeasureHeight(headerParent) - outRect.top);
        // Tabs start fully transparent; the scroll colour listener fades them in.
        radioGroup.setAlpha(0);
        // The first tab is checked before radioGroupListener is attached at 254, so this initial
        // check triggers no scroll.
        radioGroup.check(radioGroup.getChildAt(0).getId());
        //设置指示器的方向
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // These are the scroll offsets where each section starts, each less the header height so
        // the section lands just under the floating header. Example: one=800, two=600 and
        // header=150 give [0, 650, 1250]. Heights are measured here, before the detail data fills
        // the views.
        final List<Integer> arrayDistance = new ArrayList<>();
        arrayDistance.add(0);
        arrayDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        arrayDistance.add((getMeasureHeight(one) + getMeasureHeight(two)) - getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(arrayDistance);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                int colorBackground;
                float radioGroupAlpha;
                if (percentage > 0.9) {//防止RadioGroup的Alpha值到达不了255
                    radioGroupAlpha = 1.0f;
                } else {
                    radioGroupAlpha = percentage;
                }
                // The same clamped value sets the tab background's alpha, so white goes from clear
                // at 0 to opaque once percentage passes 0.9.
                colorBackground = getAlphaColor(radioGroupAlpha);
                radioGroup.setBackgroundDrawable(new ColorDrawable(colorBackground));
                radioGroup.setAlpha(radioGroupAlpha * 255);
                // Uses the raw percentage, not the clamped one; the method itself skips changes
                // smaller than 0.1.
                setRadioButtonTextColor(percentage);
                // Past halfway the back and share icons switch to their other drawables, and the
                // back icon's padding changes from 20 to 40 px.
                if (percentage > 0.5) {
                    ivBack.setImageResource(R.drawable.fh11);
                    ivShare.setImageResource(R.drawable.fx33);
                    ivBack.setPadding(40, 40, 40, 40);
                } else {
                    ivBack.setImageResource(R.drawable.fh2);
                    ivShare.setImageResource(R.drawable.fx22);
                    ivBack.setPadding(20, 20, 20, 20);
                }
            }

            @Override
            public void onChangedFirstColor(float percentage) {
            }

            @Override
            public void onChangedSecondColor(float percentage) {
            }
        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                // The flag is lowered around the check so radioGroupListener does not call
                // setPosition back, which would bounce between scroll and tab.
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(position).getId());
                isNeedScrollTo = true;
            }
        });
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
        WebSettings settings = webView.getSettings();
        // JavaScript is needed for the image-sizing onload script that is prepended to the content
        // at 337.
        settings.setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        recyclerView.setNestedScrollingEnabled(false);
        // The user-action hook is registered on JZVideoPlayer statically, not per player.
        JZVideoPlayer.setJzUserAction(new MyUserActionStandard());


        // Strike-through is added to the paint's flags.
        tvOldPrice2.getPaint().setFlags(tvOldPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // With no "id" extra the request is made for 0.
        mPresenter.getIpbDetail(getIntent().getIntExtra("id", 0));

    }


    @Override
    public void onIpbDetailSuccess(IpbDetailBean goodsDetailBean) {

        // Code 1 fills the page, code 403 shows the message and opens login, and any other code
        // only shows the message.
        if (goodsDetailBean.getCode() == 1) {

            this.goodsDetailBean = goodsDetailBean;
            tvPrice2.setText(goodsDetailBean.getData().getPrice());
            tvOldPrice2.setText(goodsDetailBean.getData().getMarketPrice());
            tvTip.setText("拼团成功可获得现金红包" + goodsDetailBean.getData().getRebateAsl5() + "元");
            tvTip2.setText(goodsDetailBean.getData().getGroupCount() + "人团");
            tvGoodsName.setText(goodsDetailBean.getData().getName());
            // Counts down in one-second ticks from the value Utils.getTimeLeave3 gives for today's
            // date at 23:59:59. onTick splits the remaining time into hour, minute and second
            // fields.
            mc = new MyCount(Utils.getTimeLeave3(Utils.getDayFormat() + " 23:59:59"), 1000);
            mc.start();
            imageList.addAll(goodsDetailBean.getData().getImgs());
            //设置pointPosition的位置
            banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, imageList).setPageIndicator(new int[]{R.drawable.goods_detail_banner_unselect_pointer_pic, R.drawable.goods_detail_banner_select_pointer_pic});
            //设置点击监听器
            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    List<LocalMedia> picList = new ArrayList<>();
                    boolean isVideo = false;
                    for (String path : imageList) {
                        if (path.contains(".mp4")) {
                            isVideo = true;
                            continue;
                        }
                        LocalMedia media = new LocalMedia();
                        if (path.contains("http")) {
                            media.setPath(path);
                        } else {
                            media.setPath("http://" + path);
                        }
                        picList.add(media);
                    }
                    // When a video is present, the code treats it as banner slot 0. Tapping that
                    // slot opens nothing, and later slots shift by one to index picList. Example:
                    // [a.mp4, b.jpg, c.jpg] with position 2 previews index 1, c.jpg.
                    if (isVideo) {
                        if (position != 0) {
                            PictureSelector.create(IpbDetailActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position - 1, picList);
                        }
                    } else {
                        PictureSelector.create(IpbDetailActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, picList);
                    }


                }
            });


            String webViewHtml = goodsDetailBean.getData().getContent();
            // When any root-relative src is found, the replace rewrites every src=" occurrence in
            // the HTML with the CDN prefix, not only the relative ones.
            if (webViewHtml.contains("src=\"/")) {
                webViewHtml = webViewHtml.replace("src=\"", "src=\"https://cdn.example/");

            }
            // The prepended script runs on window load and limits every img to 100% width with
            // auto height. The base URL is null, so relative links are not resolved against any
            // site.
            webView.loadDataWithBaseURL(null, "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.maxWidth = '100%'; $img[p].style.height ='auto'}}</script>" + webViewHtml, "text/html", "UTF-8", null);

        } else if (goodsDetailBean.getCode() == 403) {
            showToast(goodsDetailBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(goodsDetailBean.getMsg());
        }

    }

    @Override
    public void onIpbListSuccess(IpbListBean ipbListBean) {

    }

    @Override
    public void onIpbJoinSuccess(IpbJoinBean bean) {
    }

    @Override
    public void onIpbStartSuccess(IpbJoinBean bean) {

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
    public void onAddressSuccess(DefaultAddressBean addressBean) {

    }

    @Override
    public void onCategorySuccess(GroupCategoryBean groupCategoryBean) {

    }

    @Override
    public void onAllSuccess(GroupListNewBean groupListNewBean) {

    }


    @OnClick({R.id.iv_back, R.id.tv_kf, R.id.tv_buy, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_share:

                // Shares the product to WeChat as a mini program card. The path carries the goods
                // id and the stored "ACCOUNT" value.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                miniProgramObj.path = "pages/index/index?id=" + goodsDetailBean.getData().getId() + "&uname=" + PreferencesUtils.getString(IpbDetailActivity.this, "ACCOUNT");
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = goodsDetailBean.getData().getName();
                msg.description = goodsDetailBean.getData().getName();

                String picUrl = goodsDetailBean.getData().getThumb();
                if (picUrl != null && !picUrl.contains("http")) {
                    picUrl = "http://" + picUrl;
                }
                // A one-element array lets the anonymous Glide target assign the bitmap.
                final Bitmap[] bitmap = {null};


                // The WeChat request is built and sent only inside onResourceReady. No failure
                // callback is overridden, so if the image fails to load nothing is shared.
                Glide.with(this)
                        .asBitmap()
                        .load(picUrl)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                //这里接受 返回的 bitmap 进行压缩，生成bitmap 即可

                                if (resource.getWidth() > 300) {
                                    // Images wider than 300 px are scaled with
                                    // BitmapUtils.scaleBitmap2(resource, 250, 250); narrower ones
                                    // are used as they are.
                                    bitmap[0] = BitmapUtils.scaleBitmap2(resource, 250, 250);

                                } else {
                                    bitmap[0] = resource;

                                }
                                // The thumbnail is encoded as JPEG at quality 100 by
                                // getBitmapByte.
                                msg.thumbData = getBitmapByte(bitmap[0]);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                IWXAPI api = WXAPIFactory.createWXAPI(IpbDetailActivity.this, "YOUR_WECHAT_APP_ID");
                                req.transaction = "";
                                // WXSceneSession sends the card into a chat rather than to
                                // moments.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                req.message = msg;
                                api.sendReq(req);


                            }
                        });
                break;


            case R.id.tv_kf:
                // Only acts when a "HOT_LINE" preference exists. ACTION_DIAL opens the dialer with
                // the number filled in and does not place the call itself.
                if (PreferencesUtils.getString(this, "HOT_LINE") != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + PreferencesUtils.getString(this, "HOT_LINE"));
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.tv_buy:
                // Hands name, thumbnail, price and id to GroupBuyActivity under the keys it reads
                // as extras.
                startActivity(new Intent(this, GroupBuyActivity.class)
                        .putExtra("name", goodsDetailBean.getData().getName())
                        .putExtra("img", goodsDetailBean.getData().getThumb())
                        .putExtra("goods_price", goodsDetailBean.getData().getPrice())
                        .putExtra("id", goodsDetailBean.getData().getId()));
                break;
        }
    }

    /**
     * 返回一个背景色的透明颜色
     *
     * @param percentage
     * @return
     */
    public int getAlphaColor(float percentage) {
        // Maps a 0–1 percentage to alpha 0–255 on white. Example: 0.5 gives (int)127.5 = 127.
        return Color.argb((int) (255 * percentage), 0xFF, 0xFF, 0xFF);

    }

    public int getLayerAlphaColor(float percentage) {
        // Same alpha scaling on the colour (9, 193, 244).
        return Color.argb((int) (255 * percentage), 9, 193, 244);

    }

    public int getRadioCheckedAlphaColor(float percentage) {
        // Text colour for the checked tab, dark grey (50, 50, 50), faded by percentage.
        return Color.argb((int) (255 * percentage), 50, 50, 50);

    }

    public int getRadioAlphaColor(float percentage) {
        // Text colour for unchecked tabs, lighter grey (128, 130, 132), faded by percentage.
        return Color.argb((int) (255 * percentage), 128, 130, 132);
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

    /**
     * 更改radioButton的文字颜色
     *
     * @param percentage
     */
    public void setRadioButtonTextColor(float percentage) {
        // Recolors only when the new percentage differs from the last applied one by at least 0.1.
        // Example: from 0.32, a value of 0.38 is ignored and 0.45 is applied and stored.
        // radioGroupListener reuses the stored value when a tab is checked.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton item = (RadioButton) radioGroup.getChildAt(i);
                item.setTextColor(item.isChecked() ? getRadioCheckedAlphaColor(percentage) : getRadioAlphaColor(percentage));
            }
            currentPercentage = percentage;
        }
    }


    /**
     * 计算view的高度
     *
     * @param view
     * @return
     */
    public int getMeasureHeight(View view) {
        // UNSPECIFIED specs let the view report its natural height before layout. The result
        // reflects only the content present at call time.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    //分享
    public byte[] getBitmapByte(Bitmap bitmap) {
        // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
        // returns the written bytes after close.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    private MyCount mc;

    /**
     * Updates the hour, minute and second views of the countdown started in onIpbDetailSuccess;
     * onFinish does nothing.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // The substrings 0–2, 3–5 and 6–8 expect an "HH:mm:ss" layout. Any exception, such
                // as from a shorter string, is caught and that tick leaves the views unchanged.
                String time = TimeUtils.secondToTime(millisUntilFinished / 1000);
                tvH.setText(time.substring(0, 2));
                tvM.setText(time.substring(3, 5));
                tvS.setText(time.substring(6, 8));
            } catch (Exception e) {
                e.getStackTrace();
            }

        }

    }

    class MyUserActionStandard implements JZUserActionStandard {

        @Override
        public void onEvent(int type, Object url, int screen, Object... objects) {
            // Only ON_CLICK_PAUSE is acted on; every other event type is logged as "unknow".
            switch (type) {
                // The pause click sets the shared isPause flag, and onPause clears it again.
                case ON_CLICK_PAUSE:
                    isPause = true;
                    // The title logged is the first extra object, or empty when none is passed.
                    Log.i("USER_EVENT", "ON_CLICK_PAUSE " +
                            "title is : " + (objects.length == 0 ? "" : objects[0]) +
                            " url is : " + url +
                            " screen is : " + screen);
                    break;
                default:
                    Log.i("USER_EVENT", "unknow");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mc exists only after a successful detail load, so the try also covers the case where it
        // is still null. Releasing players is static and affects all players.
        try {
            mc.cancel();
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    public static boolean isPause;

    @Override
    public void onPause() {
        super.onPause();
        isPause = false;
    }
}
