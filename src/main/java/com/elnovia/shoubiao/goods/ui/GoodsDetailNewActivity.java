/*
 * Shows one product's detail page. initView wires a scroll view, a tab RadioGroup and an image
 * banner, then asks GoodsPresenter for the product and its reviews. The presenter answers through
 * the GoodsContract.View callbacks, which fill the views and cache goodsDetailBean, gid,
 * has_style, goods_name and goods_img. The click handler later reads these to collect, add to
 * cart, buy or share, so those actions expect the detail call to have succeeded. Scroll position
 * and tab selection are kept in step through isNeedScrollTo and currentPercentage. A like on
 * review row choose_pos is mirrored locally once the server confirms it.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.bean.CollectListBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.goods.bean.GoodsEvaluateListBean;
import com.elnovia.shoubiao.goods.bean.GoodsSizeBean;
import com.elnovia.shoubiao.goods.contract.GoodsContract;
import com.elnovia.shoubiao.goods.presenter.GoodsPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.util.GlideEngine;
import com.elnovia.shoubiao.util.IdeaScrollView;
import com.elnovia.shoubiao.util.MessageEvent;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Most callbacks read the response code the same way: 1 fills the screen, 403 opens LoginActivity,
 * and any other code shows the server message.
 */
public class GoodsDetailNewActivity extends BaseMvpActivity<GoodsPresenter> implements GoodsContract.View   {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.rl_ms)
    RelativeLayout rlMs;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price_2)
    TextView tvOldPrice2;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_asl3)
    TextView tvAsl3;
    @BindView(R.id.tv_asl1)
    TextView tvAsl1;
    @BindView(R.id.tv_dikou)
    TextView tvDikou;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.headerParent)
    RelativeLayout headerParent;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_collects)
    TextView tvCollects;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.layer)
    View layer;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.three)
    LinearLayout three;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_hpl)
    TextView tvHpl;
    @BindView(R.id.tv_watch_all)
    TextView tvWatchAll;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Scroll fraction at which tab text colors were last repainted. setRadioButtonTextColor
     * compares against it, and the tab listener reuses it so a newly checked tab gets colors that
     * match the header's current opacity.
     */
    private float currentPercentage = 0;
    /**
     * Banner sources. Photos are kept in server order, and the video URL, if any, is inserted at
     * index 0, so banner position p then maps to photo p-1.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Created only for second-kill goods that have an end time and stays null otherwise, which is
     * why onDestroy checks it before cancelling.
     */
    private MyCount mc;
    /**
     * Set from the style list in onDetailSuccess; 0 makes add and buy act at once, 1 routes both
     * through the spec dialog.
     */
    private int has_style = 0;//是否含有规格
    private int attr_id;
    /**
     * Passed into the dialog's arguments as choose_id each time it opens, and updated from the
     * dialog's callback.
     */
    private int chooseId = 0;//选中规格id
    /**
     * Written by the tv_add and tv_buy clicks just before the dialog opens, and read by the dialog
     * callback to decide between adding to the cart and buying.
     */
    private int flag = 1;//1加入购物车，2立即购买
    private int is_score = 0;//是否是积分商品
    /**
     * Taken from the detail response, not the intent, so it stays 0 until onDetailSuccess has run.
     */
    private int gid;//商品id
    private GoodsDetailBean goodsDetailBean;//商品详情缓存对象
    private String goods_name;//商品名
    private String goods_img;//商品标题图
    /**
     * Changed only after the server confirms a collect or a cancel, so the tv_collect click always
     * sends the request that matches the current icon.
     */
    private int isCollect = 0;//是否收藏
    private int isLow = 0;

    /**
     * Built in showList, so it is null until reviews arrive; onEvaluateLike refreshes rows through
     * it.
     */
    private RecyclerAdapter recyclerAdapter;


    /**
     * Repaints every tab, giving the checked one the darker color. It scrolls to section i only
     * when isNeedScrollTo is true, so a selection made by the scroll view itself does not scroll
     * the page back.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkId) {

            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(currentPercentage) : getRadioAlphaColor(currentPercentage));
                if (rb.isChecked()) {
                    if (isNeedScrollTo) {
                        ideaScrollView.setPosition(i);
                    }
                }

            }
        }


    };
    /**
     * Cleared around programmatic checks in onSelectedChanged to break the tab-to-scroll feedback
     * loop.
     */
    private boolean isNeedScrollTo = true;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before either request below, so the results
        // have a view to report to.
        mPresenter = new GoodsPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager llg = new LinearLayoutManager(GoodsDetailNewActivity.this);
        recyclerView.setLayoutManager(llg);
        // Nested scrolling is off so the review list moves with the outer IdeaScrollView instead
        // of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // The "id" extra defaults to 0. Reviews and details are requested separately and their
        // callbacks fill different views, so they may arrive in either order.
        mPresenter.getGoodsDetailEvaluate(getIntent().getIntExtra("id", 0));

        // outRect1.top is where the visible window area begins, below the status bar. The banner
        // threshold becomes the header height minus that offset, e.g. 150 - 60 = 90 px.
        Rect outRect1 = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);

        ideaScrollView.setViewPager(banner, getMeasureHeight(headerParent) - (outRect1.top));
        // The tab strip starts fully transparent and is faded in by the scroll listener below.
        radioGroup.setAlpha(0);
        // Checking the first tab here happens before radioGroupListener is attached, so it
        // triggers no scroll.
        radioGroup.check(radioGroup.getChildAt(0).getId());//默认是基本

        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // These are the scroll offsets where each section starts, less the header height so the
        // section lands just under the header. For example, heights one=800, two=600 and
        // header=150 give [0, 650, 1250]. They are measured now, before the detail data fills the
        // views.
        ArrayList<Integer> arrayDistance = new ArrayList<>();
        arrayDistance.add(0);
        arrayDistance.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        arrayDistance.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(arrayDistance);

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Fractions above 0.9 are treated as 1, so the header is fully opaque a little
                // before the banner leaves. For example, 0.95 gives alpha 255 and 0.5 gives 127.
                int alphaColor = getAlphaColor(percentage > 0.9f ? 1.0f : percentage);
                radioGroup.setBackgroundDrawable(new ColorDrawable(alphaColor));
                radioGroup.setAlpha(255 * (percentage > 0.9f ? 1.0f : percentage));
                GoodsDetailNewActivity.this.setRadioButtonTextColor(percentage);

                // Past the halfway point, the back and share buttons switch to their second icon
                // set and the back button's padding changes from 20 to 40.
                if (percentage > 0.5) {
                    ivBack.setImageResource(R.drawable.fh11);
                    ivShare.setImageResource(R.drawable.fx33);
                    ivBack.setPadding(40,40,40,40);
                } else {
                    ivBack.setImageResource(R.drawable.fh2);
                    ivShare.setImageResource(R.drawable.fx22);
                    ivBack.setPadding(20,20,20,20);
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
            public void onSelectedChanged(int index) {
                // The flag is cleared only for this one programmatic check so the listener
                // recolors the tabs without scrolling the page.
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(index).getId());
                isNeedScrollTo = true;
            }
        });

        // Attached only after the initial check above, so start-up selection causes no scroll.
        radioGroup.setOnCheckedChangeListener(radioGroupListener);

        is_score = getIntent().getIntExtra("is_score", 0);

        isLow = getIntent().getIntExtra("isLow", 0);
        // Score goods and isLow goods hide add-to-cart. INVISIBLE keeps the button's space, so the
        // bottom bar layout does not shift.
        if (is_score == 1 || isLow == 1) {
            tvAdd.setVisibility(View.INVISIBLE);
        }
        // The strike-through flag is ORed into the existing paint flags so the other flags are
        // kept.
        tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//文字加中划线
        tvOldPrice2.getPaint().setFlags(tvOldPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//文字加中划线
        WebSettings webSettings = webView.getSettings();
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速

        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient()); //在webview中继续加载 不让其用系统浏览器打开
        webView.setWebChromeClient(new WebChromeClient());

        recyclerView.setNestedScrollingEnabled(false);

        mPresenter.getGoodsDetail(getIntent().getIntExtra("id", 0));

        // JZVideoPlayer keeps this action hook statically, so it applies to every player, not just
        // this page's.
        JZVideoPlayer.setJzUserAction(new MyUserActionStandard());
    }


    //加入购物车
    @Override
    public void onAddSuccess(BaseBean base) {
        // The message is shown for every code; a 403 additionally opens login.
        showToast(base.getMsg());
        if (base.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        }
    }

    //商品详情
    @Override
    public void onDetailSuccess(GoodsDetailBean bean) {
        // Every read below uses the first element of data, so a success response must carry at
        // least one item.
        if (bean.getCode() == 1) {
            goodsDetailBean = bean;
            tvPrice.setText(bean.getData().get(0).getPrice());
            tvPrice2.setText(bean.getData().get(0).getPrice());
            // For second-kill goods the regular price fields are blanked and the countdown row
            // rlMs is shown.
            if (bean.getData().get(0).getIsSecondKillGoods() == 1) {
                tvPrice.setText("");
                tvPriceOld.setText("");
                tv1.setText("");
                tvPrice.setTextSize(4);
                rlMs.setVisibility(View.VISIBLE);
                if (bean.getData().get(0).getEndTime()!=null){
                    // The end time arrives as a number and is cast to long. The remaining time
                    // that Utils computes from it is the timer length, and the timer ticks every
                    // 1000 ms.
                    mc = new MyCount(Utils.getTimeLeave3(Utils.timeStamp3DateTime((long) bean.getData().get(0).getEndTime().doubleValue())), 1000);
                    mc.start();
                }
            }
            //展示轮播图
            imageList.addAll(bean.getData().get(0).getImgs());
            // The video is placed first so the banner opens on it; the click handler below relies
            // on this ordering.
            if (bean.getData().get(0).getVideo() != null && !bean.getData().get(0).getVideo().equals("")) {
                imageList.add(0, bean.getData().get(0).getVideo());
            }
            banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, imageList);
            // The first drawable is for unselected dots and the second for the selected dot.
            banner.setPageIndicator(new int[]{R.drawable.goods_detail_banner_unselect_pointer_pic,
                    R.drawable.goods_detail_banner_select_pointer_pic});
            //点击放大图片
            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    boolean exist = false;
                    for (String path : imageList
                    ) {
                        if (path.contains(".mp4")) {
                            exist = true;
                        } else {
                            LocalMedia localMedia = new LocalMedia();
                            if (path.contains("http")) {
                                localMedia.setPath(path);
                            } else {
                                localMedia.setPath("http://" + path);
                            }
                            selectList.add(localMedia);
                        }
                    }
                    // When a video is present it is banner position 0, so tapping it opens
                    // nothing, and a photo at position p is selectList index p-1. For example,
                    // with [video, a, b], tapping position 2 previews index 1, which is b.
                    if (exist) {
                        if (position != 0) {
                            PictureSelector.create(GoodsDetailNewActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position - 1, selectList);
                        }
                    } else {
                        PictureSelector.create(GoodsDetailNewActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }

                }
            });
            // Market price is shown twice, in both struck-through views set up in initView.
            tvPriceOld.setText("¥" + bean.getData().get(0).getMarketPrice());
            tvOldPrice2.setText("¥" + bean.getData().get(0).getMarketPrice());
            tvGoodsName.setText(bean.getData().get(0).getName());
            goods_name = bean.getData().get(0).getName();//商品名
            goods_img = bean.getData().get(0).getThumb();//商品标题图
            if (goods_img != null) {
                if (!goods_img.contains("http")) {
                    goods_img = "http://" + goods_img;
                }
            }
            tvAsl3.setText("可获得分润红包ASL3：" + bean.getData().get(0).getGetAsl3());
            tvAsl1.setText("商品可抵扣的ASL1：" + bean.getData().get(0).getUseAsl1());
            if (bean.getData().get(0).getIsCollect() == 0) {
                isCollect = 0;
                Drawable drawable = getResources().getDrawable(R.drawable.wsc);
                tvCollect.setText("收藏");
                // setCompoundDrawables draws using the drawable's bounds, so bounds must be set
                // first or the icon will not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
            } else {
                isCollect = 1;
                Drawable drawable = getResources().getDrawable(R.drawable.ysc);
                tvCollect.setText("已收藏");
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
            }
            // A null or empty style list both count as having no specs.
            if (bean.getData().get(0).getStyleData().getStyle() == null || bean.getData().get(0).getStyleData().getStyle().size() == 0) {
                //无规格
                has_style = 0;
            } else {
                //有规格
                has_style = 1;
            }
            gid = bean.getData().get(0).getGoodsId();//商品id
            // The HTML is later loaded with an onload script in front that caps every img at 100%
            // width with auto height, so images fit the screen.
            String content = bean.getData().get(0).getContent();
            // When any image source is root-relative, every src=" in the HTML gets a fixed site
            // root prepended.
            if (content.contains("src=\"/")) {
                content = content.replace("src=\"", "src=\"https://shop.example/");
            }
            //商品详情
            webView.loadDataWithBaseURL(null, "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.maxWidth = '100%'; $img[p].style.height ='auto'}}</script>" + content, "text/html", "UTF-8", null);

        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every failure gets the same generic network toast, whichever request it came from.
        showToast("网络异常，请稍后重试");
    }

    @Override
    public void onEvaluateListSuccess(GoodsEvaluateListBean bean) {

    }

    //取消收藏
    @Override
    public void onCancelSuccess(BaseBean base) {
        // The icon and isCollect change only on code 1; a 403 opens login without a toast.
        if (base.getCode() == 1) {
            isCollect = 0;
            Drawable drawable = getResources().getDrawable(R.drawable.wsc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
            tvCollect.setText("收藏");
            showToast("取消成功");
        } else if (base.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(base.getMsg());
        }
    }

    //新增收藏
    @Override
    public void onCollectSuccess(BaseBean base) {
        // Mirrors onCancelSuccess: the collected icon, text and isCollect=1 are applied only after
        // the server returns 1.
        if (base.getCode() == 1) {
            isCollect = 1;
            Drawable drawable = getResources().getDrawable(R.drawable.ysc);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable, null, null);
            tvCollect.setText("已收藏");
            showToast("收藏成功");
        } else if (base.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(base.getMsg());
        }
    }

    //收藏列表
    @Override
    public void onListSuccess(CollectListBean base) {

    }

    @Override
    public void onSizeSuccess(GoodsSizeBean bean) {

    }

    //商品详情评价
    @Override
    public void onDetailEvaluateSuccess(GoodsDetailEvaluateBean bean) {
        if (bean.getCode() == 1) {
            // The count gets a "+" suffix. The favorable rate is truncated to int, so 96.7 shows
            // as "好评率 96%".
            tvCount.setText(bean.getData().getCount() + "+");
            tvHpl.setText("好评率 " + (int) bean.getData().getFavorableComments() + "%");
            // Kept in a field so onEvaluateLike can edit the row at choose_pos.
            commentDataBeanList = bean.getData().getCommentData();
            showList(bean.getData().getCommentData());

        } else if (bean.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    //评论点赞
    @Override
    public void onEvaluateLike(BaseBean base) {
        // Only code 1 changes anything; other codes are ignored silently. The row's like state is
        // toggled and its count moved by one: like 5 with memberLike 0 becomes 6 with memberLike
        // 1. Only that row is refreshed.
        if (base.getCode() == 1) {
            if (commentDataBeanList.get(choose_pos).getMemberLike() == 1) {
                commentDataBeanList.get(choose_pos).setMemberLike(0);
                commentDataBeanList.get(choose_pos).setLike(commentDataBeanList.get(choose_pos).getLike() - 1);
                recyclerAdapter.notifyItemChanged(choose_pos);
                showToast(GoodsDetailNewActivity.this, "取消成功");
            } else {
                commentDataBeanList.get(choose_pos).setMemberLike(1);
                commentDataBeanList.get(choose_pos).setLike(commentDataBeanList.get(choose_pos).getLike() + 1);
                showToast(GoodsDetailNewActivity.this, "点赞成功");
                recyclerAdapter.notifyItemChanged(choose_pos);
            }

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


    /**
     * Only the pause-click event sets the static isPause to true; every other event type is just
     * logged.
     */
    class MyUserActionStandard implements JZUserActionStandard {
        @Override
        public void onEvent(int type, Object url, int screen, Object... objects) {
            if (type == ON_CLICK_PAUSE) {
                isPause = true;
                Log.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
            } else {
                Log.i("USER_EVENT", "unknow");
            }
        }
    }

    /**
     * Each row binds the avatar, name, time, text, star rating and like count, a 4-column grid of
     * the review's photos, and a like tap.
     */
    private void showList(List<GoodsDetailEvaluateBean.DataBean.CommentDataBean> dataList) {
        recyclerAdapter = new RecyclerAdapter<GoodsDetailEvaluateBean.DataBean.CommentDataBean>(GoodsDetailNewActivity.this, dataList, R.layout.goods_evaluate_item_layout) {
            @Override
            public void convert(RecycleHolder holder, final GoodsDetailEvaluateBean.DataBean.CommentDataBean model, final int position) {
                CircleImageView circleImageView = holder.findView(R.id.image_head);
                if (model.getAvatar() != null && !model.getAvatar().equals("")) {
                    String avatar = model.getAvatar();
                    if (avatar != null) {
                        if (!avatar.contains("http")) {
                            avatar = "http://" + avatar;
                        }
                    }
                    Glide.with(GoodsDetailNewActivity.this)
                            .load(avatar)
                            .placeholder(R.drawable.toux)
                            .into(circleImageView);
                }

                holder.setText(R.id.tv_name, model.getUname());
                holder.setText(R.id.tv_time, model.getCreateTime());
                holder.setText(R.id.tv_content, model.getComment());
                holder.setRating(R.id.ratingbar, model.getStar());
                holder.setText(R.id.tv_count, model.getLike() + "");
                RecyclerView recyclerView = holder.findView(R.id.recycler_view);
                // Every bind gives the nested grid a new 4-column layout manager and a new photo
                // adapter.
                recyclerView.setLayoutManager(new GridLayoutManager(GoodsDetailNewActivity.this, 4));
                showDetailList(recyclerView, model.getImgs(), null);

                holder.findView(R.id.ll_dz).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is stored before the request because onEvaluateLike
                        // uses choose_pos to find which row to update.
                        choose_pos = position;
                        mPresenter.evaluateLike(model.getId(), 1);
                    }
                });

            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Each photo cell hides the delete and duration overlays. Tapping opens a preview of all of
     * the review's photos, starting at the tapped one, with paths used exactly as given.
     */
    private void showDetailList(RecyclerView rv, List<String> dataList, final RecyclerAdapter adapter) {
        rv.setAdapter(new RecyclerAdapter<String>(GoodsDetailNewActivity.this, dataList, R.layout.gv_filter_image) {
            @Override
            public void convert(RecycleHolder holder, String model, final int position) {
                holder.findView(R.id.iv_del).setVisibility(View.GONE);
                holder.findView(R.id.tv_duration).setVisibility(View.GONE);
                holder.setImageNet(R.id.fiv, model);
                holder.findView(R.id.fiv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (String path : dataList
                        ) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            selectList.add(localMedia);
                        }
                        PictureSelector.create(GoodsDetailNewActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_buy, R.id.iv_share, R.id.tv_watch_all, R.id.tv_collect, R.id.tv_kf, R.id.tv_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The share message points to a mini program page whose path carries gid, with the
                // product name as both title and description.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = "pages/index/index?gid=" + gid;            // 小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = goods_name;                    // 小程序消息title
                msg.description = goods_name;               // 小程序消息desc
                final Bitmap[] bitmap = {null};
                // The thumbnail loads asynchronously and the request is sent only from
                // onResourceReady, so if goods_img never loads, nothing is shared. The one-slot
                // array lets the callback store the bitmap.
                Glide.with(this).asBitmap().load(goods_img).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmap[0] = resource;
                        // The thumbnail bytes are produced by getBitmapByte as a full-quality
                        // JPEG.
                        msg.thumbData = getBitmapByte(bitmap[0]);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        IWXAPI api = WXAPIFactory.createWXAPI(GoodsDetailNewActivity.this, "YOUR_WECHAT_APP_ID");
                        req.transaction = "";
                        // WXSceneSession sends the message to a chat rather than another share
                        // scene.
                        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话
                        req.message = msg;
                        api.sendReq(req);
                    }
                });


                break;
            case R.id.tv_collect:
                //收藏或取消收藏
                if (isCollect == 0) {
                    mPresenter.collection(gid);
                } else {
                    mPresenter.cancelCollect(gid);
                }
                break;
            case R.id.tv_add:
                //加入购物车
                flag = 1;
                // Without specs the item is added at once with a null spec id; with specs the
                // dialog collects one first.
                if (has_style == 0) {
                    mPresenter.addCart(PreferencesUtils.getString(GoodsDetailNewActivity.this, "ACCOUNT"), gid, null, 1, false);
                } else {
                    showBottomDialog(goodsDetailBean);
                }
                break;
            case R.id.tv_buy:
                //立即购买
                flag = 2;
                // attr_id 0 and an empty desc are sent for goods without specs. goodsDetailBean is
                // null until details load, so this path needs onDetailSuccess to have run first.
                if (has_style == 0) {
                    startActivity(new Intent(GoodsDetailNewActivity.this, GoodsBuyActivity.class)
                            .putExtra("goods_name", goodsDetailBean.getData().get(0).getName())
                            .putExtra("goods_id", gid)
                            .putExtra("goods_price", goodsDetailBean.getData().get(0).getPrice())
                            .putExtra("attr_id", 0)
                            .putExtra("desc", "")
                            .putExtra("img", goodsDetailBean.getData().get(0).getThumb())
                            .putExtra("isLow", isLow)

                    );
                } else {
                    showBottomDialog(goodsDetailBean);
                }
                break;
            case R.id.tv_kf:
                // Nothing happens unless a HOT_LINE value is stored. ACTION_DIAL only opens the
                // dialer with the number filled in.
                if (PreferencesUtils.getString(this, "HOT_LINE") != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + PreferencesUtils.getString(this, "HOT_LINE"));
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.tv_cart:
                // "jump_car" is posted on the default bus before MainActivity is started.
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity and finishes the
                // activities above it, this one included.
                EventBus.getDefault().post(new MessageEvent("jump_car"));

                Intent intent=new Intent(GoodsDetailNewActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_watch_all:
                //查看全部评论
                startActivity(new Intent(GoodsDetailNewActivity.this, GoodsEvaluateActivity.class)
                        .putExtra("goods_id", getIntent().getIntExtra("id", 0)));
                break;
        }
    }


    /**
     * Repaints only when the fraction has moved at least 0.1 since the last repaint. For example,
     * from 0.3, a value of 0.35 is skipped, while 0.42 repaints and becomes the new reference.
     */
    public void setRadioButtonTextColor(float mCurrentPercentage) {
        if (Math.abs(mCurrentPercentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                rb.setTextColor(rb.isChecked() ? getRadioCheckedAlphaColor(mCurrentPercentage) : getRadioAlphaColor(mCurrentPercentage));
            }
            currentPercentage = mCurrentPercentage;
        }
    }

    /**
     * Measures with UNSPECIFIED width and height, so the result is the height the view wants with
     * no limits. This can differ from its laid-out height; text, for example, is measured without
     * wrapping.
     */
    public int getMeasureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    /**
     * Returns white with alpha equal to 255 times the fraction, truncated, so 0.5 gives 127.
     */
    public int getAlphaColor(float percentge) {
        return Color.argb((int) ((255 * percentge)), 255, 255, 255);
    }

    //layout颜色
    public int getLayerAlphaColor(float percentge) {
        return Color.argb((int) ((255 * percentge)), 9, 193, 244);
    }

    /**
     * This and getRadioAlphaColor scale alpha the same way; checked tabs use a darker grey than
     * unchecked ones.
     */
    public int getRadioCheckedAlphaColor(float percentge) {
        return Color.argb((int) ((255 * percentge)), 50, 50, 50);
    }

    public int getRadioAlphaColor(float percentge) {
        return Color.argb((int) ((255 * percentge)), 128, 130, 132);
    }

    @Override
    protected void setStatusBar() {
        // Gives the status bar a white color with no translucent overlay (alpha 0).
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    /**
     * A new fragment is built on each call. Its arguments carry the whole serialized product, the
     * last chosen spec, the name and the image. The callback stores the choice and then, according
     * to flag, either adds to the cart or starts checkout.
     */
    public void showBottomDialog(GoodsDetailBean bean) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        GoodsChooseFragment bottomDialogFragment = new GoodsChooseFragment();
        Bundle args = new Bundle();
        args.putSerializable("goodsData", bean);
        args.putInt("choose_id", chooseId);
        args.putString("goods_name", goods_name);
        args.putString("goods_img", goods_img);
        bottomDialogFragment.setArguments(args);
        bottomDialogFragment.setOnDialogListener(new GoodsChooseFragment.OnDialogListener() {
            @Override
            public void onDialogClick(int choose_id, String spec_str, String spec_price) {
                chooseId = choose_id;
                if (flag == 1) {
                    // The chosen spec id is sent as a string, with the same other arguments as the
                    // no-spec add.
                    mPresenter.addCart(PreferencesUtils.getString(GoodsDetailNewActivity.this, "ACCOUNT"), gid, choose_id + "", 1, false);
                } else {
                    // Checkout uses the dialog's spec price and description instead of the base
                    // price.
                    startActivity(new Intent(GoodsDetailNewActivity.this, GoodsBuyActivity.class)
                            .putExtra("goods_name", goodsDetailBean.getData().get(0).getName())
                            .putExtra("goods_id", gid)
                            .putExtra("goods_price", spec_price)
                            .putExtra("attr_id", choose_id)
                            .putExtra("desc", spec_str)
                            .putExtra("img", goodsDetailBean.getData().get(0).getThumb())
                            .putExtra("isLow",isLow)
                    );
                }
            }
        });

        // A just-created fragment is never visible, so show always runs; any exception it throws
        // is caught here.
        try {
            if (!bottomDialogFragment.isVisible()) {
                bottomDialogFragment.show(fragmentManager, "fragment_bottom_dialog");
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }


    /**
     * The image is written as JPEG at quality 100. Closing a ByteArrayOutputStream does not
     * discard its bytes, so toByteArray after close still returns the full image.
     */
    public byte[] getBitmapByte(Bitmap bitmap) {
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

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    /**
     * onFinish does nothing, so when time runs out the last digits shown stay on screen.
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
                // The substrings assume an HH:MM:SS layout; for example, "01:02:05" splits into
                // 01, 02 and 05. Any shorter text throws, and that tick is skipped.
                String time = TimeUtils.secondToTime(millisUntilFinished / 1000);
                tvH.setText(time.substring(0, 2));
                tvM.setText(time.substring(3, 5));
                tvS.setText(time.substring(6, 8));
            } catch (Exception e) {
                e.getStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The timer is cancelled so onTick stops touching views after destroy. All video
            // players are released, not only this page's.
            if (mc != null) mc.cancel();
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Static, so it is shared by every instance. The pause-click hook sets it to true and onPause
     * sets it to false.
     */
    public static boolean isPause;

    @Override
    public void onPause() {
        super.onPause();
        isPause = false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_new;
    }

    /**
     * Starts empty and is replaced by each successful review response.
     */
    private List<GoodsDetailEvaluateBean.DataBean.CommentDataBean> commentDataBeanList = new ArrayList<>();

    /**
     * Written by a row's like tap just before the like request is sent, and read when the result
     * returns.
     */
    private int choose_pos = 0;

}
