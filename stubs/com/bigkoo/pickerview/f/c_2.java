// Stand-in for Android-PickerView's time picker (not served on Maven Central) under the shrunk
// name com.bigkoo.pickerview.f.c_2 that the callers use: one wheel for each of year, month, day,
// hour, minute and second that the type turns on, kept within the range (a day wheel follows its
// month); confirming hands the chosen Date to the select listener, turning a wheel tells the change
// listener the Date shown.
package com.bigkoo.pickerview.f;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;

public class c_2 extends BasePickerView {

    /** The time picker's settings on top of the shared ones. */
    public static class TimeConfig extends Config {
        public g selectListener;
        public f changeListener;
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public boolean[] type = {true, true, true, false, false, false};
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimeConfig time;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final int[] lowest = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private Calendar chosen;

    public c_2(Context context, TimeConfig time) {
        super(context, time);
        this.time = time;
        start = copy(time.startDate, 1900);
        end = copy(time.endDate, 2100);
        if (time.endDate == null) end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        chosen = copy(time.date, -1);
        for (int i = 0; i < FIELDS.length; i++) {
            final int column = i;
            wheels[i] = addWheel();
            wheels[i].setVisibility(time.type.length > i && time.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                turn(column, lowest[column] + newValue);
                if (time.changeListener != null) time.changeListener.a(chosen.getTime());
            });
        }
        refresh();
    }

    /** Hands the chosen time to the select listener. */
    @Override
    public void returnData() {
        if (time.selectListener != null) time.selectListener.a(chosen.getTime(), content);
    }

    /** Sets one field; a day past the end of the new month becomes its last day. */
    private void turn(int column, int value) {
        Calendar next = (Calendar) chosen.clone();
        int day = next.get(Calendar.DAY_OF_MONTH);
        if (FIELDS[column] != Calendar.DAY_OF_MONTH) next.set(Calendar.DAY_OF_MONTH, 1);
        next.set(FIELDS[column], value);
        if (FIELDS[column] != Calendar.DAY_OF_MONTH) {
            next.set(Calendar.DAY_OF_MONTH, Math.min(day, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        chosen = next;
        refresh();
    }

    /** Keeps the chosen time in the range and gives each wheel the values that stay in it. */
    private void refresh() {
        if (chosen.before(start)) chosen = (Calendar) start.clone();
        if (chosen.after(end)) chosen = (Calendar) end.clone();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : chosen.getActualMinimum(field);
            int max = atEnd ? end.get(field) : chosen.getActualMaximum(field);
            int value = chosen.get(field);
            String[] labels = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shown = field == Calendar.MONTH ? v + 1 : v;
                labels[v - min] = (i < 3 || shown >= 10 ? "" : "0") + shown + UNITS[i];
            }
            lowest[i] = min;
            setLabels(wheels[i], labels, value - min, false);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
        }
    }

    /** A copy of the calendar (seconds kept, milliseconds dropped), or a default when it is null. */
    private static Calendar copy(Calendar source, int defaultYear) {
        Calendar out = Calendar.getInstance();
        if (source != null) {
            out.setTimeInMillis(source.getTimeInMillis());
        } else if (defaultYear > 0) {
            out.set(defaultYear, Calendar.JANUARY, 1, 0, 0, 0);
        }
        out.set(Calendar.MILLISECOND, 0);
        return out;
    }
}
