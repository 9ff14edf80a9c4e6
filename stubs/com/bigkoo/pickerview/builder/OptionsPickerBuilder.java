// Stand-in for Android-PickerView's option picker builder (not served on Maven Central): collects
// the settings and builds an OptionsPickerView. Shrunk names the callers use on it: g(int) divider
// colour, n(int) text colour, d(int) text size (sp), k(boolean) whether a tap outside closes the
// picker, l(int, int, int) the first positions, a() builds.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    protected final Context context;
    protected final OptionsPickerView.OptionsConfig config = new OptionsPickerView.OptionsConfig();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        config.selectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        config.layoutRes = res;
        config.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        config.changeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        config.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        config.lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        config.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    public OptionsPickerBuilder g(int dividerColor) {
        config.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder n(int textColorCenter) {
        config.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder d(int textSizeSp) {
        config.contentTextSize = textSizeSp;
        return this;
    }

    public OptionsPickerBuilder k(boolean outSideCancelable) {
        config.outSideCancelable = outSideCancelable;
        return this;
    }

    public OptionsPickerBuilder l(int option1, int option2, int option3) {
        config.initialOptions = new int[]{option1, option2, option3};
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, config);
    }

    public OptionsPickerView a() {
        return build();
    }
}
