package com.torvanex.library_base.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and compares the times the server sends: millisecond timestamps and
 * "yyyy-MM-dd HH:mm:ss" strings.
 */
public class TimeUtils {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** "2024-05-01 08:30" */
    public static String formatDateTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long millis) {
        return formatDateTime(millis);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** A server time without its seconds; text that is not one is returned as it is. */
    public static String formatTime(String serverTime) {
        Date date = parseDate(serverTime);
        return date == null ? serverTime : formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** "2024-05-01" */
    public static String formatDate(long millis) {
        return formatTime(millis, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A server time as a Date, or null when it is not one. */
    public static Date parseDate(String serverTime) {
        if (TextUtils.isEmpty(serverTime)) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(serverTime);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A server time as milliseconds since the epoch, 0 when it is not one. */
    public static long dateToTimestamp(String serverTime) {
        Date date = parseDate(serverTime);
        return date == null ? 0L : date.getTime();
    }

    public static boolean isToday(long millis) {
        return DateUtils.isToday(millis);
    }

    public static boolean isToday(String serverTime) {
        Date date = parseDate(serverTime);
        return date != null && isToday(date.getTime());
    }

    /** A departure: "05月01日(今天) 08:30", with 明天 and 后天 for the next two days. */
    public static String formatShowTime(long millis) {
        String label;
        switch (dayOffset(millis)) {
            case 0:
                label = "(今天)";
                break;
            case 1:
                label = "(明天)";
                break;
            case 2:
                label = "(后天)";
                break;
            default:
                label = "";
        }
        return formatTime(millis, "MM月dd日") + label + formatTime(millis, " HH:mm");
    }

    public static String formatDepartureTime(long millis) {
        return formatShowTime(millis);
    }

    /** "05-01 08:30" */
    public static String formatRouteTime(long millis) {
        return formatTime(millis, "MM-dd HH:mm");
    }

    /** (end - start) in whole units, e.g. minutes for a unit of 60000. */
    public static long getTimeDiff(long end, long start, long unit) {
        return (end - start) / unit;
    }

    /** From now until the time, in whole units. */
    public static long getTimeSpan(long millis, long unit) {
        return getTimeDiff(millis, System.currentTimeMillis(), unit);
    }

    /** Calendar days from today to the time: 0 today, 1 tomorrow, -1 yesterday. */
    private static int dayOffset(long millis) {
        return (int) Math.round((startOfDay(millis) - startOfDay(System.currentTimeMillis())) / 86400000.0);
    }

    private static long startOfDay(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
