/*
 * Builds a three-column day, hour and minute wheel that offers only times from now onward, in
 * 10-minute steps, over a span of days. refresh fills the shared days, hours and minutes lists
 * from the current clock, and show calls it before building the picker. On each scroll the lists
 * are rebuilt, so the first day starts at the current time while later days offer every hour and
 * minute. On confirm the chosen labels are joined, given a year and seconds, and passed to the
 * listener with a timestamp. The singleton keeps these lists and the picker between calls.
 */
package com.torvanex.library_common.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_common.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间选择器帮助类
 */

public class DateTimePicker {
    /**
     * Hour labels such as "09时", rebuilt by initHours; the wheel's hour index is looked up here.
     */
    private List<String> hours;
    /**
     * Day labels in MM月dd日 form, or yyyy年MM月dd日 when the year differs from currentYear; filled by
     * initDays.
     */
    private List<String> days;
    private List<String> minutes;
    /**
     * Set by refresh. getDays strips this year from labels and onOptionsSelect adds it back.
     */
    private int currentYear;
    private static DateTimePicker instance;
    /**
     * The picker built most recently, which the listeners created in show read when they fire.
     */
    private OptionsPickerView picker;

    @SuppressLint("SimpleDateFormat")
    private DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Turns the label format built in onOptionsSelect into yyyy-MM-dd HH:mm:ss. The input must
     * include the year and seconds to match the pattern.
     */
    private String parseDateTime(String time){
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static DateTimePicker getInstance(){
        if (null == instance){
            instance = new DateTimePicker();
        }
        return instance;
    }

    public DateTimePicker(){
    }


    /**
     * When the hour is 23 the range starts tomorrow, and initHours then offers the full day. The
     * calendar is moved here and moved again by getDaysFrom, so callers must not rely on its value
     * afterwards.
     */
    private void initDays(Calendar calendar, int hour, int offset){

        days = new ArrayList<>();
        if (hour == 23){
            calendar.add(Calendar.DATE, 1);
        }
        days = getDaysFrom(calendar, offset);

        Log.d("获取范围日期", "days=====" + days);
    }

    /**
     * Example: 14:20 gives 14时..23时. At 23:10 reset is true and the list is 00时..23时, because the
     * day list already starts tomorrow.
     */
    private void initHours(int minute, int hour, int max){
        Log.d("获取小时list", "当前分钟数===" + minute + "|hours=====" + hour);
        hours = new ArrayList<>();
        // From minute 50 the current hour has no later 10-minute slot, so the list starts at the
        // next hour. At hour 23 the hour is not advanced. Example: 14:55 gives 15时..23时.
        boolean reset = hour == max;
        if (minute >= 50 && hour < 23){
            hour++;
        }
        //重置
        if (reset){
            for (int i = 0; i <= max; i++){
                String hour_ = padTwoDigits(i);
                hours.add(hour_ + "时");
            }

        }else {
            for (int i = hour; i <= max; i++){
                String hour_ = padTwoDigits(i);
                hours.add(hour_ + "时");
            }
        }

        Log.d("获取小时list", "hours=====" + hours);
    }

    @NonNull
    public String padTwoDigits(int i) {
        // Example: 7 gives "07" and 12 gives "12".
        return (i < 10 ? "0" : "") + i;
    }

    /**
     * Lists every day from startDate to endDate inclusive, both parsed with dateFormat. If either
     * date fails to parse, the list comes back empty.
     */
    public List<String>getDays(String startDate, String endDate) {
        List<String> dates = new ArrayList<>();
        try {
            Date beginDate = dateFormat.parse(startDate);
            Date endDate2 = dateFormat.parse(endDate);
            Calendar start = Calendar.getInstance();
            start.setTime(beginDate);
            Calendar end = Calendar.getInstance();
            end.setTime(endDate2);
            // +1 包含结束日期
            end.add(Calendar.DATE, 1);
            while (start.before(end)) {
                String dateStr = dateFormat.format(start.getTime());
                //去掉今年的年份
                dateStr = dateStr.replace(currentYear +"年", "");
                dates.add(dateStr);
                start.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("获取范围日期", "getDays=====" + dates);
        return dates;
    }

    /**
     * Example: with offset 2 the result has three entries, from the start day through two days
     * later. Adding past the last day of the year rolls into the next year because Calendar is
     * lenient by default. The start calendar is changed in place.
     */
    public List<String> getDaysFrom(Calendar start, int offset){
        String startDate = dateFormat.format(start.getTime());
        start.set(Calendar.DAY_OF_YEAR, start.get(Calendar.DAY_OF_YEAR)+offset);
        String endDate = dateFormat.format(start.getTime());

        return getDays(startDate, endDate);
    }

    public OptionsPickerView show(Context context, ViewGroup decorView, String title, int offset, DateTimeSelectListener listener) {
        // Fills days, hours and minutes first, because the picker is given these lists at the end
        // of this method.
        refresh(true, offset);
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1_, int options2_, int options3_, View v) {
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append(days.get(options1_));
                stringBuilder.append(hours.get(options2_));
                stringBuilder.append(minutes.get(options3_));
                // date holds only the visible labels, such as a day label plus 14时20分, and is
                // passed to the listener as it is.
                String date = stringBuilder.toString();

                // A label that contains "年" is from another year, so only the seconds are
                // appended. Otherwise the string is rebuilt with currentYear in front, giving the
                // yyyy年MM月dd日HH时mm分ss秒 form that parseDateTime expects.
                if(days.get(options1_).contains("年")){
                    stringBuilder.append("00秒");
                }else {
                    stringBuilder.setLength(0);
                    stringBuilder.append(currentYear+ "年");
                    stringBuilder.append(days.get(options1_));
                    stringBuilder.append(hours.get(options2_));
                    stringBuilder.append(minutes.get(options3_));
                    stringBuilder.append("00秒");
                }
                if (null != listener){
                    listener.onSelect(date, TimeUtils.dateToTimestamp(parseDateTime(stringBuilder.toString())));
                }
                if (picker.j() != null){
                    picker.j().dismiss();
                }
            }
        });

        pvOptions.setLayoutRes(R.layout.common_house_level_custom_single_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText(title);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.A();
                        picker.f();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker.f();
                    }
                });
            }
        });

        pvOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int dayIndex, int hourIndex, int minuteIndex) {
                // Back on the first day, lists are rebuilt from the current time. With the first
                // hour, minutes follow the current minute, as in refresh.
                // Other hours get 00分..50分.
                if (dayIndex == 0){
                    refresh(false, offset);
                    picker.B(days, hours, minutes);
                    picker.E(0, 0, 0);
                    if (hourIndex == 0){
                        // refresh(true) leaves out "00分", so the first hour's minutes start after
                        // the current minute.
                        refresh(true, offset);
                        initMinutes(true, Calendar.getInstance().get(Calendar.MINUTE), 50);
                        picker.B(days, hours, minutes);
                        picker.E(0, hourIndex, 0);
                    }else {
                        picker.E(0, hourIndex, 0);
                        initMinutes(false, 0, 50);
                        picker.B(days, hours, minutes);
                    }
                    if (minuteIndex != 0){
                        picker.E(0, hourIndex, minuteIndex);
                    }
                }else {
                    // Any later day is a full day, with hours 00时..23时 and minutes 00分..50分, and
                    // the wheel positions the user chose are kept.
                    initHours(0, 0, 23);
                    initMinutes(false, 0, 50);
                    picker.B(days, hours, minutes);
                    picker.E(dayIndex, hourIndex, minuteIndex);
                }

            }
        });

        pvOptions.g(Color.parseColor("#D6D6D6"))
                .n(Color.parseColor("#333333"))
                .d(16)
                .k(true)
                .setLineSpacingMultiplier(2f);
        pvOptions.setDecorView(decorView);
        picker = pvOptions.a();
        picker.B(days, hours, minutes);
        return picker;
    }

    /**
     * index is the next multiple of ten above start: start 23 gives 30, so the list is 30分, 40分,
     * 50分, and with isNow false "00分" is put first. From 50 upward all six labels are returned,
     * because initHours has then moved to the next hour.
     */
    public void initMinutes(boolean isNow, int start, int max){
        Log.d("获取分钟list", "当前分钟数===" + start);
        String[] mins = new String[]{"00分", "10分", "20分", "30分", "40分", "50分"};
        minutes = new ArrayList<>();
        if (start >= 50){
            minutes.addAll(Arrays.asList(mins));
        } else {
            int index = (start / 10 +1) * 10;
            if (!isNow){
                minutes.add("00分");
            }
            for (int i = index; i <= max; i+= 10){
                minutes.add((i + "分"));
            }
        }
        Log.d("获取分钟list", "mins=====" + minutes);
    }

    /**
     *
     * @param isInit 为 false 时分钟列表以 00分 开头
     */
    public void refresh(boolean isInit, int offset){
        // hour and minute are read before initDays moves this calendar forward.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        Log.d("获取范围日期", "nowYear=====" + currentYear);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        initDays(calendar, hour, offset);
        initHours(minute, hour, 23);
        initMinutes(isInit, minute, 50);
    }





    /**
     * date is the label text without the year or seconds; timestamp is computed from the full
     * string.
     */
    public interface DateTimeSelectListener{
        void onSelect(String date, long timestamp);
    }
}
