/*
 * Runs the group-buy screen. It shows a horizontal strip of time slots and a vertical list of
 * products for the selected slot, with an hours/minutes/seconds countdown. initView sets up both
 * lists and asks the presenter for the slots. onTimeSuccess picks a slot, requests its products
 * and starts the countdown, and onListSuccess fills the product list. The selected slot index
 * lives in isCheck, which the slot adapter's binding and click handler share, and the running
 * MyCount in mc is replaced on each slot change and cancelled in onDestroy.
 */
package com.elnovia.shoubiao.group.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.check_order.bean.DefaultAddressBean;
import com.elnovia.shoubiao.group.bean.GroupDetailBean;
import com.elnovia.shoubiao.group.bean.GroupListBean;
import com.elnovia.shoubiao.group.bean.GroupPayBean;
import com.elnovia.shoubiao.group.bean.GroupTimeBean;
import com.elnovia.shoubiao.group.bean.JoinGroupBean;
import com.elnovia.shoubiao.group.contract.GroupContract;
import com.elnovia.shoubiao.group.presenter.GroupPresenter;
import com.elnovia.shoubiao.guide.NewbieGuide;
import com.elnovia.shoubiao.guide.model.GuidePage;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.MemberInfoBean;
import com.elnovia.shoubiao.util.CountdownEndView3;
import com.elnovia.shoubiao.util.TimeUtils;
import com.elnovia.shoubiao.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 超值拼团首页
 */
