/*
 * Shows browsed goods for one day beneath a month calendar. Paging months asks the presenter for
 * that month's days, which become calendar marks, and tapping a day loads that day's goods into a
 * three-column grid. The toolbar's right text switches flag between browse and choose mode. In
 * choose mode, tapping an item's tick adds or removes its id in str_choose, and the delete bar
 * sends those ids. A successful delete returns to browse mode. currentDate, flag and str_choose
 * are shared by the listeners and the adapter.
 */
package com.elnovia.shoubiao.member.history.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.elnovia.shoubiao.R;
import com.elnovia.shoubiao.base.BaseBean;
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.base.adapter.RecycleHolder;
import com.elnovia.shoubiao.base.adapter.RecyclerAdapter;
import com.elnovia.shoubiao.goods.ui.GoodsDetailNewActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.member.history.bean.HistoryDaysBean;
import com.elnovia.shoubiao.member.history.bean.HistoryListBean;
import com.elnovia.shoubiao.member.history.contract.HistoryContract;
import com.elnovia.shoubiao.member.history.presenter.HistoryPresenter;
import com.elnovia.shoubiao.util.CustomDayView;
import com.elnovia.shoubiao.util.OnMultiClickListener;
import com.elnovia.shoubiao.util.StatusBarUtil1;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc:浏览记录
 */

