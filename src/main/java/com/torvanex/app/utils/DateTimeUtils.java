/*
 * Parses and formats date strings, mostly in the yyyy-MM-dd HH:mm:ss layout, into relative or
 * Chinese-labelled text, and does string-based BigDecimal arithmetic plus a few string helpers.
 * The relative-label methods parse with parseDateTime, then move the result from GMT+08 to the
 * device zone through convertTimeZone unless isGmt8Default reports the zones match. They then
 * compare calendar days against the current time. Parse failures mostly come back as null, an
 * empty string or zero rather than as exceptions.
 */
package com.torvanex.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.util.log.Logger;

public class DateTimeUtils {

    static {
        Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
        Pattern.compile("^(https|http)://.*?$(net|com|.com.cn|org|me|)");
    }

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread lazily gets its own instance of
     * each pattern, using the default locale and zone at the moment that thread first calls get().
     */
    private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(("yyyy-MM-dd HH:mm:ss"));
        }
    };
    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(("yyyy-MM-dd"));
        }
    };

    private static final ThreadLocal<SimpleDateFormat> monthDayFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(("MM月dd日"));
        }
    };

    private static final ThreadLocal<SimpleDateFormat> dateMinuteFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(("yyyy年MM月dd日 HH:mm"));
        }
    };

    /**
     * Returns null instead of throwing when the text does not fit yyyy-MM-dd HH:mm:ss.
     */
    public static Date parseDateTime(String dateString) {
        return parseDate(dateString, dateTimeFormat.get());
    }

    public static Date parseDate(String dateString, SimpleDateFormat dateFormat) {
        Date date = null;
        try {
            // The default format is lenient, so out-of-range fields roll over (minute 75 becomes
            // the next hour plus 15), and text after a full match is ignored; only ParseException
            // is caught.
            date = dateFormat.parse(dateString);
        } catch (ParseException localParseException) {
        }
        return date;
    }

    /**
     * Null and any text Integer.parseInt rejects, such as "12.5" or " 7", both give 0, so a real
     * zero looks the same as bad input.
     */
    public static int toInt(Object obj) {
        if (obj == null)
            return 0;
        return DateTimeUtils.parseIntOrDefault(obj.toString(), 0);
    }

    /**
     * Every exception is caught, so null, empty, non-numeric or out-of-range text such as
     * "2147483648" all yield defaultValue.
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        int result = defaultValue;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The result's wall-clock reading in fromTimeZone equals the input's reading in toTimeZone;
     * callers use this to turn GMT+08 text parsed in the device zone into the right instant, and
     * null passes through.
     */
    public static Date convertTimeZone(Date date, TimeZone fromTimeZone, TimeZone toTimeZone) {
        long fromTimeZoneOffset = 0;
        if (date != null) {
            // Both offsets are taken at the original instant: from GMT+08 (+8 h) to a +1 h zone
            // the shift is 7 h, so the result is 7 h earlier.
            fromTimeZoneOffset = (fromTimeZone.getOffset(date.getTime()) - toTimeZone.getOffset(date.getTime()));

            date = new Date(date.getTime() - fromTimeZoneOffset);

        }
        return date;
    }

    /**
     * Adds two decimals
     *
     * @param x The first value
     * @param y The second value
     * @return String result of x + y
     */
    public static String addDecimal(String x, String y) {
        // BigDecimal(String) throws NumberFormatException for empty or non-numeric text; the sum
        // keeps the larger scale, so "1.50" plus "2" gives "3.50".
        BigDecimal bigDecimalX = new BigDecimal(x);
        BigDecimal bigDecimalY = new BigDecimal(y);

        return bigDecimalX.add(bigDecimalY).toString();
    }

    /**
     * Takes the difference, in milliseconds, between and arbitrary date and the
     * current system date.
     *
     * @param endDate The end date the difference will be calculated to.
     * @return The difference between endDate and the current system date in
     * milliseconds.
     */
    public static long diffFromNow(String endDate) {
        Date currentDate = new Date();
        long difference = 0;

        try {
            // Any exception, including one from null or malformed text, is printed and leaves 0,
            // the same as an endDate equal to now; a past endDate gives a negative value.
            difference = dateTimeFormat.get().parse(endDate).getTime() - currentDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return difference;
    }

    /**
     * Returns the current date formatted as Chinese month and day
     *
     * @return String date
     */
    public static String getCurrentChineseDate() {
        Date date = new Date();
        return monthDayFormat.get().format(date);
    }

    /**
     * Divide x by y
     *
     * @param x The value to be divided
     * @param y The value to divide by
     * @return BigDecimal result of x / y
     */
    public static BigDecimal divideDecimal(String x, String y) {
        BigDecimal bigDecimalX = new BigDecimal(x);
        BigDecimal bigDecimalY = new BigDecimal(y);

        // Always two decimals, rounded half up: "10" / "3" gives 3.33, "2" / "3" gives 0.67; a
        // zero divisor throws ArithmeticException.
        return bigDecimalX.divide(bigDecimalY, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Divide x by y and format it to the specified format, parsing both
     * parameters first
     *
     * @param x The value to be divided
     * @param y The value to divide by
     * @return String result of x / y
     */
    public static String divideFormattedChecked(String x, String y) {
        BigDecimal bigDecimalX = new BigDecimal(x);
        BigDecimal bigDecimalY = new BigDecimal(y);
        // 0.## hides trailing zeros of the two-decimal quotient, so 3.50 prints as 3.5 and 4.00 as
        // 4; the decimal separator follows the default locale.
        String numberPattern = "0.##";
        DecimalFormat decimalFormat = new DecimalFormat(numberPattern);
        return decimalFormat.format(divideDecimal(x, y));
    }

    /**
     * Divide x by y and format it to the specified format
     *
     * @param x The value to be divided
     * @param y The value to divide by
     * @return String result of x / y
     */
    public static String divideFormatted(String x, String y) {
        String numberPattern = "0.##";
        DecimalFormat decimalFormat = new DecimalFormat(numberPattern);
        return decimalFormat.format(divideDecimal(x, y));
    }

    /**
     * Reformat date
     *
     * @param source
     * @return
     */
    public static String reformatDate(String source) {
        String reString = "";
        Date date = null;
        try {
            date = dateTimeFormat.get().parse(source);
            // Only the date part survives; on a ParseException the trace is printed and the empty
            // string is returned.
            reString = dateFormat.get().format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return reString;

    }

    /**
     * Get the date in a relative format
     *
     * @param dateString
     * @return
     */
    public static String getRelativeTime(String dateString) {

        Date date;

        // The source text is taken as GMT+08 time; on devices in another zone the instant is
        // shifted so the day comparisons below use the real moment.
        if (isGmt8Default()) {
            date = parseDateTime(dateString);
        } else {
            date = convertTimeZone(parseDateTime(dateString), TimeZone.getTimeZone("GMT+08"),
                    TimeZone.getDefault());
        }
        if (date == null) {
            return "Unknown";
        }


        Calendar calNow = Calendar.getInstance();

        // Same device-zone date: whole hours elapsed, or minutes when under an hour with a floor
        // of 1; 95 minutes ago gives 1 hour, 40 minutes ago gives 40 minutes.
        if (dateFormat.get().format(calNow.getTime())
                .equals(dateFormat.get().format(date))) {
            long betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60);
            if (betTime == 0) {
                betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60);
                betTime = (betTime > 0 ? betTime : 1);
                return betTime + "分钟前";
            } else {
                return betTime + "小时前";
            }
        }

        String relativeTime = "";

        long l = date.getTime();
        // Day numbers count whole days since the epoch in the local zone, so offset matches the
        // calendar-day difference. There are 86400000 ms per
        // day, so a time 1.5 days after the epoch falls on day 1.
        long t = (l + TimeZone.getDefault().getOffset(l)) / (24 * 60 * 60 * 1000);

        long today = (calNow.getTimeInMillis() + TimeZone.getDefault().getOffset(calNow.getTimeInMillis())) / (24 * 60 * 60 * 1000);
        // Positive for past days; a future day gives a negative offset and reaches the final else.
        int offset = (int) (today - t);

        if (offset == 0) {
            long betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60);
            if (betTime == 0) {
                betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60);
                betTime = (betTime > 0 ? betTime : 1);
                relativeTime = betTime + "分钟前";
            } else {
                relativeTime = betTime + "小时前";
            }

        } else if (offset == 1) {
            relativeTime = "昨天";
        } else if (offset == 2) {

            relativeTime = "前天 ";

        } else if ((offset > 2) && (offset < 31)) {

            // Offsets 3 to 30 print the day count itself, so 12 days back prints 12 with the
            // days-ago suffix.
            relativeTime = offset + "天前";

        } else if ((offset >= 31) && (offset <= 62)) {

            // Beyond 30 days the label steps in 31-day blocks: 31–62 one month, 63–93 two, 94–124
            // three; 45 days falls in the first.
            relativeTime = "一个月前";

        } else if ((offset > 62) && (offset <= 93)) {

            relativeTime = "2个月前";

        } else if ((offset > 93) && (offset <= 124)) {

            relativeTime = "3个月前";

        } else {

            relativeTime = dateFormat.get().format(date);

        }

        return relativeTime;
    }

    /**
     * Year, month and day come from fixed positions 0–4, 5–7 and 8–10, so dateString must begin
     * yyyy-MM-dd; shorter text throws StringIndexOutOfBoundsException and non-digit fields become
     * 0.
     */
    public static String getSaleHint(String dateString) {
        int day;
        int month;
        int year;
        if (isBlank(dateString)) return "";
        String nowString = formatNow("MM-dd");

        int nowday = DateTimeUtils.toInt(nowString.substring(3));
        int nowMonth = DateTimeUtils.toInt(nowString.substring(0, 2));

        month = DateTimeUtils.toInt(dateString.substring(5, 7));
        day = DateTimeUtils.toInt(dateString.substring(8, 10));
        year = DateTimeUtils.toInt(dateString.substring(0, 4));
        Date departureDate = new Date(year, month - 1, day - 1);
        String departureTime;
        // Only month and day are compared, so the year is ignored, and nowday + 1 never matches
        // the first day of the next month, which gets the explicit month-day label.
        if (day == (nowday) && month == nowMonth) {
            departureTime = "即将开抢";
        } else if (day == (nowday + 1) && month == nowMonth) {
            departureTime = "明日开抢";
        } else {
            departureTime = month + "月" + day + "日开抢";
        }
        return departureTime;
    }

    /**
     * dateString must be at least 16 characters as yyyy-MM-dd HH:mm, since the time is cut from
     * positions 11–16; other days show the MM-dd HH:mm slice.
     */
    public static String getDepartureHint(String dateString) {
        int day;
        int month;
        int year;
        if (isBlank(dateString)) return "";
        String nowString = formatNow("yyyy-MM-dd");

        int nowday = DateTimeUtils.toInt(nowString.substring(8));
        int nowMonth = DateTimeUtils.toInt(nowString.substring(5, 7));
        int nowYear = DateTimeUtils.toInt(nowString.substring(0, 4));

        month = DateTimeUtils.toInt(dateString.substring(5, 7));
        day = DateTimeUtils.toInt(dateString.substring(8, 10));
        year = DateTimeUtils.toInt(dateString.substring(0, 4));
        Date departureDate = new Date(year, month - 1, day - 1);
        String departureTime;
        if (day == (nowday) && month == nowMonth && year == nowYear) {
            departureTime = "今天 " + dateString.substring(11, 16) + " 出发";
        } else {
            departureTime = dateString.substring(5, 16) + " 出发";
        }
        return departureTime;
    }

    /**
     * Unlike the other formatters, a parse failure here throws ParseException to the caller;
     * seconds are dropped.
     */
    public static String formatDateMinute(String date) throws ParseException {
        if (isBlank(date)) return "";
        SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date temp = simpleFormatter.parse(date);

        simpleFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
//**将时间调整为yyyy-MM-dd HH:mm的样式**//
        return simpleFormatter.format(temp);
    }

    /**
     * Get the date in a relative labelFormat
     *
     * @param dateString
     * @return
     */
    public static String getRelativeDateLabel(String dateString) {

        Date date;

        if (isGmt8Default()) {
            date = parseDateTime(dateString);
        } else {
            date = convertTimeZone(parseDateTime(dateString), TimeZone.getTimeZone("GMT+08"),
                    TimeZone.getDefault());
        }
        if (date == null) {
            return "Unknown";
        }

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date);
        // A date in a different calendar year from now keeps the raw input string.
        String relativeTime = dateString;

        int year = c.get(Calendar.YEAR);
        // 相隔
        int year1 = c1.get(Calendar.YEAR);
        if (year == year1) {
            // Positive for future days: tomorrow is 1 and yesterday −1, the reverse sign of
            // getRelativeTime's offset.
            int offset = c1.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);


            relativeTime = formatCarpoolDate(offset, date);


        }
        return relativeTime;
    }

    public static String formatNow(String format) {
        Date date = new Date();
        // A new formatter per call accepts any pattern; an invalid one throws
        // IllegalArgumentException.
        SimpleDateFormat simpleFormatter = new SimpleDateFormat(format);
        return simpleFormatter.format(date);
    }

    public static String formatChineseDatePublish(String date) {
        String reString = "";
        try {
            Date tempDate = dateTimeFormat.get().parse(date);
            SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy年MM月dd日");
            reString = simpleFormatter.format(tempDate);
        } catch (ParseException e) {

        }

        // The suffix is appended even after a failed parse, so bad input returns the suffix alone.
        reString += "发布";

        return reString;
    }

    public static String formatChineseMonthDay(String date) {
        String reString = "";
        try {
            Date tempDate = dateTimeFormat.get().parse(date);
            reString = monthDayFormat.get().format(tempDate);
        } catch (ParseException e) {

        }


        return reString;
    }

    public static String formatMonthDayTime(String date) {
        String reString = "";
        try {
            Date tempDate = dateTimeFormat.get().parse(date);
            // The output carries year, month, day, hour and minute; on a parse failure it is
            // empty.
            reString = dateMinuteFormat.get().format(tempDate);
        } catch (ParseException e) {

        }


        return reString;
    }


    public static boolean isBlank(String str) {
        if (str == null || "".equals(str)) {
            return true;
        }
        int strLen = str.length();

        for (int i = 0; i < strLen; i++) {
            char curChar = str.charAt(i);
            // Only space, tab, CR and LF count as blank; any other character, including other
            // Unicode spaces, makes the string non-blank.
            if (curChar != ' ' && curChar != '\t' && curChar != '\r' && curChar != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否以GMT+08为默认时区
     *
     * @return
     */
    public static boolean isGmt8Default() {
        // hasSameRules compares raw offset and daylight-saving rules, not IDs, so any zone fixed
        // at +8 h without daylight saving counts.
        if (TimeZone.getDefault().hasSameRules(TimeZone.getTimeZone("GMT+08"))) {
            return true;
        }
        return false;
    }

    /**
     * Reports if the date is today
     *
     * @param dateString
     * @return
     */
    public static boolean isToday(String dateString) {

        Date date = parseDateTime(dateString);
        Date calNow = new Date();

        if (date == null)
            return false;

        // Compares yyyy-MM-dd in the device zone, without the GMT+08 shift the relative-label
        // methods apply.
        if (dateFormat.get().format(calNow).equals(dateFormat.get().format(date))) {

            return true;
        }
        return false;
    }

    public static String getShortTimeLabel(String dateString) {
        if (isBlank(dateString)) return "";


        Date date;

        if (isGmt8Default()) {
            date = parseDateTime(dateString);
        } else {
            date = convertTimeZone(parseDateTime(dateString), TimeZone.getTimeZone("GMT+08"),
                    TimeZone.getDefault());
        }
        if (date == null) {
            return "Unknown";
        }

        Calendar calNow = Calendar.getInstance();

        if (dateFormat.get().format(calNow.getTime())
                .equals(dateFormat.get().format(date))) {
            long betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60);
            if (betTime == 0) {
                betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60);
                betTime = (betTime > 0 ? betTime : 1);
                return betTime + "分钟前";
            } else {
                return betTime + "小时前";
            }
        }

        String relativeTime = "";

        long l = date.getTime();
        long t = (l + TimeZone.getDefault().getOffset(l)) / (24 * 60 * 60 * 1000);

        long today = (calNow.getTimeInMillis() + TimeZone.getDefault().getOffset(calNow.getTimeInMillis())) / (24 * 60 * 60 * 1000);
        int offset = (int) (today - t);

        if (offset == 0) {
            long betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60);
            if (betTime == 0) {
                betTime = (calNow.getTimeInMillis() - date.getTime()) / (1000 * 60);
                betTime = (betTime > 0 ? betTime : 1);
                relativeTime = betTime + "分钟前";
            } else {
                relativeTime = betTime + "小时前";
            }

        } else {

            // Other days show characters 5–10 of the raw input, its MM-dd part rather than the
            // shifted date; the input needs at least 10 characters.
            relativeTime = dateString.substring(5, 10);
        }
        return relativeTime;
    }

    /**
     * Multiplies two decimals
     *
     * @param x The first value
     * @param y The second value
     * @return BigDecimal result of x * y
     */
    public static BigDecimal multiplyDecimal(String x, String y) {
        BigDecimal bigDecimalX = new BigDecimal(x);
        BigDecimal bigDecimalY = new BigDecimal(y);

        // Rounded half up to two decimals: "2.5" times "1.23" is 3.075, giving 3.08.
        return bigDecimalX.multiply(bigDecimalY).setScale(2,
                BigDecimal.ROUND_HALF_UP);
    }

    public static String replaceBrWithNewline(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Only these three exact lower-case spellings become newlines; upper case or extra spaces
        // are left as they are.
        return str.replaceAll("(?:<br />|<br>|<br/>)", "\n");
    }

    /**
     * 格式化拼车时间
     *
     * @param offset
     * @param date
     * @return
     */
    private static String formatCarpoolDate(int offset, Date date) {
        // '#' is not a pattern letter, so SimpleDateFormat copies it through as a marker the
        // switch then replaces or removes.
        SimpleDateFormat simpleFormatter = new SimpleDateFormat("MM月dd日# HH:mm");
        String carpoolDate = simpleFormatter.format(date);
        Logger.log("carpool_date =======" + carpoolDate);
        // Offsets 0 to 2 put a day label before the time; −1 and −2 replace the whole text with a
        // day word, dropping the time; any other offset just removes the marker.
        switch (offset) {
            case 2:
                carpoolDate = carpoolDate.replace("#", "(后天)");
                break;
            case 1:
                carpoolDate = carpoolDate.replace("#", "(明天)");
                break;
            case 0:
                carpoolDate = carpoolDate.replace("#", "(今天)");
                break;
            case -1:
                carpoolDate = "昨天";
                break;
            case -2:
                carpoolDate = "前天";
                break;
            default:
                carpoolDate = carpoolDate.replace("#", "");
                break;
        }
        return carpoolDate;

    }

    public static String removePunctuation(String text) {
        // One character class of ASCII and full-width punctuation; unlisted characters such as the
        // ASCII hyphen, underscore and double quote are kept, and the result is trimmed.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        return m.replaceAll("").trim();
    }

    /**
     * 减法
     *
     * @param x The first value
     * @param y The second value
     * @return String result of x - y
     */
    public static String subtractDecimal(String x, String y) {
        // Only the empty string maps to 0, so "" minus "1.5" gives "-1.5"; other invalid text
        // still throws NumberFormatException.
        if ("".equals(x)) {
            x = "0";
        }
        if ("".equals(y)) {
            y = "0";
        }
        BigDecimal bigDecimalX = new BigDecimal(x);
        BigDecimal bigDecimalY = new BigDecimal(y);

        return bigDecimalX.subtract(bigDecimalY).toString();
    }

    public static String stripDecimalZeros(String x) {
        // Only an exact .00 suffix is cut: "12.00" becomes "12", while "12.50" and "12.0" stay
        // unchanged.
        if(x.endsWith(".00")){
            return x.substring(0, x.length()-3);
        }
        return x;
    }




}