public class GroupActivity extends BaseMvpActivity<GroupPresenter> implements GroupContract.View {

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
    @BindView(R.id.recyclerView_time)
    RecyclerView recyclerViewTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.count_time)
    CountdownEndView3 countTime;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;

    /**
     * Slots from the last successful time response; each response replaces the list rather than
     * adding to it.
     */
    private List<GroupTimeBean.DataBean> timeBeans = new ArrayList<>();
    /**
     * Cleared on each slot tap before the new product list is requested.
     */
    private List<GroupListBean> projectList = new ArrayList<>();

    private RecyclerAdapter recyclerAdapter1;
    private RecyclerAdapter recyclerAdapter2;
    /**
     * Positions of selected slots. The tap handler clears it before adding, so after a tap it
     * holds exactly one index, and row binding checks and bolds whichever positions it contains.
     */
    private ArrayList<Integer> isCheck = new ArrayList<>();

    /**
     * Read from the "first" preferences in initView, and set to false there by showTimeList once
     * the guide has been scheduled.
     */
    private boolean isFirstIn = true;
    private SharedPreferences first_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        // topView takes the status bar's place, so with a transparent status bar the content
        // starts below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar().statusBarView(topView)
                .navigationBarColor(R.color.windows_background_color)
                .autoDarkModeEnable(true)
                .init();

        tvTitleToolbar.setText("超值拼团");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewTime.setLayoutManager(linearLayoutManager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // The presenter is attached before the first request so its responses reach this view's
        // callbacks.
        mPresenter = new GroupPresenter();
        mPresenter.attachView(this);

        mPresenter.getGroupTime();

        // showTimeList reads isFirstIn, so it must be loaded before the time response is handled.
        first_index = getSharedPreferences("first", MODE_PRIVATE);
        isFirstIn = first_index.getBoolean("first_access", true);
    }

    @Override
    public void onPaySuccess(GroupPayBean bean) {

    }

    @Override
    public void onMemberInfoSuccess(MemberInfoBean bean) {

    }

    @Override
    public void onAddressSuccess(DefaultAddressBean bean) {

    }

    @Override
    public void onTimeSuccess(GroupTimeBean bean) {
        // Code 1 means success, 403 sends the user to login, and any other code only shows the
        // server message.
        if (bean.getCode() == 1) {
            timeBeans = bean.getData();
            showTimeList(bean.getData());

            // The first slot with status 1 wins: it is marked checked, its products are requested,
            // and both countdowns start from its time joined to today's date. For example,
            // statuses 2, 1, 1 select index 1 only, because of the break.
            boolean is = false;
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getStatus() == 1) {//当前时间包含在进行中的时间段中
                    //默认第一次进入显示进行中的
                    isCheck.add(i);
                    is = true;
                    mPresenter.getGroupList(bean.getData().get(i).getId());
                    // countTime gets getTimeLeave's value and the slot id as a string. MyCount
                    // treats getTimeLeave3's value as milliseconds and ticks every 1000 ms.
                    countTime.setCountdownTime(Utils.getTimeLeave(Utils.getDayFormat() + " " + bean.getData().get(i).getTime()), bean.getData().get(i).getId() + "");
                    mc = new MyCount(Utils.getTimeLeave3(Utils.getDayFormat() + " " + bean.getData().get(i).getTime()), 1000);
                    mc.start();
                    break;
                }
            }
            // Skipped when the list holds no slot.
            if (!is && !bean.getData().isEmpty()) {//都不在的话选中第一个
                // When no slot is in progress, index 0 is chosen so a list and countdown still
                // appear. For example, statuses 0, 2 select index 0.
                isCheck.add(0);
                mPresenter.getGroupList(bean.getData().get(0).getId());
                countTime.setCountdownTime(Utils.getTimeLeave(Utils.getDayFormat() + " " + bean.getData().get(0).getTime()), bean.getData().get(0).getId() + "");
                mc = new MyCount(Utils.getTimeLeave3(Utils.getDayFormat() + " " + bean.getData().get(0).getTime()), 1000);
                mc.start();
            }

        } else if (bean.getCode() == 403) {//登录
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onJoinSuccess(JoinGroupBean bean) {

    }

    @Override
    public void onGroupDetailSuccess(GroupDetailBean bean) {

    }

    @Override
    public void onListSuccess(GroupListBean bean) {
        if (bean.getCode() == 1) {
            // Dropping the old adapter makes showList build a new one over this response's data
            // instead of reattaching the adapter bound to the previous list.
            recyclerAdapter2 = null;
            showList(bean.getData());
        } else if (bean.getCode() == 403) {//登录
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group;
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

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    private MyCount mc;

    /**
     * 拼团时间
     */
    private void showTimeList(List<GroupTimeBean.DataBean> timeList) {
        // The adapter is built only once; later calls pass no new list to it and just reattach it.
        if (recyclerAdapter1 == null) {
            recyclerAdapter1 = new RecyclerAdapter<GroupTimeBean.DataBean>(this, timeList, R.layout.group_time_item_layout) {
                @Override
                public void convert(RecycleHolder holder, GroupTimeBean.DataBean data, int position) {

                    // Shows the first five characters of the slot time, so the time needs at least
                    // five characters; for example 10:00:00 shows as 10:00.
                    holder.setText(R.id.tv_time, data.getTime().substring(0, 5));
                    if (isCheck.contains(position)) {
                        holder.setCheckBox(R.id.tv_time, true);
                        holder.setCheckBox(R.id.tv_status, true);
                    } else {
                        holder.setCheckBox(R.id.tv_time, false);
                        holder.setCheckBox(R.id.tv_status, false);
                    }

                    // Status 0 reads as upcoming, 1 as in progress, and any other value as ended.
                    if (data.getStatus() == 0) {
                        holder.setText(R.id.tv_status, "待开售");
                    } else if (data.getStatus() == 1) {
                        holder.setText(R.id.tv_status, "进行中");
                    } else {
                        holder.setText(R.id.tv_status, "已结束");
                    }

                    TextView t1 = holder.findView(R.id.tv_time);
                    TextPaint tp = t1.getPaint();
                    tp.setFakeBoldText(isCheck.contains(position));
                    holder.findView(R.id.view1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the already selected slot only keeps it bold, but it still
                            // restarts the countdown and reloads the products below. Tapping
                            // another slot makes it the only entry in isCheck.
                            if (isCheck.contains(position)) {
                                holder.findView(R.id.tv_time).setClickable(false);
                                holder.findView(R.id.tv_status).setClickable(false);
                                tp.setFakeBoldText(true); // 加粗
                            } else {
                                isCheck.clear();
                                isCheck.add(position);
                                holder.setCheckBox(R.id.tv_time, true);
                                holder.setCheckBox(R.id.tv_status, true);
                                tp.setFakeBoldText(true); // 加粗
                            }
                            // Rebinding every row is what removes the check and bold state from
                            // the previously selected slot.
                            recyclerAdapter1.notifyDataSetChanged();

                            recyclerAdapter2 = null;//数据更新
                            // Both branches do the same thing: they point countTime at this slot
                            // and replace the timer. The old timer is cancelled first so two
                            // timers never write the same hour, minute and second views.
                            if (data.getStatus() == 0) {//待开售
                                countTime.setCountdownTime(Utils.getTimeLeave(Utils.getDayFormat() + " " + data.getTime()), data.getId() + "");
                                mc.cancel();
                                mc = new MyCount(Utils.getTimeLeave3(Utils.getDayFormat() + " " + data.getTime()), 1000);
                                mc.start();
                            } else {//进行中和已结束
                                countTime.setCountdownTime(Utils.getTimeLeave(Utils.getDayFormat() + " " + data.getTime()), data.getId() + "");
                                mc.cancel();
                                mc = new MyCount(Utils.getTimeLeave3(Utils.getDayFormat() + " " + data.getTime()), 1000);
                                mc.start();
                            }

                            // The product request for the tapped slot's id leads back to
                            // onListSuccess, which rebuilds the product adapter.
                            projectList.clear();
                            mPresenter.getGroupList(data.getId());
                        }
                    });
                }
            };

        }

        recyclerViewTime.setAdapter(recyclerAdapter1);

        // The guide is posted so it runs after layout, when getChildAt(2), the third attached slot
        // row, can be highlighted. The flag is written with commit right away, so later visits
        // skip the guide.
        if (isFirstIn) {
            recyclerViewTime.post(new Runnable() {
                @Override
                public void run() {
                    NewbieGuide.with1(GroupActivity.this)//传入activity
                            .setLabel("grid_view_guide")//设置引导层标示区分多个引导层
                            .setShowCounts(2)
                            .addGuidePage(GuidePage.newInstance()//添加一页引导页
                                    .addHighLight(recyclerViewTime.getChildAt(2))//添加高亮的view
                                    .setEverywhereCancelable(false)//是否点击任意地方跳转下一页
                                    .setLayoutRes(R.layout.view_guide_simple4, R.id.guide_bt4)//引导页布局，点击跳转下一页或者关闭的控件id
                            ).show();

                }
            });

            first_index.edit().putBoolean("first_access", false).commit();
        }
    }


    /**
     * 拼团列表
     */
    private void showList(List<GroupListBean.DataBean> list) {
        // The adapter is reused only while non-null; onListSuccess nulls it before each call so
        // every response gets an adapter over its own data.
        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<GroupListBean.DataBean>(this, list, R.layout.group_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, GroupListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price_old, "¥" + data.getMarket_price());
                    holder.setText(R.id.tv_price, "¥" + data.getPrice());
                    holder.setImageNet(R.id.iv_icon, data.getThumb());

                    //加横线
                    TextView t = holder.findView(R.id.tv_price_old);
                    // ORing in the strike-through flag keeps the paint's existing flags on the
                    // market price.
                    t.getPaint().setFlags(t.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // Opens the detail page, passing this item's id under the extra key "id".
                    holder.findView(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {//跳转详情
                            startActivity(new Intent(GroupActivity.this, GroupDetailActivity.class).putExtra("id", data.getId()));
                        }
                    });
                    // The buy button is visible only for items with status 1 and removed from
                    // layout otherwise.
                    if (data.getStatus() == 1) {
                        holder.findView(R.id.btn_buy).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.btn_buy).setVisibility(View.GONE);
                    }
                }
            };
        }

        recyclerView.setAdapter(recyclerAdapter2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mc is set only once a time response has chosen a slot, so it can still be null here; the
        // catch absorbs that.
        try {
            mc.cancel();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Writes the remaining time into tvH, tvM and tvS on every tick. onFinish does nothing, so the
     * last tick's digits stay on screen.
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
            // Remaining milliseconds are cut to whole seconds. The formatted text is split at
            // offsets 0, 3 and 6 into two-character fields, so it needs at least eight characters;
            // for example 01:02:03 gives 01, 02 and 03.
            String time = TimeUtils.secondToTime(millisUntilFinished / 1000);
            tvH.setText(time.substring(0, 2));
            tvM.setText(time.substring(3, 5));
            tvS.setText(time.substring(6, 8));

        }
    }
}
