/*
 * A checkbox whose performClick only runs the registered click listener through callOnClick, so a
 * tap does not toggle the checked state or play the click sound by itself.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MyCollectCheckBox extends AppCompatCheckBox {
    public MyCollectCheckBox(Context context) {
        super(context);
    }

    @Override
    public boolean performClick() {
        return callOnClick();
    }

    public MyCollectCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCollectCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
