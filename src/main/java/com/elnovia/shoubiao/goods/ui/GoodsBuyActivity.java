/*
 * Order confirmation screen for a single goods item. initView reads the goods name, price,
 * description, image, goods_id and attr_id from the intent and shows them, then parses the price
 * for later totals. Each onResume asks the presenter for the default address, and onAddressSuccess
 * either fills the address block and address_id or shows the add-address prompt. The plus and
 * minus taps change quantity and recompute the total with mul. The pay tap places the order
 * through the presenter, and onSuccess then opens PayActivity with the returned order id. The
 * activity is registered with EventBus between onCreate and onDestroy so that an "upgrade_level"
 * message opens the upgrade dialog.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.goods.bean.BuyResultBean;
import com.elnovia.shoubiao.goods.contract.GoodsBuyContract;
import com.elnovia.shoubiao.goods.presenter.GoodsBuyPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.address.ui.AddressListActivity;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.elnovia.shoubiao.pay.ui.UpgradeFragment;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.Utils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsBuyActivity extends BaseMvpActivity<GoodsBuyPresenter> implements GoodsBuyContract.View {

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
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_price_all1)
    TextView tvPriceAll1;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.edit_mark)
    EditText editMark;


    private String goods_name;
    private String goods_price;
    private String desc;
    private String img;
    /**
     * Unit price parsed from goods_price in initView; changePrice multiplies it by quantity to get
     * the total.
     */
    private double price_double = 0.0;
    /**
     * Quantity starts at 1; the minus button never takes it below 1, and the plus button has no
     * upper limit.
     */
    private int quantity = 1;
    private int address_id = 0;
    private int goods_id;
    private int attr_id;
    private int isLow=0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_buy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered, the @Subscribe method Event
        // receives MessageEvent posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();

        tvTitleToolbar.setText("确认订单");

        isLow =getIntent().getIntExtra("isLow",0);

        // onResume calls mPresenter, so it relies on this assignment having been made first.
        mPresenter=new GoodsBuyPresenter();
        mPresenter.attachView(this);

        goods_name = getIntent().getStringExtra("goods_name");
        goods_price = getIntent().getStringExtra("goods_price");
        desc = getIntent().getStringExtra("desc");
        img = getIntent().getStringExtra("img");
        goods_id = getIntent().getIntExtra("goods_id",0);
        attr_id = getIntent().getIntExtra("attr_id",0);
        if (img != null) {
            if (!img.contains("http")) {
                img="http://"+img;
            }
        }

        //图片圆角美化
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_img);//加载成功之前占位图
        RequestOptions requestOptions = RequestOptions.circleCropTransform();//圆形
        // The 12dp corner radius is converted to pixels for the device, and the placeholder shows
        // until the image loads.
        options.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 12)));
        Glide.with(MyApplication.getInstance()).load(img).apply(options).into(imgGoods);

        tvName.setText(goods_name);
        tvAttr.setText(desc);
        tvPrice.setText("¥"+goods_price);
        // The initial total shows the raw price string; after the first quantity change it shows
        // mul's rounded double instead.
        tvPriceAll1.setText(goods_price+"元");
        // Double.parseDouble throws NullPointerException if the "goods_price" extra is absent and
        // NumberFormatException if it is not numeric.
        price_double = Double.parseDouble(goods_price);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address is fetched on every resume, so returning from AddressListActivity refreshes
        // the shown address and address_id.
        mPresenter.getAddress(PreferencesUtils.getString(this,"ACCOUNT"));
    }
    @Override
    public void onSuccess(BuyResultBean bean) {
        // On code 1, only the first entry of the returned data supplies the order id. Code 403
        // shows the message and sends the user to login.
        if(bean.getCode()==1){
            startActivity(new Intent(GoodsBuyActivity.this, PayActivity.class)
                    .putExtra("order_no",bean.getData().get(0).getOrderId()));
        }else if(bean.getCode()==403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }else{
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onAddressSuccess(DefaultAddressBean mAddressItemBean) {
        if (mAddressItemBean.getCode() == 1) {
            // address_id is set on success and back to 0 on codes other than 403; pay is refused
            // while it is 0.
            address_id = mAddressItemBean.getData().getId();
            tvAddAddress.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            tvShr.setText(mAddressItemBean.getData().getReceiver());
            tvPhone.setText(mAddressItemBean.getData().getMobile());
            // Province, city, district and place are joined with no separator between them.
            tvAddress.setText(mAddressItemBean.getData().getProvince() + mAddressItemBean.getData().getCity() + mAddressItemBean.getData().getDistrict() + mAddressItemBean.getData().getPlace());
        }else if(mAddressItemBean.getCode()==403){
            showToast(mAddressItemBean.getMsg());
            gotoActivity(LoginActivity.class);
        }else{
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
            address_id = 0;
        }
    }
    @Override
    public void onError(Throwable ex) {
        showToast("网络异常，请稍后重试");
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

    @OnClick({R.id.iv_back_toolbar, R.id.rl_address, R.id.btn_pay,R.id.tv_add_address, R.id.tv_del, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_del:
                // At quantity 1 the tap does nothing, so the minimum order stays one piece.
                if (quantity != 1) {
                    quantity = quantity - 1;
                    tvQuantity.setText("" + quantity);
                    changePrice();
                }
                break;
            case R.id.rl_address:
                startActivity(new Intent(this, AddressListActivity.class)
                        .putExtra("flag", 1));
                break;
            case R.id.tv_add:
                quantity = quantity + 1;
                tvQuantity.setText("" + quantity);
                changePrice();
                break;
            case R.id.tv_add_address:
                startActivity(new Intent(this, AddressListActivity.class)
                        .putExtra("flag", 1));
                break;
            case R.id.btn_pay:
                if (address_id == 0) {
                    showToast("请选择地址");
                } else {
                    // An attr_id of 0 is sent as an empty string and any other value as its
                    // decimal text, so 7 becomes "7".
                    mPresenter.goodsBuy(PreferencesUtils.getString(this,"ACCOUNT"), goods_id,
                            quantity, attr_id==0?"":""+attr_id, address_id);
                }
                break;
        }
    }

    /**
     * 计算总价
     */
    private void changePrice() {
        // For example, a price of 19.9 and quantity 3 give mul(19.9, 3, 2) = 59.7, shown as
        // "59.7元".
        tvPriceAll1.setText(mul(price_double, quantity,2)+"元");
    }

    /**
     * Multiplies in BigDecimal and rounds half-up to scale places; a negative scale throws. new
     * BigDecimal(double) takes the double's exact binary value: 19.9 becomes
     * 19.89999999999999857…, times 3 is 59.69999999999999573…, which rounds at scale 2 to 59.70
     * and returns 59.7.
     */
    public static Double mul(Double d1, int d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal bigDecimal1 = new BigDecimal(d1);
        //将Int类型的参数转成BigDecimal
        BigDecimal bigDecimal2 = new BigDecimal(d2);
        //相乘
        BigDecimal muldouble = bigDecimal1.multiply(bigDecimal2);
        //保留小数位数，并且四舍五入
        muldouble = muldouble.setScale(scale, BigDecimal.ROUND_HALF_UP);
        //doubleValue：将 BigDecimal 转成 double类型
        return muldouble.doubleValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the exact message "upgrade_level" opens the dialog; all other events are ignored.
        if (messageEvent.getMessage().equals("upgrade_level")) {
            showCommonDialog();
        }
    }

    private void showCommonDialog() {
        // 弹出升级对话框
        FragmentManager fm = getSupportFragmentManager();
        UpgradeFragment orderDialogFragment = new UpgradeFragment();
        orderDialogFragment.setOnDialogListener(new UpgradeFragment.OnDialogListener() {
            @Override
            public void onDialogClick() {
            }
        });
        // Any exception from showing the dialog is logged instead of crashing, for example a
        // fragment transaction attempted after the activity's state was saved.
        try {
            if (!orderDialogFragment.isVisible()) {
                orderDialogFragment.show(fm, "fragment_bottom_dialog");
            }
        } catch (Exception e) {
            Log.e("GoodsBuyActivity", "upgrade dialog not shown", e);
        }
    }
}
