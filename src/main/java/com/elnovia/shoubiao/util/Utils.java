package com.elnovia.shoubiao.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own small helpers: sizes, dates and countdown lengths.
 */
public class Utils {

    private static final String DAY_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * dp to pixels on the context's screen, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Today's date as yyyy-MM-dd.
     */
    public static String getDayFormat() {
        return new SimpleDateFormat(DAY_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" shown in a list row as yyyy-MM-dd HH:mm; anything else is
     * shown as it came.
     */
    public static String getTimeFormat2(String time) {
        if (time == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Milliseconds from now until the given "yyyy-MM-dd HH:mm:ss" moment, 0 when it has passed or
     * cannot be read. The countdown views take this value.
     */
    public static long getTimeLeave(String endTime) {
        try {
            Date end = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).parse(endTime);
            return Math.max(end.getTime() - System.currentTimeMillis(), 0);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Milliseconds from now until the given "yyyy-MM-dd HH:mm:ss" moment, for a CountDownTimer's
     * millisInFuture; 0 when it has passed or cannot be read.
     */
    public static long getTimeLeave3(String endTime) {
        return getTimeLeave(endTime);
    }

    /**
     * A timestamp in milliseconds as yyyy-MM-dd HH:mm:ss.
     */
    public static String timeStamp2DateTime(long millis) {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA).format(new Date(millis));
    }

    /**
     * A timestamp in seconds as yyyy-MM-dd HH:mm:ss.
     */
    public static String timeStamp3DateTime(long seconds) {
        return timeStamp2DateTime(seconds * 1000);
    }

    /**
     * The day that is offset days after the given y-m-d date (unpadded parts allowed), as
     * yyyy-MM-dd: offset 0 gives the day itself, 1 the next day.
     */
    public static String subDay(String date, int offset) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(date));
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return format.format(calendar.getTime());
    }
}
