/*
 * Shows the adapter's rows one at a time in a ViewFlipper, switching every three seconds.
 * setAdapter passes this view to the adapter and then calls rebuild, which throws away the old
 * children and builds one row per item through the adapter's create and bind calls.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.torvanex.zzjeq.ui.adapter.mybaseadapter.XMarqueeViewAdapter;

/**
 * A vertical news ticker: shows its adapter's rows one after another.
 */
public class XMarqueeView extends ViewFlipper {
    private static final int FLIP_INTERVAL_MS = 3000;
    private XMarqueeViewAdapter<?> adapter;

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setMarqueeView(this);
        rebuild();
    }

    public void rebuild() {
        // Flipping stops before the children are replaced and restarts only when there are at
        // least two rows, so a single row stays still and zero rows leave the view empty.
        stopFlipping();
        removeAllViews();
        // Reads the adapter on every pass, so rebuild needs setAdapter to have run first.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = adapter.onCreateView(this);
            adapter.onBindView(this, row, i);
            addView(row);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
