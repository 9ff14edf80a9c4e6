/*
 * A text view that implements Checkable and adds android:state_checked to its drawable state while
 * checked, so state-list backgrounds or text colours can show selection. setChecked and toggle
 * both go through refreshDrawableState, which makes the framework call onCreateDrawableState again
 * and rebuild the state.
 */
package com.torvanex.library_common.widget.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class FilterCheckedTextView extends AppCompatTextView implements Checkable {

    private boolean checked;

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so there is room to merge the single checked state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            TextView.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean check) {
        // An unchanged value returns early and skips a needless drawable-state rebuild.
        if (check != checked) {
            checked = check;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
