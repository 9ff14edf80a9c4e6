/*
 * Offers two pickers that write their choice straight into a TextView: one for hour and minute in
 * 10-minute steps, and one for duration with four fixed lengths. Each sets the target's text and
 * colour #333333 when the user confirms. Both methods store the picker they build in the shared
 * picker field. The finish, cancel and scroll listeners read that field when they fire, so they
 * act on whichever picker was built last.
 */
package com.torvanex.library_common.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择时段
 */

public class TimeRangePicker {
     /**
      * All 24 hours as two-digit strings, so the hour wheel's index equals the hour value.
      */
     List<String> hourList = new ArrayList<>(Arrays.asList("00","01","02","03","04","05","06","07",
            "08","09","10","11","12","13","14","15","16","17",
             "18","19","20","21","22","23"));
    /**
     * Minutes come only in 10-minute steps, so a time such as 09:05 cannot be picked.
     */
    List<String> minuteList = new ArrayList<>(Arrays.asList("00","10","20","30","40","50"));
    private static TimeRangePicker instance;
    public TimeRangePicker(){}

    /**
     * Created on first use and then shared, so both lists and the picker field last between calls.
     */
    public static TimeRangePicker getInstance(){
        if (instance == null){
            instance = new TimeRangePicker();
        }
        return instance;
    }
    private OptionsPickerView picker;

    public OptionsPickerView showHourMinutePicker(Context context,
                                              String title,
                                              TextView target){
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int hour, int minute, int options3, View v) {
                // Example: hour index 9 and minute index 3 give "09:30".
                String time = hourList.get(hour) +":"+ minuteList.get(minute);
                target.setText(time);
                // Text and colour are both set on every confirm, whatever the target showed
                // before.
                target.setTextColor(Color.parseColor("#333333"));
            }
        });
        // Both pickers use the common_pickerview_custom_options layout, which must contain
        // tv_finish, tv_title and tv_cancel views, because their text and listeners are set
        // without null checks.
        pvOptions.setLayoutRes(R.layout.common_pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_title = v.findViewById(R.id.tv_title);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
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
            public void onOptionsSelectChanged(int hour, int minute, int options3) {

                // Both column positions are passed back to the picker on each scroll.
                picker.D(hour, minute);
            }
        });

        pvOptions.g(Color.parseColor("#D6D6D6"))
                .n(Color.parseColor("#333333"))
                .d(16)
                .k(true)
                .setLineSpacingMultiplier(2f);
        picker = pvOptions.a();
        // Passing null for the third list leaves two columns: hours and minutes.
        picker.B(hourList, minuteList, null);
        return picker;
    }

    public OptionsPickerView showDurationPicker(Context context,
                                                      String title,
                                                      TextView target){
        // A new list is built on each call; index 2 gives "24小时". The target receives the label,
        // not a number of hours.
        List<String> durations = new ArrayList<>(Arrays.asList("6小时","12小时","24小时","48小时"));
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int duration, int options2, int options3, View v) {
                String time = durations.get(duration);
                target.setText(time);
                target.setTextColor(Color.parseColor("#333333"));
            }
        });
        pvOptions.setLayoutRes(R.layout.common_pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_title = v.findViewById(R.id.tv_title);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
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
            public void onOptionsSelectChanged(int duration, int options2, int options3) {

                // Only the first column exists, so only its position is passed back.
                picker.C(duration);
            }
        });

        pvOptions.g(Color.parseColor("#D6D6D6"))
                .n(Color.parseColor("#333333"))
                .d(16)
                .k(true)
                .setLineSpacingMultiplier(2f);
        picker = pvOptions.a();
        // Passing null for the second and third lists leaves one column holding the four
        // durations.
        picker.B(durations, null, null);
        return picker;
    }
}
