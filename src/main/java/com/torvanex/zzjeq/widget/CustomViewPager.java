/*
 * A ViewPager whose swipe paging is off until setPagingEnabled(true) is called. While it is off,
 * both touch hooks return false, so the pager neither intercepts nor consumes drags.
 * setCurrentItem is not overridden, so code can still change pages.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            // Returning false leaves the gesture to the child views.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    //设置禁用/启用左右滑动
    public void setPagingEnabled(boolean enable){
        pagingEnabled = enable;
    }
}
