/*
 * Scroll view that forwards each scroll position change to one optional listener, passing the
 * current and previous horizontal and vertical offsets.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可被观察的scrollview
 */
public class ObservableScrollView extends NestedScrollView {

    private OnScrollChangedListener scrollListener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldL, int oldT);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent runs first, so its scroll handling is finished before the listener sees the
        // new offsets; with no listener set, the change is simply not reported.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnObservableScrollViewListener(OnScrollChangedListener scrollListener) {
        // Holds a single listener: a new one replaces the old one, and null stops notifications.
        this.scrollListener = scrollListener;
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
