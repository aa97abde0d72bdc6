// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Month pages for a MonthPager. Three Calendar pages are reused: position p shows
 * {@code getPagers().get(p % 3)}. Page {@link MonthPager#CURRENT_DAY_INDEX} shows today's month
 * until {@link #notifyDataChanged(CalendarDate)} re-anchors the current page.
 */
public class CalendarViewAdapter extends PagerAdapter {

    private static final int PAGES = 3;

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    /** The position each reused page currently shows, -1 if none. */
    private final int[] pagePositions = new int[PAGES];
    private final Set<String> markedDays = new HashSet<>();
    /** anchorDate's month is shown at anchorPosition. */
    private CalendarDate anchorDate = new CalendarDate();
    private int anchorPosition = MonthPager.CURRENT_DAY_INDEX;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private CalendarDate selectedDate = anchorDate;

    public CalendarViewAdapter(Context context, final OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendarType calendarType, CalendarAttr.WeekArrayType weekArrayType,
                               IDayRenderer dayRenderer) {
        OnSelectDateListener pageListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                selectedDate = date;
                refreshPages();
                onSelectDateListener.onSelectDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                onSelectDateListener.onSelectOtherMonth(offset);
            }
        };
        for (int i = 0; i < PAGES; i++) {
            calendars.add(new Calendar(context, pageListener, dayRenderer));
            pagePositions[i] = -1;
        }
    }

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    /**
     * Only the month type exists here, so the type never changes and the listener is never called.
     */
    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged onCalendarTypeChangedListener) {
    }

    /**
     * Marks the days given as keys. Keys are date strings such as "2024-03-05", "2024-3-5" or
     * "2024-03-05 10:00:00": the first three numbers in a key are its year, month and day.
     * Call notifyDataSetChanged() to show the marks.
     */
    public void setMarkData(HashMap<String, String> markData) {
        markedDays.clear();
        for (String key : markData.keySet()) {
            String[] parts = key.trim().split("\\D+");
            if (parts.length >= 3) {
                try {
                    markedDays.add(Integer.parseInt(parts[0]) + "-" + Integer.parseInt(parts[1]) + "-"
                            + Integer.parseInt(parts[2]));
                } catch (NumberFormatException ignored) {
                    // not a date: nothing to mark
                }
            }
        }
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    /**
     * Shows {@code date}'s month on the current page and selects that day.
     */
    public void notifyDataChanged(CalendarDate date) {
        anchorDate = date;
        anchorPosition = currentPosition;
        selectedDate = date;
        refreshPages();
    }

    @Override
    public void notifyDataSetChanged() {
        refreshPages();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int index = position % PAGES;
        Calendar calendar = calendars.get(index);
        pagePositions[index] = position;
        showPage(index);
        // When paging backwards the page may still be attached for the position it is about to
        // leave; it stays attached and destroyItem for that old position leaves it alone.
        if (calendar.getParent() == null) {
            container.addView(calendar);
        }
        return calendar;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        int index = position % PAGES;
        if (pagePositions[index] == position) {
            pagePositions[index] = -1;
            container.removeView((View) object);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentPosition = position;
    }

    private void refreshPages() {
        for (int i = 0; i < PAGES; i++) {
            if (pagePositions[i] >= 0) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        int months = anchorDate.year * 12 + anchorDate.month - 1 + pagePositions[index] - anchorPosition;
        int year = months / 12;
        int month = months % 12 + 1;
        // The anchor month keeps the anchor day (today); other months start at their 1st.
        CalendarDate seed = year == anchorDate.year && month == anchorDate.month
                ? anchorDate : new CalendarDate(year, month, 1);
        calendars.get(index).showMonth(seed, selectedDate, markedDays);
    }
}
