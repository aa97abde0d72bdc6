/*
 * Shows a monthly sign calendar with a sign button. initView reads from the launch intent whether
 * the user has already signed, attaches a SignPresenter, builds the MonthPager calendar and
 * fetches the opening month's sign dates. Each page change refetches the shown month, and the
 * returned dates become marks on the calendar adapter. A tap on the sign button sends the stored
 * account, and a code-1 reply updates the day count, posts an EventBus event and shows an image
 * dialog.
 */
package com.elnovia.shoubiao.member.sign.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.elnovia.shoubiao.base.BaseMvpActivity;
import com.elnovia.shoubiao.login.ui.LoginActivity;
import com.elnovia.shoubiao.main.bean.SignBean;
import com.elnovia.shoubiao.member.share.ui.ShareNewActivity;
import com.elnovia.shoubiao.member.sign.bean.SignInfoBean;
import com.elnovia.shoubiao.member.sign.contract.SignContract;
import com.elnovia.shoubiao.member.sign.presenter.SignPresenter;
import com.elnovia.shoubiao.util.CustomDayView;
import com.elnovia.shoubiao.util.MessageEvent;
import com.elnovia.shoubiao.util.PreferencesUtils;
import com.elnovia.shoubiao.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseMvpActivity<SignPresenter> implements SignContract.View {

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
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.calendar_view)
    MonthPager monthPager;
    private Context context;
    /**
     * 0 until signed and 1 once signed, taken from the intent extra or set by a code-1 sign reply;
     * the sign button sends a request only while it is 0.
     */
    private int has_sign = 0;
    private CalendarViewAdapter calendarAdapter;
    /**
     * Date of the month currently shown or last tapped; the first fetch and the right-arrow limit
     * both read it.
     */
    private CalendarDate currentDate;
    private OnSelectDateListener onSelectDateListener;
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * current_year and current_month are set only in initCurrentDate, so they keep the start-up
     * month and act as the upper bound for paging right and for the right-arrow icon.
     */
    private int current_year;
    private int current_month;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        context = this;
        tvTitleToolbar.setText("签到");
        has_sign = getIntent().getIntExtra("has_sign", 0);
        if (has_sign == 1) {
            tvSign.setText("已签到");
        }
        // The presenter is attached before getSignInfo below; otherwise its attached-view check
        // would drop the request.
        mPresenter = new SignPresenter();
        mPresenter.attachView(this);
        monthPager.setViewHeight(Utils.dpi2px(this, 270));
        // initCurrentDate must come first because the fetch below reads currentDate. The page
        // listener is added after the pager's initial setCurrentItem, so this explicit call is
        // what loads the opening month.
        initCurrentDate();
        initCalendarView();
        mPresenter.getSignInfo(currentDate.getYear() + "", currentDate.getMonth() + "");
    }

    @Override
    public void onSignSuccess(SignBean bean) {
        showToast(bean.getMsg());
        // Code 1 is success, 403 sends the user to login, and any other code only shows the
        // message; the message is toasted before the branch in every case.
        if (bean.getCode() == 1) {
            // Setting the flag stops the button from sending more sign requests on this screen.
            has_sign = 1;
            EventBus.getDefault().post(new MessageEvent("sign_success"));
            tvSign.setText("已签到");
            tvDays.setText(bean.getDays() + "");
            showCommonDialog(bean.getDays());
        } else if (bean.getCode() == 403) {
            showToast(bean.getMsg());
            gotoActivity(LoginActivity.class);
            return;
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onInfoSuccess(SignInfoBean bean) {
        // Replies with any code other than 1 are ignored without a message.
        if (bean.getCode() == 1) {
            if (bean.getData() != null) {
                tvDays.setText(bean.getData().getDays() + "");
            }
            // Each signed date string becomes a key mapped to "1", and the whole map replaces the
            // adapter's marks; null data or an empty date list leaves the earlier marks in place.
            if (bean.getData() != null && bean.getData().getSignDate().size() > 0) {
                HashMap<String, String> markData = new HashMap<>();
                for (String s : bean.getData().getSignDate()) {
                    markData.put(s, "1");
                }
                calendarAdapter.setMarkData(markData);
                calendarAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors from both requests get the same fixed toast; the Throwable itself is not shown.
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

    @OnClick({R.id.iv_back_toolbar, R.id.iv_left, R.id.iv_right, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.iv_left:
                // Left has no limit check, unlike right.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
            case R.id.iv_right:
                // no paging past the current month
                if (current_year == currentDate.year && current_month == currentDate.month) {
                    // The check compares against currentDate, which onPageSelected and date taps
                    // keep in step with the month being viewed.
                    return;
                }
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;
            case R.id.tv_sign:
                // The account is read from preferences under "ACCOUNT" at the moment of the tap.
                if (has_sign == 0) {
                    mPresenter.sign(PreferencesUtils.getString(SignActivity.this, "ACCOUNT"));
                }
                break;
        }
    }

    public void showCommonDialog(int days) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignActivity.this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.sign_pic, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        ImageView iv1 = view.findViewById(R.id.iv1);
        // Picks an image by day count: 1 to 6 map to t1 through t6, and any other value (7, 10, 0
        // or a negative) falls to t7; for example, days = 3 shows t3.
        if (days == 1) {
            iv1.setImageResource(R.drawable.t1);
        } else if (days == 2) {
            iv1.setImageResource(R.drawable.t2);
        } else if (days == 3) {
            iv1.setImageResource(R.drawable.t3);
        } else if (days == 4) {
            iv1.setImageResource(R.drawable.t4);
        } else if (days == 5) {
            iv1.setImageResource(R.drawable.t5);
        } else if (days == 6) {
            iv1.setImageResource(R.drawable.t6);
        } else {
            iv1.setImageResource(R.drawable.t7);
        }
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // The dialog closes and the share screen opens only if the dialog is still showing, so a
        // tap after it has been dismissed does nothing.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    gotoActivity(ShareNewActivity.class);
                }
            }
        });
        dialog.show();
    }


    private void initCurrentDate() {
        currentDate = new CalendarDate();
        current_year = currentDate.year;
        current_month = currentDate.month;
        tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    private void initCalendarView() {
        // initListener must run before the adapter is built because the adapter constructor takes
        // onSelectDateListener; in the reverse order it would receive null.
        initListener();
        CustomDayView customDayView = new CustomDayView(context, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                context,
                onSelectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {

            }
        });
        // Gives the adapter an empty mark map before the pager is attached; real marks arrive in
        // onInfoSuccess.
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
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    private void initMarkData() {
        HashMap<String, String> markData = new HashMap<>();
        calendarAdapter.setMarkData(markData);
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            // Alpha is sqrt(1 - |position|): the centred page (0) is fully opaque, a page 0.75 off
            // centre gets sqrt(0.25) = 0.5, and a page a full width away (±1) is transparent.
            @Override
            public void transformPage(View page, float position) {
                // fade pages out as they move away from the center
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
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
                // getPagers is indexed by the pager position modulo its size; with 3 pages,
                // position 1000 gives 1000 % 3 = 1.
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    // The page's seed date becomes currentDate, so the title, the right-arrow
                    // limit and the fetch below all follow the month on screen.
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    int year = date.getYear();
                    int month = date.getMonth();
                    tvDate.setText(year + "年" + month + "月");
                    // The start month gets right_arrow33 and any earlier month gets right_arrow3,
                    // in line with onViewClicked's rule against paging past the start month.
                    if (current_year == currentDate.year && current_month == currentDate.month) {
                        ivRight.setImageResource(R.drawable.right_arrow33);
                    } else {
                        ivRight.setImageResource(R.drawable.right_arrow3);
                    }
                    mPresenter.getSignInfo(year + "", month + "");
                }
            }
        });
    }

    private boolean isFirst = true;
    private boolean initiated = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // initiated limits this to the first focus gain; later focus changes leave the pager
        // alone.
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    private void refreshMonthPager() {
        // Passes a newly built CalendarDate to the adapter and resets the title from it, without
        // changing currentDate or the sign marks.
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
        tvDate.setText(today.getYear() + "年" + today.getMonth() + "月");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }
}
