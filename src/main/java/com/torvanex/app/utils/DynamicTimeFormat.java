/*
 * Formats a date as a short relative Chinese time label. The parent SimpleDateFormat first renders
 * the year, month-day and time parts separated by spaces. format then splits that text, puts a
 * time-of-day period name before the time, and decides how much of the date to keep by comparing
 * it with today. The finished label is then wrapped in the instance's format pattern.
 */
package com.torvanex.app.utils;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private static Locale locale = Locale.CHINA;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (value 1) maps to index 0.
     */
    private static String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String[] periodNames = {"中午", "凌晨", "早上", "下午", "晚上"};
    /**
     * String.format pattern applied to the finished label; the default "%s" leaves it unchanged.
     */
    private String mFormat = "%s";

    public DynamicTimeFormat(String yearPattern, String monthDayPattern, String timePattern) {
        // format later splits on the single spaces joining these patterns, so a pattern that
        // itself contains a space would shift the three parts.
        super(String.format(locale, "%s %s %s", yearPattern, monthDayPattern, timePattern), locale);
    }

    public DynamicTimeFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    public DynamicTimeFormat(String format) {
        this();
        mFormat = format;
    }

    public DynamicTimeFormat(String format, String yearPattern, String monthDayPattern, String timePattern) {
        this(yearPattern, monthDayPattern, timePattern);
        mFormat = format;
    }

    @NonNull
    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer sb, @NonNull FieldPosition fieldPosition) {
        int start = sb.length();
        sb = super.format(date, sb, fieldPosition);
        // calendar is the inherited DateFormat field that super.format has just set to date.
        Calendar datetime = calendar;
        Calendar today = Calendar.getInstance();
        int hours = datetime.get(Calendar.HOUR_OF_DAY);
        // 使用空格分开得到年、月日、时间三部分
        String[] array = sb.substring(start).split(" ");
        // Hour 12 is always noon. Other hours use hours / 6 + 1: hours 0–5 give index 1, 6–11 give
        // 2, 13–17 give 3 and 18–23 give 4. For example, 14 / 6 + 1 = 3, the afternoon name.
        String period = hours == 12 ? periodNames[0] : periodNames[hours / 6 + 1];
        String time = period + " " + array[2];
        String dateTime = array[1] + " " + time;
        dateTime = array[0] + dateTime;
        sb.delete(start, sb.length());
        boolean isSameYear = today.get(Calendar.YEAR) == datetime.get(Calendar.YEAR);
        if (isSameYear) {
            boolean isSameMonth = today.get(Calendar.MONTH) == datetime.get(Calendar.MONTH);
            if (isSameMonth) {
                // Day-of-month difference within the same month; a future date gives a negative
                // value and falls to default.
                switch (today.get(Calendar.DATE) - datetime.get(Calendar.DATE)) {
                    case 0:
                        sb.append(time);
                        break;
                    case 1:
                        sb.append("昨天 ").append(time);
                        break;
                    case 2:
                        sb.append("前天 ").append(time);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // A date three to six days back shows a weekday name only if both days are
                        // in the same week of the month and the date is not a Sunday.
                        if (datetime.get(Calendar.WEEK_OF_MONTH) == today.get(Calendar.WEEK_OF_MONTH)) {
                            if (datetime.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                sb.append(weekNames[datetime.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(time);
                                break;
                            } else {
                                sb.append(dateTime);
                                break;
                            }
                        } else {
                            sb.append(dateTime);
                            break;
                        }
                    default:
                        sb.append(dateTime);
                        break;
                }
            } else {
                sb.append(dateTime);
            }
        } else {
            sb.append(dateTime);
        }
        int length = sb.length();
        // Appends the wrapped label; the next line deletes the unwrapped copy between start and
        // length, so a pattern "at %s" leaves just "at " plus the label.
        sb.append(String.format(locale, mFormat, sb.substring(start)));
        sb.delete(start, length);
        return sb;
    }
}
