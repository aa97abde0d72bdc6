package com.elnovia.shoubiao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time helpers for countdown texts and day differences.
 */
public class TimeUtils {

    /**
     * Seconds as HH:mm:ss, each part at least two digits (3725 gives "01:02:05").
     */
    public static String secondToTime(long second) {
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Whole days from startTime to endTime, both read with the given format (negative when the
     * end is earlier); 0 when either cannot be read.
     */
    public static long dateDiff(String startTime, String endTime, String format) {
        SimpleDateFormat sd = new SimpleDateFormat(format, Locale.CHINA);
        try {
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            return diff / TimeUnit.DAYS.toMillis(1);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
