// Stand-in for Android-PickerView's option picker (not served on Maven Central): up to three
// independent wheels over the lists the caller sets; returning the data hands the position of each
// wheel to the select listener, and turning a wheel tells the change listener. Items show their
// getPickerViewText() (c.d.b.a) or toString(). Shrunk names the callers use: A() returns the data,
// B(...) sets the lists, C/D/E(...) turn the wheels (as setSelectOptions).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    /** The option picker's settings on top of the shared ones. */
    public static class OptionsConfig extends Config {
        public OnOptionsSelectListener selectListener;
        public OnOptionsSelectChangeListener changeListener;
        public boolean[] cyclic = new boolean[3];
        public int[] initialOptions = new int[3];
    }

    private final OptionsConfig options;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private boolean dataSet;

    public OptionsPickerView(Context context, OptionsConfig options) {
        super(context, options);
        this.options = options;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                if (options.changeListener != null) {
                    options.changeListener.onOptionsSelectChanged(position(0), position(1), position(2));
                }
            });
        }
    }

    /** Sets the columns: a null list hides its wheel. Each wheel keeps its position where it can. */
    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < wheels.length; i++) {
            if (lists[i] == null) {
                wheels[i].setVisibility(View.GONE);
                continue;
            }
            String[] labels = new String[lists[i].size()];
            for (int j = 0; j < labels.length; j++) labels[j] = label(lists[i].get(j));
            int at = dataSet ? wheels[i].getValue() : options.initialOptions[i];
            setLabels(wheels[i], labels, at, options.cyclic[i]);
            wheels[i].setVisibility(View.VISIBLE);
        }
        dataSet = true;
    }

    public void setSelectOptions(int option1) {
        turn(0, option1);
    }

    public void setSelectOptions(int option1, int option2) {
        turn(0, option1);
        turn(1, option2);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        turn(0, option1);
        turn(1, option2);
        turn(2, option3);
    }

    /** Hands the wheels' positions to the select listener. */
    @Override
    public void returnData() {
        if (options.selectListener != null) {
            options.selectListener.onOptionsSelect(position(0), position(1), position(2), content);
        }
    }

    public void A() {
        returnData();
    }

    public void B(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        setNPicker(options1Items, options2Items, options3Items);
    }

    public void C(int option1) {
        setSelectOptions(option1);
    }

    public void D(int option1, int option2) {
        setSelectOptions(option1, option2);
    }

    public void E(int option1, int option2, int option3) {
        setSelectOptions(option1, option2, option3);
    }

    private int position(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getValue() : 0;
    }

    private void turn(int column, int position) {
        NumberPicker wheel = wheels[column];
        if (!dataSet) {
            options.initialOptions[column] = position;
            return;
        }
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(position, wheel.getMaxValue())));
    }

    private static String label(Object item) {
        if (item instanceof c.d.b.a) return ((c.d.b.a) item).getPickerViewText();
        return String.valueOf(item);
    }
}
