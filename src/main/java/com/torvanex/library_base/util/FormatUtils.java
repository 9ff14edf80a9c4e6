/*
 * Provides exact decimal arithmetic on numeric strings through BigDecimal, along with date parsing
 * and formatting, a relative-time label, input checks and span styling of TextView text. The
 * arithmetic methods build BigDecimal from their string arguments, so text that is not a number
 * throws NumberFormatException; only subtractDecimal first reads an empty string as 0. The divide
 * and multiply formatters round through divideDecimal or multiplyDecimal before DecimalFormat
 * drops trailing zeros. formatRelativeTime chains parseDateTime, isChinaTimeZone and
 * convertTimeZone to read a GMT+08 wall-clock string before comparing it with now. The span
 * helpers read the TextView's current text, style the first occurrence of each target and set the
 * result back.
 */
package com.torvanex.library_base.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 格式化与文本处理工具类
 */
public class FormatUtils {
    //邮箱正则表达式
    private static Pattern emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    //图片地址
    private static Pattern img = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    //网址
    private static Pattern url = Pattern
            .compile("^(https|http)://.*?$(net|com|.com.cn|org|me|)");

    /**
     * 时间格式 yyyy-MM-dd HH:mm:ss
     */
    private final static ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        // Each thread gets its own SimpleDateFormat, because the class keeps parse state in the
        // instance and cannot be shared across threads.
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * 日期格式 yyyy-MM-dd
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * MM月dd日
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormat2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("MM月dd日");
        }
    };
    /**
     * yyyy年MM月dd日 HH:mm
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormat3 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        }
    };

    /**
     * yyyy年MM月dd日
     */
    private final static ThreadLocal<SimpleDateFormat> chineseDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy年MM月dd日");
        }
    };

    /**
     * 两个浮点数相加
     */
    public static String addDecimal(String num1, String num2) {
        // The sum is exact with no rounding: "0.1" plus "0.2" gives "0.3", where double arithmetic
        // gives 0.30000000000000004. A null argument throws NullPointerException.
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        return bigDecimal1.add(bigDecimal2).toString();
    }

    /**
     * 相除结果保留两位小数。默认四舍五入
     */
    public static BigDecimal divideDecimal(String num1, String num2) {
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        // Scale 2 with HALF_UP: "10"/"3" gives 3.33 and "2"/"3" gives 0.67. A zero divisor throws
        // ArithmeticException.
        BigDecimal quotient = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
        return quotient;
    }

    /**
     * 相除结果保留两位小数
     */
    public static String formatQuotient(String num1, String num2) {
        BigDecimal n1 = new BigDecimal(num1);
        BigDecimal n2 = new BigDecimal(num2);
        // 如果有小数就保留两位,没有小数位就不保留
        DecimalFormat formatDecimal2Digit = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        // divideDecimal rounds first, then "0.##" drops trailing zeros, and the US symbols keep
        // '.' as the separator in any locale. So "10"/"4" is 2.50 and prints "2.5", and "6"/"3"
        // prints "2".
        String result = formatDecimal2Digit.format(divideDecimal(num1, num2));
        return result;
    }

    /**
     * 相除结果取整，四舍五入
     */
    public static String divideToInteger(String num1, String num2) {
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        // Scale 0 with HALF_UP rounds halves away from zero: "7"/"2" is 3.5 and gives "4", and
        // "-7"/"2" gives "-4".
        BigDecimal quotient = bigDecimal1.divide(bigDecimal2, 0, BigDecimal.ROUND_HALF_UP);
        return quotient.toString();
    }

    /**
     * 相除结果如果有小数就保留两位,没有小数位就不保留
     */
    public static String divideAndFormat(String num1, String num2) {
        // Works like formatQuotient but uses the default locale's symbols, so the separator can be
        // a comma, such as "2,5" under a German locale.
        DecimalFormat formatDecimal2Digit = new DecimalFormat("0.##");
        return formatDecimal2Digit.format(divideDecimal(num1, num2));
    }

    /**
     * 相乘结果如果有小数就保留两位,没有小数位就不保留
     *
     * @param num1 乘数
     * @param num2 乘数
     * @return
     */
    public static String formatProduct(String num1, String num2) {
        BigDecimal n1 = new BigDecimal(num1);
        BigDecimal n2 = new BigDecimal(num2);
        // 如果有小数就保留两位,没有小数位就不保留
        DecimalFormat formatDecimal2Digit = new DecimalFormat("0.##");
        // multiplyDecimal has already rounded to two places, so "1.5" × "2" is 3.00 and prints
        // "3". "0.333" × "3" is 0.999, which rounds to 1.00 and prints "1".
        String result = formatDecimal2Digit.format(multiplyDecimal(num1, num2));
        return result;
    }

    /**
     * 格式化yyyy-MM-dd为yyyy年MM月dd日
     */
    public static String formatChineseDate(String date_yyyy_MM_dd) {
        String date_MM_dd = "";
        try {
            // The thread-local formats parse yyyy-MM-dd and output yyyy年MM月dd日. Input that fails
            // to parse leaves the result as the empty string.
            Date date = dateFormat.get().parse(date_yyyy_MM_dd);
            date_MM_dd = chineseDateFormat.get().format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date_MM_dd;
    }

    /**
     * 是否为有效的小数
     *
     * @param value
     * @return
     */
    public static boolean isPositiveDecimal(String value) {
        // The pattern is anchored at both ends, so find needs the whole string to match: a first
        // digit from 1 to 9, then at most two decimals. "12.5" and "3" pass, while "0.5", "012"
        // and "1.234" fail; null throws.
        Pattern pattern = Pattern.compile("^([1-9][0-9]*)+(\\.[0-9]{1,2})?$");
        Matcher matcher = pattern.matcher(value);
        return matcher.find();
    }

    /** Whether value reads as a number above zero; text that is not a number gives false. */
    public static boolean isPositiveNumber(String value) {
        try {
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The unit price with "元/m²" after it, unless it is empty or holds 元 already: "12000" gives "12000元/m²". */
    public static String withSquareMetreUnit(String unitPrice) {
        return TextUtils.isEmpty(unitPrice) || unitPrice.contains("元") ? unitPrice : unitPrice + "元/m²";
    }

    /** The parts that are not empty, joined by the separator: (" | ", "餐饮", null) gives "餐饮". */
    public static String joinNonEmpty(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (joined.length() > 0) joined.append(separator);
            joined.append(part);
        }
        return joined.toString();
    }

    /**
     * 验证是否全是空字符串
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        // Only space, tab, CR and LF count as blank. Any other character, including a full-width
        // space, makes the result false.
        boolean result = true;
        if (str == null || "".equals(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != ' ' && str.charAt(i) != '\t'
                    && str.charAt(i) != '\r' && str.charAt(i) != '\n') {
                return false;
            }
        }
        return result;
    }

    /**
     * 清除特殊符号
     *
     * @param search
     * @return
     */
    public static String stripPunctuation(String search) {
        // Removes every listed ASCII and full-width punctuation mark, then trims, so "hi, there!"
        // becomes "hi there". Hyphens and underscores are not in the class and remain.
        Pattern pattern = Pattern
                .compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher result = pattern.matcher(search);
        return result.replaceAll("").trim();
    }

    /**
     * 两个浮点数相减
     */
    public static String subtractDecimal(String num1, String num2) {
        // An empty string counts as 0, so ("", "1.5") gives "-1.5". null is not converted and
        // throws in the BigDecimal constructor.
        num1 = "".equals(num1) ? "0" : num1;
        num2 = "".equals(num2) ? "0" : num2;
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        return bigDecimal1.subtract(bigDecimal2).toString();
    }

    /**
     * 两个浮点数相乘
     */
    public static BigDecimal multiplyDecimal(String num1, String num2) {
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);
        // The product is rounded HALF_UP to two places: "1.005" × "1" gives 1.01, and "2" × "3"
        // gives 6.00, which keeps both zeros in toString.
        BigDecimal result = bigDecimal1.multiply(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
        return result;
    }

    /**
     * 日期格式为yyyy-MM-dd HH:mm:ss
     *
     * @param timeMillis 时间戳
     */
    public static String formatDateTime(long timeMillis) {
        Date date = new Date(timeMillis);
        // A new SimpleDateFormat is built on each call and formats in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * 按指定格式解析时间字符串，解析失败返回null
     */
    public static Date parseDate(String strDate, SimpleDateFormat format) {
        try {
            // A ParseException gives null. DateFormat.parse reads from the start of the string and
            // ignores any text after a valid date.
            return format.parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * 解析 yyyy-MM-dd HH:mm:ss 格式的时间字符串
     *
     * @param strDate
     * @return
     */
    public static Date parseDateTime(String strDate) {
        return parseDate(strDate, dateTimeFormat.get());
    }


    /**
     * 国内时区
     *
     * @return
     */
    public static boolean isChinaTimeZone() {
        // Compares full rules with a fixed +08:00 zone. A default zone with that offset plus
        // daylight saving, or with any other offset, does not count.
        return TimeZone.getDefault().hasSameRules(TimeZone.getTimeZone("GMT+08"));
    }

    /**
     * 转换时区
     *
     * @param date
     * @param tz1
     * @param tz2
     * @return
     */
    public static Date convertTimeZone(Date date, TimeZone tz1, TimeZone tz2) {
        Date dstDate = null;
        if (date != null) {
            // Example: "10:00" parsed in a default zone of GMT+00 is 10:00 UTC. With tz1 GMT+08
            // and tz2 GMT+00 the difference is 8 hours, so the result is 02:00 UTC, which is 10:00
            // in GMT+08. A null date returns null.
            int miliDiff = tz1.getOffset(date.getTime()) - tz2.getOffset(date.getTime());
            dstDate = new Date(date.getTime() - miliDiff);
        }

        return dstDate;
    }


    /**
     * 将时间字符串转为相对时间描述（x分钟前、x小时前、x天前），一周及以上显示日期
     * 传递过来的时间不带时区信息，按中国标准时区（GMT+08）处理
     *
     * @param str
     * @return
     */
    public static String formatRelativeTime(String str) {
        Date startDate = null;
        // parseDateTime reads the string in the default zone. Outside a GMT+08 zone the result is
        // shifted so that the wall-clock time is read as GMT+08.
        if (isChinaTimeZone()) {
            startDate = parseDateTime(str);
        } else {
            startDate = convertTimeZone(parseDateTime(str), TimeZone.getTimeZone("GMT+08"), TimeZone.getDefault());
        }

        if (startDate == null) {
            // Strings that do not parse as yyyy-MM-dd HH:mm:ss end up here.
            return "Unknown";

        } else {
            Calendar calendar = Calendar.getInstance();
            // 判断当天
            if (dateFormat.get().format(calendar.getTime()).equals(dateFormat.get().format(startDate))) {
                // Same calendar day: hours are truncated, so 90 minutes ago gives "1小时前". Under an
                // hour, minutes are shown with a floor of 1, so 30 seconds ago gives "1分钟前".
                int hs = (int) ((calendar.getTimeInMillis() - startDate.getTime()) / (60 * 60 * 1000));
                if (hs == 0) {
                    long ms = (calendar.getTimeInMillis() - startDate.getTime()) / (60 * 1000);
                    ms = Math.max(ms, 1);
                    return ms + "分钟前";
                } else {
                    return hs + "小时前";
                }
            } else {
                // The day difference counts whole days that change at local midnight. A d of 0
                // falls back to hours and minutes, 1 to 6 gives days, and
                // anything else, including future times, shows the yyyy-MM-dd date.
                int d = (int) ((calendar.getTimeInMillis() + calendar.getTimeZone().getOffset(calendar.getTimeInMillis())) / (1000 * 60 * 60 * 24)
                        - (startDate.getTime() + calendar.getTimeZone().getOffset(startDate.getTime())) / (1000 * 60 * 60 * 24));

                if (d == 0) {
                    int h = (int) ((calendar.getTimeInMillis() - startDate.getTime()) / (60 * 60 * 1000));
                    if (h == 0) {
                        long m = (calendar.getTimeInMillis() - startDate.getTime()) / (60 * 1000);
                        m = Math.max(m, 1);
                        return m + "分钟前";
                    } else {
                        return h + "小时前";
                    }
                } else if (d > 0 && d < 7) {
                    // A time from the previous evening gives d of 1 and so "1天前".
                    return d + "天前";
                } else {
                    return dateFormat.get().format(startDate);
                }
            }
        }
    }

    /**
     * 随机生成指定位数的小写字母
     *
     * @param num 字母个数
     * @return
     */
    public static String randomLetters(int num) {
        // A num of 0 gives an empty string, and a negative num throws NegativeArraySizeException.
        // A new Random is created on each call.
        char[] ch = new char[num];

        Random rand = new Random();
        for (int i = 0; i < ch.length; i++) {
            ch[i] = (char) ('a' + rand.nextInt(9));
        }
        return new String(ch);
    }

    /**
     * 字体大小变化
     *
     * @param textView
     * @param text     变化文字内容
     * @param number   大小
     */
    public static void highlightSize(TextView textView, String text, int number) {
        // Does nothing for a null view or empty text. The exact text "面议" is bolded whole, and
        // text is ignored. Otherwise the first occurrence of text is sized to number dp and
        // everything before it is bolded; for "1200元/月" with text "元/月", "1200" turns bold.
        if (textView != null && !TextUtils.isEmpty(textView.getText())) {
            // 文本变化的区分的文字内容
            String changeText = textView.getText().toString();
            if ("面议".equals(changeText)) {
                SpannableString updateTextVie = new SpannableString(changeText);
                // 字体加粗
                updateTextVie.setSpan(new StyleSpan(Typeface.BOLD), 0, changeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(updateTextVie);
            } else {
                // Returning here leaves the view's text and styling untouched when the target is
                // absent.
                if (!changeText.contains(text)) {
                    return;
                }

                // 字体变化
                SpannableString updateTextVie = new SpannableString(changeText);
                AbsoluteSizeSpan aSpan = new AbsoluteSizeSpan(number, true);
                int len = text.length();
                updateTextVie.setSpan(aSpan, changeText.indexOf(text), changeText.indexOf(text) + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 字体加粗
                updateTextVie.setSpan(new StyleSpan(Typeface.BOLD), 0, changeText.indexOf(text), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(updateTextVie);
            }
        }
    }

    /**
     * 词条颜色变化
     *
     * @param textView
     * @param Text     变化文字内容
     * @param color    颜色
     */
    public static void highlightColor(TextView textView, String Text, String color) {
        if (textView != null && !TextUtils.isEmpty(textView.getText())) {
            // An empty target, or one not found, leaves the view unchanged. Only the first
            // occurrence is colored, and color must be a string Color.parseColor accepts, such as
            // "#FF5500"; any other string makes it throw IllegalArgumentException.
            if (TextUtils.isEmpty(Text)) {

                return;
            }
            // 原文本
            String changeText = textView.getText().toString();
            if (!changeText.contains(Text)) {
                return;
            }
            // 给指定文字加颜色
            SpannableString updateTextVie = new SpannableString(changeText);
            // EXCLUSIVE_INCLUSIVE lets text inserted right after the span take the color as well.
            updateTextVie.setSpan(new ForegroundColorSpan(Color.parseColor(color)), changeText.indexOf(Text), changeText.indexOf(Text) + Text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(updateTextVie);
        }
    }

    /**
     * 文本颜色变化
     *
     * @param textView
     * @param color    颜色
     * @param Text     变化文字内容
     */
    public static void highlightColors(TextView textView, String color, String... Text) {
        if (textView != null && !TextUtils.isEmpty(textView.getText()) && Text != null) {
            // 原文本
            String changeText = textView.getText().toString();
            // 给每段指定文字加颜色
            SpannableString updateTextVie = new SpannableString(changeText);
            // Each non-empty target colors only its first occurrence, and targets absent from the
            // text are skipped. The text is set once, after all spans are added.
            for (String name : Text) {

                if (name != null && name.length() > 0) {
                    if (changeText.contains(name)) {
                        updateTextVie.setSpan(new ForegroundColorSpan(Color.parseColor(color)), changeText.indexOf(name), changeText.indexOf(name) + name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
            textView.setText(updateTextVie);
        }
    }
}
