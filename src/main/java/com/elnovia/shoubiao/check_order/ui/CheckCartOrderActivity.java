/*
 * Shows the cart order confirmation screen. Setup asks the presenter for the cart summary, and
 * every resume reloads the default address. The summary fills the goods list and price texts, and
 * the address fills the address block and sets address_id. The pay button uses that id to create
 * the order, then opens the payment screen with the returned order id. Any response with code 403
 * sends the user to login. The activity stays registered on EventBus from onCreate to onDestroy,
 * so an "upgrade_level" message pops up an upgrade dialog.
 */
package com.elnovia.shoubiao.check_order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.check_order.bean.ConformCartOrderBean;
import com.elnovia.shoubiao.check_order.bean.CreateCartOrderBean;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.check_order.contract.CreateCartOrderContract;
import com.elnovia.shoubiao.check_order.presenter.CreateCartOrderPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.address.ui.AddressListActivity;
import com.elnovia.shoubiao.pay.ui.PayActivity;
import com.elnovia.shoubiao.pay.ui.UpgradeFragment;
import com.elnovia.shoubiao.util.FastJsonUtils;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckCartOrderActivity extends BaseMvpActivity<CreateCartOrderPresenter> implements CreateCartOrderContract.View {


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
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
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
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_price_ship)
    TextView tvPriceShip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String ids = "";
    private double price_all = 0;
    /**
     * Created on the first showList call and reused after that.
     */
    private RecyclerAdapter recyclerAdapter;
    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it the @Subscribe method below never
        // receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The status bar is made transparent and topView stands in for its height, so the toolbar
        // content is not drawn beneath it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();
        tvTitleToolbar.setText("确认订单");
        // The presenter is created and attached here, so onResume depends on initView having run
        // first.
        mPresenter = new CreateCartOrderPresenter();
        mPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);


        // The account stored under the "ACCOUNT" preference key identifies the user in every
        // request on this screen.
        mPresenter.conformCartOrder(PreferencesUtils.getString(this,"ACCOUNT"));
    }

    @Override
    protected void onResume() {
        // Reloading on each resume picks up an address chosen in AddressListActivity once the user
        // returns.
        super.onResume();
        /**
         * 获取默认地址
         */
        mPresenter.getAddress(PreferencesUtils.getString(this,"ACCOUNT"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_cart_order;
    }

    @Override
    public void onListSuccess(ConformCartOrderBean bean) {
        // Code 1 is success, 403 shows the server message and opens the login screen, and any
        // other code only shows the message.
        if (bean.getCode()==1){
            // Only the first data element is read. Its goods fill the list, and its total amount
            // appears both as the goods total and as the payable price.
            showList(bean.getData().get(0).getGoods());
            tvPriceAll.setText(bean.getData().get(0).getTotalAmount()+"元");

            tvPrice.setText(bean.getData().get(0).getTotalAmount()+"元");
        }else if (bean.getCode() == 403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }
        else {
            showToast(bean.getMsg());
        }

    }
    @Override
    public void onCreateSuccess(JsonObject jsonObject) {
        // The raw JSON is read twice: first as a map to check code and msg, then, only on code 1,
        // as a CreateCartOrderBean.
        String json = jsonObject.toString();
        Map<String, Object> stringObjectMap = FastJsonUtils.jsonToMap(json);
        int code = (int) stringObjectMap.get("code");
        if (code ==1){
            CreateCartOrderBean orderBean = JSON.parseObject(json, CreateCartOrderBean.class);
            // PayActivity receives the first data element's order id under the "order_no" extra.
            startActivity(new Intent(this, PayActivity.class)
                    .putExtra("order_no",orderBean.getData().get(0).getOrderId()));
        }
        else {
            showToast((String) stringObjectMap.get("msg"));
        }
    }
    @Override
    public void onAddressSuccess(DefaultAddressBean bean) {
        // On success the add-address prompt is hidden and the filled address block shown.
        // Province, city and district are joined with no separator, so "A", "B" and "C" display as
        // "ABC".
        if (bean.getCode()==1){
            tvAddAddress.setVisibility(View.GONE);
            rlAddress.setVisibility(View.VISIBLE);
            //姓名
            tvShr.setText(bean.getData().getReceiver());
            //手机
            tvPhone.setText(bean.getData().getMobile());
            //地址
            tvAddress.setText(bean.getData().getProvince()+bean.getData().getCity()+bean.getData().getDistrict());
            // address_id is set only on code 1; 403 leaves any earlier value in place, and other
            // codes reset it to 0.
            address_id = bean.getData().getId();
        }else if (bean.getCode() == 403){
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        }
        else {
            // Any other code brings back the add-address prompt and clears the id, so the pay
            // button refuses to proceed.
            tvAddAddress.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.GONE);
            address_id = 0;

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
     * The throwable is not inspected, so every failure shows the same network-error toast; the
     * presenter hides loading right after this call.
     */
    @Override
    public void onError(Throwable e) {
        showToast("网络异常，请稍后重试");
    }

    /**
     * 0 means no address has been chosen; btn_pay checks for it before creating an order.
     */
    private int address_id=0;
    @OnClick({R.id.iv_back_toolbar,R.id.tv_add_address,R.id.rl_address,R.id.btn_pay})
    public void onViewClicked(View v){
        switch (v.getId()){
            case R.id.iv_back_toolbar:
                finish();
                break;
            // Both the prompt and the filled address block open the address list with flag 1.
            case R.id.tv_add_address:
            case R.id.rl_address:
                startActivity(new Intent(this, AddressListActivity.class)
                        .putExtra("flag",1));
                break;
            case R.id.btn_pay://生成订单
                // Without a loaded address no request is sent and only a toast appears.
                if(address_id==0){
                    showToast("请选择地址");
                    return;
                }
                mPresenter.createCartOrder(PreferencesUtils.getString(this,"ACCOUNT"),address_id);
                break;
        }
    }

   /**
     * 填充列表
     *
     * @param dataBean
     */

    private void showList(List<ConformCartOrderBean.DataBean.GoodsBean> dataBean) {
        // The adapter is bound to the list passed on the first call; later calls reattach that
        // same adapter instead of building a new one.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<ConformCartOrderBean.DataBean.GoodsBean>(CheckCartOrderActivity.this, dataBean, R.layout.order_check_item_layout) {
                @Override
                public void convert(RecycleHolder holder, ConformCartOrderBean.DataBean.GoodsBean item, int position) {
                    holder.setImageRound(R.id.img_goods, item.getThumb());
                    holder.setText(R.id.tv_name, item.getName());
                    holder.setText(R.id.tv_price, "¥" + item.getPrice());
                    holder.setText(R.id.tv_quantity, "x" + item.getCount());
                    // A null spec is shown as empty attribute text.
                    String spec = item.getSpec() != null ? item.getSpec() : "";
                    holder.setText(R.id.tv_attr, spec);
                }
            };
        }
        recyclerView.setAdapter(recyclerAdapter);
    }


    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 保留的小数位数
     * @return 两个参数的和
     */
    private static Double add(Double v1, Double v2, int scale) {
        // A scale of 0 is accepted; only negative scales throw.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // new BigDecimal(double) keeps the double's exact binary value. add(0.1, 0.2, 2) therefore
        // sums to about 0.3000000000000000166, rounds half-up to 0.30 and returns 0.3.
        BigDecimal b1 = new BigDecimal(v1.doubleValue());
        BigDecimal b2 = new BigDecimal(v2.doubleValue());
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 保留的小数位数
     * @return 两个参数的积
     */
    private static Double mul(Double v1, int v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1.doubleValue());
        BigDecimal b2 = new BigDecimal(v2);
        // 19.9 is stored as about 19.8999999999999986, so mul(19.9, 3, 2) gives about
        // 59.6999999999999957. That rounds half-up to 59.70 and returns 59.7.
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Delivered on the main thread; any message other than "upgrade_level" is ignored.
        if (event.getMessage().equals("upgrade_level")) {
            showCommonDialog();
        }
    }

    private void showCommonDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A new dialog fragment is created for each event, and its click listener does nothing.
        UpgradeFragment dialogFragment = new UpgradeFragment();
        dialogFragment.setOnDialogListener(new UpgradeFragment.OnDialogListener() {
            @Override
            public void onDialogClick() {

            }
        });
        // Any exception thrown while showing the dialog is logged instead of ending the activity.
        try {
            if (!dialogFragment.isVisible()) {
                dialogFragment.show(supportFragmentManager, "fragment_bottom_dialog");
            }
        } catch (Exception e) {
            Log.e("CheckCartOrderActivity", "upgrade dialog not shown", e);
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering stops EventBus from keeping a reference to the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
