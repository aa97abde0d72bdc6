/*
 * Shows a brand area in a vertical list, where each row holds a poster above a two-column grid of
 * its goods. initView attaches a fresh HomePresenter and requests the index goods. The result
 * arrives in onIndexSuceess, which hands the data to showList1 to build the outer adapter. Binding
 * each outer row calls showDetailList, which builds the inner grid adapter. A poster tap opens
 * CategoryActivity with the row's pid and id as "type_id" and "cate_id". A goods tap opens
 * GoodsDetailNewActivity with that goods id.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.category.ui.CategoryActivity;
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
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.List;

/**
 * Shows goods sections, each with a poster and a two-column grid of goods. Of the HomeContract
 * callbacks, only onIndexSuceess, onError and the loading toggles do anything here. The rest are
 * empty.
 */
public class GoodsBrandActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {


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

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_brand;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until the first index result with code 1 arrives; showList1 only creates the
     * outer adapter while this is null.
     */
    private RecyclerAdapter recyclerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("品牌专区");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        // The presenter is created and attached before getIndexGoods, because results come back
        // through this view's callbacks such as onIndexSuceess and onError.
        mPresenter= new HomePresenter();
        mPresenter.attachView(this);
        mPresenter.getIndexGoods();
    }

    @Override
    public void onPushSuceess(JsonObject bannerBean) {

    }

    @Override
    public void onError(Throwable ex) {
        // Every failure reported by the presenter gets the same fixed network-error toast,
        // whatever the Throwable is.
        showToast("网络异常，请稍后重试");
    }

    @Override
    public void onBannerSuccess(BannerBean bannerBean) {

    }

    @Override
    public void onIndexSuceess(HomeIndexGoodsBean bean) {
        // Responses with any code other than 1 are dropped without a message, so the list stays
        // empty.
        if(bean.getCode()==1){
            showList1(bean.getData());
        }
    }

    @Override
    public void onHotSuceess(HomeHotGoodsBean bean) {

    }

    @Override
    public void onNoticeSuccess(NoticeBean bean) {

    }

    @Override
    public void onUpdateSuccess(BaseBean bean) {

    }

    @Override
    public void onActivitySuceess(JsonObject bannerBean) {

    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {

    }

    @Override
    public void onListSuceess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onDelSuccess(BaseBean bannerBean) {

    }

    @Override
    public void onHistorySuccess(SearchHistoryBean bannerBean) {

    }

    @Override
    public void onSignSuccess(SignBean bannerBean) {

    }

    @Override
    public void onUnreadSuccess(UnreadBean bannerBean) {

    }

    @Override
    public void onNewGoodsListSuccess(HomeAllGoodsBean bean) {

    }

    @Override
    public void onGroupSuccess(HomeGroupBean homeGroupBean) {

    }

    @Override
    public void showLoading() {
        // The loading callbacks map straight onto the base activity's loading toggle, on for
        // showLoading and off for hideLoading.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onPushNewSuccess(PushBean bean) {

    }

    @Override
    public void onHotTelSuccess(HotTelBean bean) {

    }

    @Override
    public void onXuYueGoodsSuccess(XuYueGoodsBean bean) {

    }

    @Override
    public void onMsGoodsSuccess(HomeMsBean bean) {

    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Sets the status bar to white with alpha 0, then StatusBarUtil1 applies its mode with the
        // flag true and the same white color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
    /**
     * 显示列表
     */
    private void showList1(List<HomeIndexGoodsBean.DataBean> mDataList1) {
        // Once the adapter exists, later results are ignored here, so a second index response does
        // not replace the rows already shown.
        if (null == recyclerAdapter) {
            recyclerAdapter = new RecyclerAdapter<HomeIndexGoodsBean.DataBean>(this, mDataList1, R.layout.home_index_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HomeIndexGoodsBean.DataBean data, int position) {
                    holder.setImageNet(R.id.iv_1,data.getPoster());

                    // Each time a row is bound, including when a recycled row is rebound, it gets
                    // a new GridLayoutManager with two columns and a new inner adapter.
                    RecyclerView recyclerView1 = holder.findView(R.id.recyclerView1_1);
                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager( GoodsBrandActivity.this,2);
                    recyclerView1.setLayoutManager(gridLayoutManager1);
                    showDetailList(recyclerView1, data.getGoodsData(),null);

                    // The listener captures this binding's data, so rebinding a recycled row
                    // replaces it with the new row's pid and id.
                    holder.findView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent( GoodsBrandActivity.this, CategoryActivity.class)
                                    .putExtra("type_id",data.getPid())
                                    .putExtra("cate_id",data.getId())
                            );
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }
    }

    /**
     * The adapter argument is reassigned to a newly built adapter straight away, and the result is
     * kept only by the given RecyclerView.
     */
    private void showDetailList(RecyclerView recyclerView, List<HomeIndexGoodsBean.DataBean.GoodsDataBean> goodsDataBeanList, RecyclerAdapter recyclerAdapter) {
        recyclerAdapter = new RecyclerAdapter<HomeIndexGoodsBean.DataBean.GoodsDataBean>( GoodsBrandActivity.this, goodsDataBeanList, R.layout.goods_list_item_layout2) {
            @Override
            public void convert(RecycleHolder holder, final HomeIndexGoodsBean.DataBean.GoodsDataBean data, int position) {
                holder.setImageRound(R.id.iv_goods, data.getThumb());
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_price, "¥" + data.getPrice());
                // The market price is written with a "¥" prefix, but the view is hidden just
                // below, so only tv_price is visible.
                holder.setText(R.id.tv_price_old, "¥" + data.getMarketPrice());

                TextView tv_price_old = holder.findView(R.id.tv_price_old);
                tv_price_old.setVisibility(View.GONE);
                // Strike-through is set on the hidden old-price view, so it takes effect only if
                // the GONE visibility above is removed.
                tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                // The whole item view named content is the tap target, and it passes this goods
                // item's id as "id".
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent( GoodsBrandActivity.this, GoodsDetailNewActivity.class)
                                .putExtra("id", data.getId()));
                    }
                });

            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }
}
