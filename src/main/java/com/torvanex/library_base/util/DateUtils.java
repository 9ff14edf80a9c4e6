/*
 * Tells whether a millisecond timestamp falls on the current day by formatting it and the present
 * time with the same pattern and comparing the two strings.
 */
package com.torvanex.library_base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期
 */
public class DateUtils {
    /**
     * 按指定格式比较时间戳与当前时间格式化后是否相同
     *
     * @param time   时间戳
     * @param format 日期格式
     * @return
     */
    private static boolean isSameDateInFormat(long time, String format) {

        Date date = new Date(time);

        SimpleDateFormat sdate = new SimpleDateFormat(format);

        String todayDate = sdate.format(date);

        String now = sdate.format(new Date());

        // With yyyy-MM-dd, times at 00:05 and 23:50 of one day format to the same string and
        // match. The default time zone decides where a day begins.
        if (todayDate.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * 比较时间戳是否为当前天
     *
     * @param time 时间戳
     * @return
     */
    public static boolean isToday(long time) {
        return isSameDateInFormat(time, "yyyy-MM-dd");
    }

}
