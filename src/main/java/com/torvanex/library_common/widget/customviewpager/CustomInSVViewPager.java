/*
 * Makes its height that of its tallest page: each child is measured with unbounded height, and the
 * largest result is passed on as an exact height.
 */
package com.torvanex.library_common.widget.customviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a ScrollView: as tall as its tallest page instead of the scroll view's
 * unbounded height.
 */
public class CustomInSVViewPager extends ViewPager {

    public CustomInSVViewPager(Context context) {
        super(context);
    }

    public CustomInSVViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its natural height. Only the pages currently added
            // as children count.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // For pages of 300 and 500 px, the pager measures exactly 500 px tall; with no children it
        // measures 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