public class HistoryActivity extends BaseMvpActivity<HistoryPresenter> implements HistoryContract.View {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.content)
    CoordinatorLayout content;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView rvHistory;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.calendar_view)
    MonthPager monthPager;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.tv_del)
    TextView tvDel;

    private RecyclerAdapter recyclerAdapter;
    private Context context;
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * The day the screen treats as current: a new CalendarDate at start, then either the tapped
     * day or the seed date of the selected month page.
     */
    private CalendarDate currentDate;
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Replaced from the adapter on each page change and indexed modulo its size.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Stays true until the first days response has started a list load; if subDay throws, it stays
     * true so the next days response tries again.
     */
    private boolean isFirst = true;
    private List<HistoryListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Set on the first window focus so the calendar is reset only once.
     */
    private boolean initiated = false;
    /**
     * 0 is browse mode and 1 is choose mode; convert reads it on each bind to decide between
     * iv_more and iv_choose.
     */
    private int flag = 0;
    private int choose_pos;
    /**
     * Ids of goods picked for deletion, held as decimal strings; cleared on every mode switch and
     * after a successful delete.
     */
    private List<String> str_choose = new ArrayList<>();
    /**
     * Header text in year-month-day form; after a delete it is parsed again to reload the same
     * day.
     */
    private TextView tv_title_date;


    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void initView() {
        context = this;
        tvTitleToolbar.setText("浏览记录");
        // The presenter is attached before any request below, because each presenter method
        // returns at once when no view is attached.
        mPresenter = new HistoryPresenter();
        mPresenter.attachView(this);

        monthPager.setViewHeight(Utils.dpi2px(this, 270));
        rvHistory.setHasFixedSize(true);
        rvHistory.setLayoutManager(new GridLayoutManager(this, 3));

        // The header is inflated against rvHistory without being attached, then added as the list
        // header so the date sits above the grid.
        View headView = getLayoutInflater().inflate(R.layout.history_title_date_layout, rvHistory, false);
        initHeadView(headView);
        rvHistory.addHeaderView(headView);

        // The arrows move the pager one page; the resulting onPageSelected updates the title and
        // fetches that month's days.
        ivLeft.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
            }
        });
        ivRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
            }
        });
        //初始化当前日期
        initCurrentDate();
        //初始化日历控件
        initCalendarView();
        // Needs currentDate from initCurrentDate, and calendarAdapter from initCalendarView,
        // because the days response writes marks into that adapter.
        mPresenter.getHistoryDays(currentDate.getYear()+"",currentDate.getMonth()+"");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.gray_text));
        tvRight.setText("删除");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering choose mode clears old picks and rebinds every item so it shows its
                // tick instead of the more icon; leaving does the reverse and hides the delete
                // bar.
                if (flag == 0){
                    flag = 1;
                    tvRight.setText("完成");
                    str_choose.clear();
                    tvRight.setTextColor(getResources().getColor(R.color.black1));
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    rlDel.setVisibility(View.VISIBLE);
                }else {
                    flag = 0;
                    tvRight.setText("删除");
                    str_choose.clear();
                    tvRight.setTextColor(getResources().getColor(R.color.gray_text));
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    rlDel.setVisibility(View.GONE);
                }
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when no ids are picked; the list itself is passed on, and the
                // model reads it immediately.
                if (str_choose != null && str_choose.size() > 0) {
                    mPresenter.delHistory(str_choose);

                }
            }
        });
    }

    private void initHeadView(View headView) {
        tv_title_date = headView.findViewById(R.id.tv_title_date);
    }

    @Override
    public void onListSuccess(HistoryListBean listBean) {
        // Only code 1 replaces the grid; other codes leave the old list on screen. The adapter is
        // dropped so showList builds a new one around the new list.
        if (listBean.getCode() == 1) {
            rvHistory.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerAdapter = null;
            dataBeanList = listBean.getData();
            showList(dataBeanList);
        }
    }

    @Override
    public void onInfoSuccess(HistoryDaysBean historyDaysBean) {
        if (historyDaysBean.getCode() == 1) {
            // Each returned day string becomes a key with value "1" in the mark map; when the list
            // is null or empty, the marks set earlier remain.
            if (historyDaysBean.getData() != null && historyDaysBean.getData().size() > 0) {
                HashMap<String, String> markData = new HashMap<>();
                for (String day : historyDaysBean.getData()) {
                    markData.put(day, "1");
                }
                calendarAdapter.setMarkData(markData);
                calendarAdapter.notifyDataSetChanged();
            }
            // Only the first days response loads a list, for currentDate, passing subDay offsets 0
            // and 1 as the range's start and end. The header shows the same day. Later month
            // changes only update marks.
            if (isFirst) {
                try {
                    mPresenter.getHistoryList(com.elnovia.shoubiao.util.Utils.subDay(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + currentDate.getDay(), 0),
                            com.elnovia.shoubiao.util.Utils.subDay(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + currentDate.getDay(), 1));
                    tv_title_date.setText(currentDate.getYear() + "-" + currentDate.getMonth() + "-" + currentDate.getDay());
                    isFirst = false;
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public void onDelSuccess(BaseBean baseBean) {
        // On code 1, the screen leaves choose mode and reloads the list for the date shown in the
        // list header. Code 403 shows the message, then opens login.
        if (baseBean.getCode() == 1) {
            flag = 0;
            tvRight.setText("删除");
            str_choose.clear();
            tvRight.setTextColor(getResources().getColor(R.color.gray_text));
            rlDel.setVisibility(View.GONE);
            try {
                // Dropping the adapter makes the reload's showList build a fresh one.
                recyclerAdapter = null;
                // The header text comes from the first load or the last tap, so that day is
                // reloaded.
                mPresenter.getHistoryList(com.elnovia.shoubiao.util.Utils.subDay(tv_title_date.getText().toString(), 0),
                        com.elnovia.shoubiao.util.Utils.subDay(tv_title_date.getText().toString(), 1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else if (baseBean.getCode() == 403){
            showToast(baseBean.getMsg());
            gotoActivity(LoginActivity.class);
        }else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }


    private void initCurrentDate() {
        currentDate = new CalendarDate();
        // The month title is year, then 年, then month, then 月.
        tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    private void initCalendarView() {
        // initListener must run first, because the adapter receives onSelectDateListener's value
        // at construction and would otherwise get null.
        initListener();

        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        // A month view whose weeks start on Sunday, with days drawn by CustomDayView from
        // custom_day.
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType newType) {
                // A change of calendar type scrolls the grid back to its first item.
                rvHistory.scrollToPosition(0);
            }
        });

        // An empty mark map is set before paging starts, so no day is marked until a days response
        // arrives.
        initMarkData();
        initMonthPager();
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    private void refreshClickDate(CalendarDate date) {
        // Tapping a date makes it currentDate and the header's day, which a reload after
        // deletion uses.
        currentDate = date;
        tvDate.setText(date.getYear() + "年" + date.getMonth() + "月");
        try {
            // The header is set only after subDay succeeds. On ParseException neither the list nor
            // the header changes, though currentDate and the title already have.
            mPresenter.getHistoryList(com.elnovia.shoubiao.util.Utils.subDay(date.getYear() + "-" + date.getMonth() + "-" + date.getDay(), 0),
                    com.elnovia.shoubiao.util.Utils.subDay(date.getYear() + "-" + date.getMonth() + "-" + date.getDay(), 1));
            tv_title_date.setText(date.getYear() + "-" + date.getMonth() + "-" + date.getDay());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //初始化为空的日历标记数据
    private void initMarkData() {
        HashMap<String, String> map = new HashMap<>();
        calendarAdapter.setMarkData(map);
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Alpha fades with distance from centre: position 0 gives 1, position 0.75 gives
                // the square root of 0.25, which is 0.5, and ±1 gives 0.
                page.setAlpha(
                        (float) Math.sqrt(1 - Math.abs(position))
                );
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;

                currentCalendars = calendarAdapter.getPagers();
                // Pages are reused, so the position is taken modulo the pager count; with 3
                // pagers, position 1000 uses pager 1.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    tvDate.setText(date.getYear() + "年" + date.getMonth() + "月");
                    // Only the days are fetched; the grid keeps the previously loaded day until a
                    // day is tapped.
                    mPresenter.getHistoryDays(date.getYear()+"",date.getMonth()+"");
                }

            }
        });
    }

    private void showList(List<HistoryListBean.DataBean> dataBeanList) {
        // An existing adapter is reused unchanged, so callers that want new data set
        // recyclerAdapter to null first.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<HistoryListBean.DataBean>(this, dataBeanList, R.layout.history_goods_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final HistoryListBean.DataBean data, int position) {
                    holder.setImageNet(R.id.iv_goods, data.getGoodsThumb());
                    holder.setText(R.id.tv_name, data.getGoodsName());
                    holder.setText(R.id.tv_price, "¥" + data.getGoodsPrice());
                    // flag is read on every bind, which is why each mode switch calls
                    // notifyDataSetChanged.
                    if (flag == 0){
                        holder.findView(R.id.iv_more).setVisibility(View.VISIBLE);
                        holder.findView(R.id.iv_choose).setVisibility(View.GONE);
                    }else {
                        holder.findView(R.id.iv_more).setVisibility(View.GONE);
                        holder.findView(R.id.iv_choose).setVisibility(View.VISIBLE);
                    }
                    // Tapping the item opens goods detail with its goods id, in either mode.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //商品详情
                            startActivity(new Intent(HistoryActivity.this, GoodsDetailNewActivity.class).putExtra("id", data.getGoodsId()));
                        }
                    });
                    final ImageView iv_choose = holder.findView(R.id.iv_choose);
                    // Each bind shows gou8 if the id is chosen, else gou7. A click switches to gou8
                    // when the id is added and back to gou7 when it is removed.
                    iv_choose.setImageResource(str_choose.contains(data.getId() + "") ? R.drawable.gou8 : R.drawable.gou7);
                    holder.findView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Membership is checked by parsing each stored string back to an int
                            // and comparing it with the item id. For id 42, a match removes "42";
                            // otherwise "42" is added.
                            boolean ishas_id = false;
                            for (String str:str_choose){
                                int id = Integer.parseInt(str);
                                if (data.getId()==id){
                                    ishas_id =true;
                                    break;
                                }
                            }
                            if (ishas_id){
                                str_choose.remove(data.getId()+"");
                                iv_choose.setImageResource(R.drawable.gou7);
                            }else {
                                str_choose.add(data.getId()+"");
                                iv_choose.setImageResource(R.drawable.gou8);
                            }

                        }
                    });


                }
            };
        }
        // Setting the adapter on every call also attaches a freshly built one.
        rvHistory.setAdapter(recyclerAdapter);
    }

    @OnClick({R.id.iv_back_toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                // The back arrow only closes this screen.
                finish();
                break;
        }
    }

    public void showCommonDialog(String content_txt,int type){
        // Builds a MyDialog-styled dialog from dialog_common with content_txt as its text; both
        // buttons only dismiss it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_common, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView content = view.findViewById(R.id.tv_dialog_title);
        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);
        content.setText(content_txt);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 首次获得焦点时刷新日历
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // initiated limits this to the first focus gain, so later focus changes leave the calendar
        // on whatever month the user paged to.
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        // Rebuilds the adapter's pages around a new CalendarDate, and the month title is rewritten
        // to match.
        calendarAdapter.notifyDataChanged(today);
        tvDate.setText(today.getYear() + "年" + today.getMonth() + "月");
    }


}
