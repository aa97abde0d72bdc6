/*
 * Shows the order-confirmation screen for a group-buy item and submits the order. initView reads
 * the item id, name, image and price from the launching Intent, fills the goods card and builds
 * the agreement prompt with a tappable link. onResume then asks the presenter for the default
 * address each time the screen returns, so an address picked in AddressListActivity appears here.
 * onAddressSuccess stores the address id that the pay button needs, and onIpbStartSuccess opens
 * GroupPayActivity with the returned order id and the same price.
 */
package com.elnovia.shoubiao.group.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.MyApplication;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupCategoryBean;
import com.elnovia.shoubiao.group.bean.GroupListNewBean;
import com.elnovia.shoubiao.group.bean.IpbDetailBean;
import com.elnovia.shoubiao.group.bean.IpbJoinBean;
import com.elnovia.shoubiao.group.bean.IpbListBean;
import com.elnovia.shoubiao.group.contract.IpbContract;
import com.elnovia.shoubiao.group.presenter.IpbPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.about_us.ui.WebViewActivity;
import com.elnovia.shoubiao.member.address.ui.AddressListActivity;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.elnovia.shoubiao.util.Utils;

/**
 *  拼团提交订单
 */
public class GroupBuyActivity extends BaseMvpActivity<IpbPresenter> implements IpbContract.View {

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
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_price_all1)
    TextView tvPriceAll1;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private String img;
    private String order_no;
    /**
     * Id of the chosen delivery address. 0 means none, and the pay button will not submit while it
     * is 0.
     */
    private int address_id = 0;
    /**
     * Price string shown with a ¥ prefix and passed unchanged to GroupPayActivity as "price".
     */
    private String goods_price;
    /**
     * Group item id from the Intent, 0 when the extra is absent. It is sent together with
     * address_id to start the group.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("确认订单");
        // onResume calls mPresenter, so it relies on the presenter being created and attached
        // here.
        mPresenter=new IpbPresenter();
        mPresenter.attachView(this);
        id=getIntent().getIntExtra("id",0);
        goods_price=getIntent().getStringExtra("goods_price");
        tvName.setText(getIntent().getStringExtra("name"));
        img=getIntent().getStringExtra("img");
        if (img!=null){
            if (!img.contains("http")){
                img = "http://" + img;
            }
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_img);
        RequestOptions.circleCropTransform();
        // Corners are rounded by 12 dp converted to pixels. The placeholder shows until Glide has
        // loaded the image.
        options.transforms(new RoundedCorners(Utils.dip2px(MyApplication.getInstance(), 12)));
        Glide.with(MyApplication.getInstance()).load(img).apply(options).into(imgGoods);
        tvPrice.setText("¥"+goods_price);
        tvPriceAll1.setText("¥"+goods_price);
        // The span from 4 to 11 (end exclusive) covers characters 4 to 10, which is the agreement
        // title inside the brackets. Only the title is blue, underlined and tappable; the brackets
        // are not.
        SpannableString spannableString=new SpannableString("请同意《惠享链拼团协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens WebViewActivity with the agreement's title and page address as extras.
                startActivity(new Intent(GroupBuyActivity.this,WebViewActivity.class)
                .putExtra("title","惠享链拼团协议")
                .putExtra("url","https://shop.example/pintuan.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        }, 4, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.append(spannableString);
        // Without LinkMovementMethod, the ClickableSpan would not react to taps. append keeps any
        // text tv_tip already holds in front of the prompt.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onAddressSuccess(DefaultAddressBean defaultAddressBean) {
        // Reset first, so a response that is not code 1 leaves the pay button blocked.
        address_id=0;
        // Code 1 means an address exists: the filled address card is shown and the add-address
        // prompt is hidden. Code 403 sends the user to LoginActivity, and any other code shows the
        // add-address prompt.
        if (defaultAddressBean.getCode()==1){
            address_id=defaultAddressBean.getData().getId();
            tvAddAddress.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            tvShr.setText(defaultAddressBean.getData().getReceiver());
            tvPhone.setText(defaultAddressBean.getData().getMobile());
            // The four parts are joined with no separator, so province, city, district and place
            // run together as one string.
            tvAddress.setText(defaultAddressBean.getData().getProvince()+
                    defaultAddressBean.getData().getCity()+
                    defaultAddressBean.getData().getDistrict()+
                    defaultAddressBean.getData().getPlace());
        }else if (defaultAddressBean.getCode()==403){
            showToast(defaultAddressBean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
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
    public void onError(Throwable throwable) {
        showToast(throwable.getMessage());
    }

    @Override
    public void onIpbStartSuccess(IpbJoinBean ipbJoinBean) {
        // Only code 1 moves on to payment, passing the returned order id as "order_no" and the
        // Intent price as "price".
        if (ipbJoinBean.getCode()==1){
            startActivity(new Intent(GroupBuyActivity.this,GroupPayActivity.class)
            .putExtra("order_no",ipbJoinBean.getOrderId()).putExtra("price",goods_price));
        }
    }

    /**
     * Back closes the screen. The address card and the add-address prompt both open
     * AddressListActivity with flag 1. Pay checks the address, then the agreement box, and only
     * then asks the presenter to start the group.
     */
    @OnClick({R.id.iv_back_toolbar, R.id.rl_address, R.id.tv_add_address, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.rl_address:
            case R.id.tv_add_address:
                startActivity(new Intent(GroupBuyActivity.this, AddressListActivity.class)
                .putExtra("flag",1));
                break;
            case R.id.btn_pay:
                // The address check comes first, so with neither step done only the address toast
                // appears.
                if (address_id==0){
                    showToast("请选择地址");
                    return;
                }
                if (!cb.isChecked()){
                    showToast("请同意《惠享链拼团协议》");
                    return;
                }
                mPresenter.IpbStartGroup(id,address_id);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddressListActivity, so the card follows
        // the current default address of the account stored under "ACCOUNT".
        mPresenter.getAddress(PreferencesUtils.getString(this,"ACCOUNT"));
    }

    @Override
    protected void setStatusBar() {
        // White status bar with the light-mode setting, so its icons stay readable on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this,true, R.color.white);
    }

    /**
     * This screen does not use the rest of the IpbContract.View callbacks, and they do nothing.
     */
    @Override
    public void onCategorySuccess(GroupCategoryBean groupCategoryBean) {

    }

    @Override
    public void onIpbListSuccess(IpbListBean ipbListBean) {

    }

    @Override
    public void onIpbJoinSuccess(IpbJoinBean ipbJoinBean) {

    }

    @Override
    public void onIpbDetailSuccess(IpbDetailBean ipbDetailBean) {

    }

    @Override
    public void onAllSuccess(GroupListNewBean groupListNewBean) {

    }
}
