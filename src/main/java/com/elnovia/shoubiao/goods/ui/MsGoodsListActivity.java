/*
 * Runs a flash-sale screen: a horizontal strip of time slots above a vertical list of goods for
 * the selected slot. initView sets up both lists, creates the presenter, asks it for the slots and
 * loads the banner image. onTimeSuccess builds the slot strip, picks a slot and requests its
 * goods. onListSuccess shows those goods, and tapping another slot repeats the request. The fields
 * isCheck and ms_status carry the selection and its status between these steps and are read inside
 * the row binders, so they must be set before rows bind.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.bean.MsGoodsList;
import com.elnovia.shoubiao.goods.bean.MsTimesBean;
import com.elnovia.shoubiao.goods.contract.MsContract;
import com.elnovia.shoubiao.goods.presenter.MsPresenter;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class MsGoodsListActivity extends BaseMvpActivity<MsPresenter> implements MsContract.View {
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
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.recyclerView_time)
    RecyclerView recyclerViewTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Slot adapter, built once on the first showTimeList call and reused after that.
     */
    private RecyclerAdapter recyclerAdapter1;
    /**
     * Goods adapter. It is set to null before each new goods list so that showList builds a new
     * one over that list instead of reusing the one bound to the old data.
     */
    private RecyclerAdapter recyclerAdapter2;

    private List<MsTimesBean.DataBean> timeBeans = new ArrayList<>();
    private List<MsGoodsList> projectList = new ArrayList<>();
    /**
     * Positions of the selected slots. A tap clears it and adds one position, and each slot row
     * checks membership to decide its checked and bold state.
     */
    private ArrayList<Integer> isCheck = new ArrayList<>();
    /**
     * Status of the selected slot. A value of 1 shows the buy button on every goods row; any other
     * value shows the remind button.
     */
    private int ms_status = 0;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.red);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ms_goods_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        tvTitleToolbar.setText("秒杀专区");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewTime.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager1);
        // The presenter must exist before getMsTimes is called on it.
        mPresenter = new MsPresenter();
        mPresenter.attachView(this);
        mPresenter.getMsTimes();
        Glide.with(this).load("https://img.example/static/imgs/ms.png").into(ivBanner);
    }


    @Override
    public void onTimeSuccess(MsTimesBean bean) {
        // Code 1 is success. Code 403 shows the message and then sends the user to LoginActivity.
        // Any other code only shows the message.
        if (bean.getCode() == 1) {
            timeBeans = bean.getData();
            showTimeList(bean.getData());
            // select the first slot that is currently running, otherwise the first slot
            boolean found = false;
            // Picks the first slot with status 1. For example, statuses 0, 1, 1 select position 1
            // with ms_status 1, while statuses 0, 0 find nothing here and fall through to position
            // 0.
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getStatus() == 1) {
                    isCheck.add(i);
                    found = true;
                    mPresenter.getMsGoodsList(bean.getData().get(i).getTime());
                    ms_status = 1;
                    break;
                }
            }
            // The isEmpty check keeps an empty slot list from reading index 0. With no slots,
            // nothing is selected and no goods are requested.
            if (!found && !bean.getData().isEmpty()) {
                isCheck.add(0);
                mPresenter.getMsGoodsList(bean.getData().get(0).getTime());
                // Set to 0 whatever slot 0's own status is, so its goods rows show the remind
                // button.
                ms_status = 0;
            }
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onListSuccess(MsGoodsList bean) {
        if (bean.getCode() == 1) {
            // Clearing the adapter makes showList build a new one over the new data, since
            // showList reuses any non-null adapter.
            recyclerAdapter2 = null;
            showList(bean.getData());
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Failures only show a toast. Lists already on screen stay.
        showToast("网络异常，请稍后重试");
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    private void showTimeList(List<MsTimesBean.DataBean> goodsBeans) {
        // Later calls reattach the existing adapter, which keeps the list it was first built with.
        if (recyclerAdapter1 == null) {
            recyclerAdapter1 = new RecyclerAdapter<MsTimesBean.DataBean>(this, goodsBeans, R.layout.ms_time_item_layout) {
                @Override
                public void convert(RecycleHolder holder, MsTimesBean.DataBean data, int position) {
                    // Shows the first five characters of the time, so 10:00:00 becomes 10:00. A
                    // time shorter than five characters throws StringIndexOutOfBoundsException.
                    holder.setText(R.id.tv_time, data.getTime().substring(0, 5));
                    if (isCheck.contains(position)) {
                        holder.setCheckBox(R.id.tv_time, true);
                        holder.setCheckBox(R.id.tv_status, true);
                    } else {
                        holder.setCheckBox(R.id.tv_time, false);
                        holder.setCheckBox(R.id.tv_status, false);
                    }
                    // 0 shows "即将开始" and 1 shows "抢购中". Other values leave tv_status empty.
                    if (data.getStatus() == 0) {
                        holder.setText(R.id.tv_status, "即将开始");
                    } else if (data.getStatus() == 1) {
                        holder.setText(R.id.tv_status, "抢购中");
                    } else {
                        holder.setText(R.id.tv_status, "");
                    }
                    TextView tvTime = holder.findView(R.id.tv_time);
                    TextPaint tp = tvTime.getPaint();
                    tp.setFakeBoldText(isCheck.contains(position));
                    // Tapping the selected slot keeps the selection, while tapping another
                    // replaces it with this position. Either way every row is redrawn, the goods
                    // adapter is reset and this slot's goods are requested.
                    holder.findView(R.id.view1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isCheck.contains(position)) {
                                holder.findView(R.id.tv_time).setClickable(false);
                                holder.findView(R.id.tv_status).setClickable(false);
                                tp.setFakeBoldText(true);
                            } else {
                                isCheck.clear();
                                isCheck.add(position);
                                holder.setCheckBox(R.id.tv_time, true);
                                holder.setCheckBox(R.id.tv_status, true);
                                tp.setFakeBoldText(true);
                            }

                            // Rebinding all rows clears the check and bold state of the slot that
                            // was selected before.
                            recyclerAdapter1.notifyDataSetChanged();
                            recyclerAdapter2 = null;
                            projectList.clear();
                            mPresenter.getMsGoodsList(data.getTime());
                            // ms_status is updated as soon as the request is sent, so the goods
                            // rows bound from the reply use this slot's status.
                            ms_status = data.getStatus();
                        }
                    });

                }
            };
        }
        recyclerViewTime.setAdapter(recyclerAdapter1);
    }

    /**
     * Reuses recyclerAdapter2 when it is non-null. onListSuccess nulls it first so that each reply
     * gets a fresh adapter.
     */
    private void showList(List<MsGoodsList.DataBean> goodsBeans) {
        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<MsGoodsList.DataBean>(this, goodsBeans, R.layout.ms_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, MsGoodsList.DataBean data, int position) {
                    holder.setText(R.id.tv_name, data.getGoodsName());
                    // Both prices get a ¥ prefix. The original price is struck through below.
                    holder.setText(R.id.tv_price_old, "¥" + data.getOriginal());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setImageRound(R.id.iv_icon, data.getThumb());
                    TextView tv_price_old = holder.findView(R.id.tv_price_old);
                    tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.findView(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(MsGoodsListActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getGoodsId()));
                        }
                    });
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(MsGoodsListActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getGoodsId()));
                        }
                    });
                    // Both buttons' visibility is set on every bind because a recycled row keeps
                    // whatever visibility an earlier item left.
                    if (ms_status == 1) {
                        holder.findView(R.id.btn_buy).setVisibility(View.VISIBLE);
                        holder.findView(R.id.btn_remind).setVisibility(View.GONE);
                    }else{
                        holder.findView(R.id.btn_buy).setVisibility(View.GONE);
                        holder.findView(R.id.btn_remind).setVisibility(View.VISIBLE);
                    }
                }
            };
        }
        recyclerView.setAdapter(recyclerAdapter2);
    }
}
