/*
 * Draws one calendar day cell. The constructor looks up the three child views once; the calendar
 * library then calls refreshContent to paint the current day's state and copy to make further
 * cells from the same layout.
 */
package com.elnovia.shoubiao.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.elnovia.shoubiao.R;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.view.DayView;

/**
 * A calendar day cell: the day number, a dot under marked days, today in red, the selected day on
 * a red circle, days of the neighbouring months in grey.
 */
public class CustomDayView extends DayView {

    private final TextView tvDay;
    private final View markView;
    private final View selectedBackground;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvDay = findViewById(R.id.day_text);
        markView = findViewById(R.id.day_mark);
        selectedBackground = findViewById(R.id.day_selected_bg);
    }

    @Override
    public void refreshContent() {
        tvDay.setText(day.getDay() + "");
        tvDay.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);
        selectedBackground.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Order of precedence: selected beats other-month, which beats today. For example, a
        // selected today shows white text, and a today that falls in a neighbouring month's slot
        // shows grey.
        int color;
        if (selected) {
            color = R.color.white;
        } else if (otherMonth) {
            color = R.color.grey;
        } else if (today) {
            color = R.color.red;
        } else {
            color = R.color.black1;
        }
        tvDay.setTextColor(getResources().getColor(color));
        // INVISIBLE rather than GONE keeps the mark's space, so a cell lays out the same whether
        // or not it is marked.
        markView.setVisibility(marked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public IDayRenderer copy() {
        // Builds a new, separate cell from the same layout resource instead of returning this one.
        return new CustomDayView(getContext(), layoutResource);
    }
}
