// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar.model;

/**
 * A calendar day: year, month (1-based) and day of month. The no-argument constructor gives today.
 */
public class CalendarDate {

    public int year;
    public int month;
    public int day;

    public CalendarDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        day = c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Unpadded "y-m-d", e.g. "2024-3-5"; the calendar compares days by this form.
     */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
