/*
 * Shows a pull-to-refresh vertical list of goods fetched through HomePresenter.getActivityGoods.
 * initView creates and attaches the presenter, wires the refresh gesture and calls onRefresh for
 * the first load. onActivitySuceess turns the raw JSON reply into a HomeAllGoodsBean and hands its
 * data to showList, which builds a fresh adapter each time. The spinner is turned on in onRefresh
 * and off in onActivitySuceess and onError. Of the HomeContract.View callbacks, only those two do
 * any work; the rest are empty.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.model.SearchHistoryBean;
import com.elnovia.shoubiao.main.bean.BannerBean;
import com.elnovia.shoubiao.main.bean.HomeAllGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeGroupBean;
import com.elnovia.shoubiao.main.bean.HomeHotGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeIndexGoodsBean;
import com.elnovia.shoubiao.main.bean.HomeMsBean;
import com.elnovia.shoubiao.main.bean.HotTelBean;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.main.bean.NoticeBean;
import com.elnovia.shoubiao.main.bean.PushBean;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.main.bean.UnreadBean;
import com.elnovia.shoubiao.main.bean.XuYueGoodsBean;
import com.elnovia.shoubiao.main.contract.HomeContract;
import com.elnovia.shoubiao.main.presenter.HomePresenter;
import com.elnovia.shoubiao.util.FastJsonUtils;
import com.elnovia.shoubiao.util.OnMultiClickListener;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.List;

public class LimitGoodsActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Adapter for the current goods list. showList replaces it on every successful load, and
     * onRefresh drops the reference before each request.
     */
    private RecyclerAdapter recyclerAdapter;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("限时活动");
        // The presenter must be created and attached before onRefresh runs at the end of this
        // method, because onRefresh calls mPresenter directly and would otherwise hit a null
        // reference.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The first load goes through the same path as a pull gesture, so the spinner shows during
        // it.
        onRefresh();
    }


    @Override
    public void onBannerSuccess(BannerBean bean) {

    }

    @Override
    public void onHotSuceess(HomeHotGoodsBean bean) {

    }

    @Override
    public void onIndexSuceess(HomeIndexGoodsBean bean) {

    }

    @Override
    public void onMsGoodsSuccess(HomeMsBean bean) {

    }

    @Override
    public void onXuYueGoodsSuccess(XuYueGoodsBean bean) {

    }

    @Override
    public void onActivitySuceess(JsonObject bean) {
        // The spinner is stopped first so that it ends even when the code is not 1 or the list is
        // empty.
        swipeRefreshLayout.setRefreshing(false);
        String response = bean.toString();
        // The reply is read as a map, and only a code of exactly 1 goes on to parsing. Any other
        // code leaves the rows already on screen as they were.
        if (((Integer) FastJsonUtils.jsonToMap(response).get("code")).intValue() == 1) {
            HomeAllGoodsBean homeGoodsBean = JSON.parseObject(response, HomeAllGoodsBean.class);
            // A null or empty data list also changes nothing: the RecyclerView keeps its previous
            // adapter even though onRefresh set the field to null.
            if (homeGoodsBean.getData() != null && homeGoodsBean.getData().size() > 0) {
                showList(homeGoodsBean.getData());
            }
        }
    }

    @Override
    public void onGroupSuccess(HomeGroupBean bean) {

    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {

    }

    @Override
    public void onNoticeSuccess(NoticeBean bean) {

    }

    @Override
    public void onUpdateSuccess(BaseBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bean) {

    }

    @Override
    public void onHistorySuccess(SearchHistoryBean bean) {

    }

    @Override
    public void onHotTelSuccess(HotTelBean bean) {

    }

    @Override
    public void onPushSuceess(JsonObject bean) {

    }

    @Override
    public void onListSuceess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onPushNewSuccess(PushBean bean) {

    }

    @Override
    public void onUnreadSuccess(UnreadBean bean) {

    }

    @Override
    public void onSignSuccess(SignBean bean) {

    }

    @Override
    public void onNewGoodsListSuccess(HomeAllGoodsBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Failures only stop the spinner. No message is shown and the old rows stay.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    /**
     * The back arrow closes this screen. The click reaches here through the binding's listener.
     */
    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Clearing the field does not detach the adapter from the RecyclerView, so the old rows
        // stay visible until showList sets a new one.
        recyclerAdapter = null;
        mPresenter.getActivityGoods();
    }


    /**
     * Builds a new adapter over goodsBeans on each call. convert fills one row per item, reading
     * the item bean's fields at bind time.
     */
    private void showList(List<HomeAllGoodsBean.DataBean> goodsBeans) {
        recyclerAdapter = new RecyclerAdapter<HomeAllGoodsBean.DataBean>(this, goodsBeans, R.layout.limit_list_item_layout) {
            @Override
            public void convert(RecycleHolder holder, HomeAllGoodsBean.DataBean data, int position) {
                // A null or empty thumb URL falls back to the bundled default image.
                if(data.getThumb()!=null && !data.getThumb().equals("")){
                    holder.setImageRoundNew(R.id.iv_icon, data.getThumb());
                } else {
                    holder.setImageResource(R.id.iv_icon, R.drawable.default_img);
                }
                holder.setText(R.id.tv_name, data.getName());
                // The current price is shown as given. The market price gets a ¥ prefix and is
                // struck through below.
                holder.setText(R.id.tv_price, data.getPrice());
                holder.setText(R.id.tv_price_old, "¥"+data.getMarketPrice());
                // OR-ing the flag is idempotent, so rebinding a recycled row changes nothing
                // further.
                TextView tv_price_old = holder.findView(R.id.tv_price_old);
                // setFlags adds the strike-through flag to the paint's existing flags.
                tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The buy button and the whole row both open GoodsDetailNewActivity with the
                // item's id under the extra key "id". The row uses OnMultiClickListener and the
                // button a plain listener.
                holder.findView(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(LimitGoodsActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                    }
                });
                holder.findView(R.id.content).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        startActivity(new Intent(LimitGoodsActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getId()));
                    }
                });
            }
        };
        // Setting the adapter replaces whatever list was shown before.
        recyclerView.setAdapter(recyclerAdapter);
    }

}
