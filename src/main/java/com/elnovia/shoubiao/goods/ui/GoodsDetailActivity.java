/*
 * Shows one product's details and lets the user collect it, add it to the cart or buy it. initView
 * reads the intent extras, creates a GoodsPresenter and requests the detail by id; the presenter
 * answers through onDetailSuccess, which fills the banner, prices, collect icon and HTML body and
 * stores goodsDetailBean, gid and has_style. Later clicks act on that stored state. For a product
 * without styles, add and buy act at once; otherwise GoodsChooseFragment opens and its listener
 * finishes the same action with the chosen attribute. Collect and cancel results come back through
 * onCollectSuccess and onCancelSuccess, which keep isCollect and the icon in step.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.goods.bean.CollectListBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailBean;
import com.elnovia.shoubiao.goods.bean.GoodsDetailEvaluateBean;
import com.elnovia.shoubiao.goods.bean.GoodsEvaluateListBean;
import com.elnovia.shoubiao.goods.bean.GoodsSizeBean;
import com.elnovia.shoubiao.goods.contract.GoodsContract;
import com.elnovia.shoubiao.goods.presenter.GoodsPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.ui.MainActivity;
import com.elnovia.shoubiao.util.GlideImageLoader;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends BaseMvpActivity<GoodsPresenter>
        implements GoodsContract.View {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_collects)
    TextView tvCollects;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_dikou)
    TextView tvDikou;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_asl3)
    TextView tvAsl3;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.tv_asl1)
    TextView tvAsl1;
    /**
     * Appended to in onDetailSuccess and never cleared, so each successful detail response adds
     * its images after any already present.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * 1 when the product has a non-empty style list; decides whether add and buy must first open
     * the choose dialog.
     */
    private int has_style = 0;
    /**
     * Last attribute id chosen in the dialog, passed to the next dialog as choose_id and sent to
     * the cart as a string.
     */
    private int chooseId = 0;
    /**
     * Set by the add or buy click before the dialog opens; the dialog listener reads it to pick
     * between the two actions.
     */
    private int flag = 1; //1加入购物车，2立即购买
    /**
     * Stays null until a detail response with code 1 arrives; the buy click and the dialog
     * listener read its first data entry.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * Goods id taken from the detail response; used for cart, collect, cancel and buy requests.
     */
    private int gid;
    private int attr_id;
    /**
     * Read from the intent extras with a default of 0; a value of 1 here or in isLow hides the
     * add-to-cart button.
     */
    private int is_score = 0;
    private String goods_name;
    private String goods_img;
    /**
     * 0 or 1, mirroring the server's collect state; the collect click uses it to choose between
     * collection and cancelCollect.
     */
    private int isCollect = 0;
    /**
     * Read from the intent extras with a default of 0 and forwarded unchanged to GoodsBuyActivity
     * on every buy path.
     */
    private int isLow=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }


    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("详情");
        is_score = getIntent().getIntExtra("is_score", 0);
        isLow=getIntent().getIntExtra("isLow",0);
        // For score or low goods only the buy button remains, so it gets a different background in
        // place of the shared add/buy look.
        if (is_score == 1||isLow==1) {
            tvAdd.setVisibility(View.GONE);
            tvBuy.setBackground(getResources().getDrawable(R.drawable.tv_add_bg3));
        }
        // ORs in the strike-through flag so that the paint flags already set are kept.
        tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The status bar is made transparent and topView serves as its spacer, since the layout
        // does not fit system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();
        // The presenter is attached before the request so that the detail callback can reach this
        // view.
        mPresenter = new GoodsPresenter();
        mPresenter.attachView(this);
        // A missing "id" extra requests goods id 0.
        mPresenter.getGoodsDetail(getIntent().getIntExtra("id", 0));
        // JavaScript is needed for the onload script that onDetailSuccess puts before the HTML to
        // resize images.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

    }

    @Override
    public void onSizeSuccess(GoodsSizeBean goodsSizeBean) {

    }

    @Override
    public void onAddSuccess(BaseBean baseBean) {
        // The server message is always shown; a 403 code then also opens the login screen.
        showToast(baseBean.getMsg());
        if (baseBean.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        }

    }

    @Override
    public void onDetailSuccess(GoodsDetailBean goodsDetailBean) {
        // Code 1 fills the page, 403 shows the message and opens login, and any other code only
        // shows the message.
        if (goodsDetailBean.getCode() == 1) {
            this.goodsDetailBean = goodsDetailBean;

            // Only the first element of the data list is used here and everywhere else in this
            // class.
            for (String img : goodsDetailBean.getData().get(0).getImgs()
            ) {

                imageList.add(img);
            }
            banner.setImages(imageList)
                    .setBannerStyle(2)
                    .setIndicatorGravity(7)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            tvPrice.setText("¥" + goodsDetailBean.getData().get(0).getPrice());
            tvPriceOld.setText("¥" + goodsDetailBean.getData().get(0).getMarketPrice());
            tvGoodsName.setText(goodsDetailBean.getData().get(0).getName());
            goods_name = goodsDetailBean.getData().get(0).getName();
            goods_img = goodsDetailBean.getData().get(0).getThumb();
            if (goods_img != null) {
                if (!goods_img.contains("http")) {
                    goods_img = "http://" + goods_img;
                }
            }
            // The ASL1 deduction label is made visible only when useScore is nonzero.
            if (goodsDetailBean.getData().get(0).getUseScore() != 0) {
                tvDikou.setVisibility(View.VISIBLE);
                tvDikou.setText("可抵扣ASL1：" + goodsDetailBean.getData().get(0).getUseScore());
            }
            tvAsl3.setText("可获得分润红包ASL3：" + goodsDetailBean.getData().get(0).getGetAsl3());
            tvAsl1.setText("商品可抵扣的ASL1：" + goodsDetailBean.getData().get(0).getUseAsl1());
            if (goodsDetailBean.getData().get(0).getIsCollect() == 0) {
                isCollect = 0;
                Drawable drawable_right = getResources().getDrawable(R.drawable.sc);
                // setCompoundDrawables draws a drawable only after its bounds are set, so the
                // bounds are set to its minimum size first.
                drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable_right, null, null);
            } else {
                isCollect = 1;
                Drawable drawable_right = getResources().getDrawable(R.drawable.scxz2);
                drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable_right, null, null);
            }

            // has_style is 1 only when the style list is non-null and has at least one entry.
            if (goodsDetailBean.getData().get(0).getStyleData().getStyle() != null && goodsDetailBean.getData().get(0).getStyleData().getStyle().size() != 0) {
                has_style = 1;

            } else {
                has_style = 0;
            }
            gid = goodsDetailBean.getData().get(0).getGoodsId();
            String content = goodsDetailBean.getData().get(0).getContent();
            if (content.contains("src=\"/")) {
                content = content.replace("src=\"", "src=\"https://static.example/");
            }
            // The script runs on page load and caps each img at 100% width with auto height, so
            // images fit the screen; the base URL is null.
            webView.loadDataWithBaseURL(null, "<script type='text/javascript'> window.onload = function(){" +
                    "var $img = document.getElementsByTagName('img');" +
                    "for(var p in  $img){" +
                    "$img[p].style.maxWidth = '100%'; " +
                    "$img[p].style.height ='auto'" +
                    "}}" +
                    "</script>" + content, "text/html", "UTF-8", null);
        } else if (goodsDetailBean.getCode() == 403) {
            showToast(goodsDetailBean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(goodsDetailBean.getMsg());
        }

    }

    @Override
    public void onDetailEvaluateSuccess(GoodsDetailEvaluateBean goodsDetailEvaluateBean) {

    }

    @Override
    public void onEvaluateListSuccess(GoodsEvaluateListBean goodsEvaluateListBean) {

    }

    @Override
    public void onEvaluateLike(BaseBean baseBean) {


    }

    @Override
    public void onCancelSuccess(BaseBean baseBean) {
        // On success the state and the icon go back to not collected; a 403 sends the user to
        // login with no toast.
        if (baseBean.getCode() == 1) {
            isCollect = 0;
            Drawable drawable_right = getResources().getDrawable(R.drawable.sc);
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable_right, null, null);
            showToast("取消成功");
        } else if (baseBean.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }

    }

    @Override
    public void onCollectSuccess(BaseBean baseBean) {
        // Mirrors onCancelSuccess: on success it sets isCollect to 1 and shows the selected icon.
        if (baseBean.getCode() == 1) {
            isCollect = 1;
            Drawable drawable_right = getResources().getDrawable(R.drawable.scxz2);
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable_right, null, null);
            showToast("收藏成功");
        } else if (baseBean.getCode() == 403) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }

    }

    @Override
    public void onListSuccess(CollectListBean collectListBean) {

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
        // Every failure, whatever the throwable, shows the same generic network toast.
        showToast("网络异常，请稍后重试");
    }


    /**
     * Butter Knife routes clicks on these six ids here; the switch tells them apart by view id.
     */
    @OnClick({R.id.iv_back_toolbar, R.id.tv_add, R.id.tv_buy,R.id.tv_kf,R.id.tv_collect,R.id.tv_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_add:
                flag = 1;
                if (has_style == 0) {
                    // With no styles one unit goes to the cart for the account stored in
                    // preferences, with a null attribute.
                    mPresenter.addCart(PreferencesUtils.getString(this, "ACCOUNT"), gid, null, 1, false);
                } else {
                    showBottomDialog(goodsDetailBean);
                }
                break;
            case R.id.tv_buy:
                flag = 2;
                if (has_style == 0) {
                    // Without styles the purchase starts straight away with attr_id 0, an empty
                    // desc and the detail's own price and thumbnail.
                    startActivity(new Intent(GoodsDetailActivity.this, GoodsBuyActivity.class)
                            .putExtra("goods_name", goodsDetailBean.getData().get(0).getName())
                            .putExtra("goods_id", gid)
                            .putExtra("goods_price", goodsDetailBean.getData().get(0).getPrice())
                            .putExtra("attr_id", 0)
                            .putExtra("desc", "")
                            .putExtra("img", goodsDetailBean.getData().get(0).getThumb())
                            .putExtra("isLow",isLow)
                    );
                } else {
                    showBottomDialog(goodsDetailBean);
                }
                break;
            case R.id.tv_collect:
                if (isCollect == 0) {
                    mPresenter.collection(gid);
                } else {
                    mPresenter.cancelCollect(gid);
                }
                break;
            case R.id.tv_cart:
                // The event is posted before MainActivity starts; CLEAR_TOP finishes any
                // activities above an existing MainActivity instance.
                EventBus.getDefault().post(new MessageEvent("jump_car"));
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_kf:
                // ACTION_DIAL only opens the dialer with the hotline number filled in; nothing
                // happens when no HOT_LINE is stored.
                if (PreferencesUtils.getString(this, "HOT_LINE") != null) {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + PreferencesUtils.getString(this, "HOT_LINE"));
                    intent1.setData(data);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * @description 动态显示底部对话框
     */
    public void showBottomDialog(GoodsDetailBean goodsDetailBean) {

        // A new dialog fragment is built on each call, with the goods data, previous choice, name
        // and image as arguments.
        FragmentManager fragmentManager = getSupportFragmentManager();
        GoodsChooseFragment newFragment = new GoodsChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsData", goodsDetailBean);
        bundle.putInt("choose_id", chooseId);
        bundle.putString("goods_name", goods_name);
        bundle.putString("goods_img", goods_img);
        newFragment.setArguments(bundle);
        newFragment.setOnDialogListener(new GoodsChooseFragment.OnDialogListener() {
            @Override
            public void onDialogClick(int id, String desc, String goods_price) {
                // Stores the choice first so that both the cart request and the next dialog use
                // it.
                chooseId = id;
                if (flag == 1) {
                    mPresenter.addCart(PreferencesUtils.getString(GoodsDetailActivity.this, "ACCOUNT"), gid, chooseId + "", 1, false);
                } else {
                    // On the buy path the price and desc come from the dialog's choice instead of
                    // the detail data.
                    startActivity(new Intent(GoodsDetailActivity.this, GoodsBuyActivity.class)
                            .putExtra("goods_name", GoodsDetailActivity.this.goodsDetailBean.getData().get(0).getName())
                            .putExtra("goods_id", gid)
                            .putExtra("goods_price", goods_price)
                            .putExtra("attr_id", id)
                            .putExtra("desc", desc)
                            .putExtra("img", GoodsDetailActivity.this.goodsDetailBean.getData().get(0).getThumb())
                            .putExtra("isLow",isLow)
                    );
                }
            }
        });
        // Any exception from show is caught, and the dialog is then not shown.
        try {
            if (!newFragment.isVisible()) {
                newFragment.show(fragmentManager, "fragment_bottom_dialog");
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
