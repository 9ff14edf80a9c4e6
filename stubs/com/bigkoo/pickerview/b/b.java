// Stand-in for Android-PickerView's time picker builder (not served on Maven Central) under the
// shrunk name com.bigkoo.pickerview.b.b that the callers use, with its shrunk members: g(...) the
// change listener, d(Calendar) the first time shown, e(start, end) the range, h(boolean[]) which of
// year, month, day, hour, minute, second get a wheel, b(boolean) show in a dialog, f(int) / c(int)
// confirm / cancel colour; a() builds the picker (com.bigkoo.pickerview.f.c_2).
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.c_2;

import java.util.Calendar;

public class b {

    private final Context context;
    private final c_2.TimeConfig config = new c_2.TimeConfig();

    public b(Context context, g listener) {
        this.context = context;
        config.selectListener = listener;
    }

    public b g(f listener) {
        config.changeListener = listener;
        return this;
    }

    public b d(Calendar date) {
        config.date = date;
        return this;
    }

    public b e(Calendar startDate, Calendar endDate) {
        config.startDate = startDate;
        config.endDate = endDate;
        return this;
    }

    public b h(boolean[] type) {
        config.type = type;
        return this;
    }

    public b b(boolean dialog) {
        config.dialog = dialog;
        return this;
    }

    public b f(int submitColor) {
        config.submitColor = submitColor;
        return this;
    }

    public b c(int cancelColor) {
        config.cancelColor = cancelColor;
        return this;
    }

    public c_2 a() {
        return new c_2(context, config);
    }
}
