// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {

    /**
     * A day was tapped.
     */
    void onSelectDate(CalendarDate date);

    /**
     * A greyed day of the previous (-1) or next (1) month was tapped.
     */
    void onSelectOtherMonth(int offset);
}
