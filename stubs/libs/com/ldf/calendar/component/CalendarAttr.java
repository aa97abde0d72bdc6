// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar.component;

/**
 * Calendar options. Only the month view with weeks starting on Sunday is used.
 */
public class CalendarAttr {

    public enum CalendarType {
        MONTH
    }

    public enum WeekArrayType {
        Sunday
    }
}
