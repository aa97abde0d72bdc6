// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

import java.util.GregorianCalendar;
import java.util.Set;

/**
 * One month page: 6 weeks of 7 day cells, weeks starting on Sunday. Days of the neighbouring
 * months fill the first and last weeks.
 */
public class Calendar extends LinearLayout {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final OnSelectDateListener onSelectDateListener;
    private final DayView[] cells = new DayView[ROWS * COLUMNS];
    private final CalendarDate[] dates = new CalendarDate[ROWS * COLUMNS];
    /** -1, 0 or 1: the cell's month relative to the page's month. */
    private final int[] monthOffsets = new int[ROWS * COLUMNS];
    private CalendarDate seedDate;

    public Calendar(Context context, OnSelectDateListener onSelectDateListener, IDayRenderer dayRenderer) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        setOrientation(VERTICAL);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int c = 0; c < COLUMNS; c++) {
                final int index = r * COLUMNS + c;
                DayView cell = (DayView) dayRenderer.copy();
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(index);
                    }
                });
                cells[index] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    /**
     * The month this page shows (its day is the page's reference day).
     */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /**
     * Fills the cells with the month of {@code seed}. {@code markedDays} holds unpadded "y-m-d"
     * strings.
     */
    public void showMonth(CalendarDate seed, CalendarDate selected, Set<String> markedDays) {
        seedDate = seed;
        String todayKey = new CalendarDate().toString();
        String selectedKey = selected == null ? null : selected.toString();
        GregorianCalendar day = new GregorianCalendar(seed.year, seed.month - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        int seedMonths = seed.year * 12 + seed.month;
        for (int i = 0; i < cells.length; i++) {
            CalendarDate date = new CalendarDate(day.get(java.util.Calendar.YEAR),
                    day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
            int offset = Integer.signum(date.year * 12 + date.month - seedMonths);
            String key = date.toString();
            dates[i] = date;
            monthOffsets[i] = offset;
            cells[i].setDay(date, offset != 0, key.equals(todayKey),
                    offset == 0 && key.equals(selectedKey), offset == 0 && markedDays.contains(key));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void onDayClick(int index) {
        if (monthOffsets[index] != 0) {
            onSelectDateListener.onSelectOtherMonth(monthOffsets[index]);
        }
        onSelectDateListener.onSelectDate(dates[index]);
    }
}
