// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

/**
 * A day cell: inflates the given layout into itself. Subclasses show {@link #day} and its state
 * in {@link #refreshContent()}.
 */
public abstract class DayView extends RelativeLayout implements IDayRenderer {

    protected final int layoutResource;
    protected CalendarDate day;
    /** The day belongs to the previous or next month (a greyed cell). */
    protected boolean otherMonth;
    protected boolean today;
    protected boolean selected;
    /** The day is in the adapter's mark data. */
    protected boolean marked;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    void setDay(CalendarDate day, boolean otherMonth, boolean today, boolean selected, boolean marked) {
        this.day = day;
        this.otherMonth = otherMonth;
        this.today = today;
        this.selected = selected;
        this.marked = marked;
        refreshContent();
    }
}
