// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served here), the view
// that pickers' custom layouts name for their columns (ids options1..options3): a NumberPicker that
// the picker stand-in (com.bigkoo.pickerview) fills and reads. A tap above or below the middle row
// turns the wheel to that row, a drag turns it by the rows dragged; each turn is reported to the
// value-change listener at once.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    /** The rows a wheel shows: the chosen one in the middle, one above and one below. */
    private static final int ROWS = 3;

    private OnValueChangeListener listener;
    private float downY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
        super.setOnValueChangedListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0) return false;
        float rowHeight = getHeight() / (float) ROWS;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dragged = downY - event.getY();
            int rows = Math.abs(dragged) < rowHeight / 2
                    ? (int) Math.floor(event.getY() / rowHeight) - ROWS / 2
                    : Math.round(dragged / rowHeight);
            turnBy(rows);
            performClick();
        }
        return true;
    }

    private void turnBy(int rows) {
        int count = getMaxValue() - getMinValue() + 1;
        int next = getValue() + rows;
        if (getWrapSelectorWheel()) {
            next = getMinValue() + Math.floorMod(next - getMinValue(), count);
        } else {
            next = Math.max(getMinValue(), Math.min(next, getMaxValue()));
        }
        int old = getValue();
        if (next == old) return;
        setValue(next);
        if (listener != null) listener.onValueChange(this, old, next);
    }
}
