/*
 * Check box whose click only notifies its click listener, so its checked state changes only when
 * code sets it; the return value tells whether a listener was attached and run.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MyCollectCheckBox extends AppCompatCheckBox {
    public MyCollectCheckBox(Context context) {
        super(context);
    }

    public MyCollectCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCollectCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 点击时不切换checked状态，只触发点击监听
     */
    @Override
    public boolean performClick() {
        return callOnClick();
    }
}
