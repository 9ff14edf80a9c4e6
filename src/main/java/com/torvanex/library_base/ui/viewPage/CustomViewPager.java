/*
 * A ViewPager that keeps swipe paging off until setPagingEnabled(true) is called. Both touch
 * handlers return false while the flag is false, so the pager neither takes nor consumes drags.
 * setCurrentItem is not affected, because only the touch path checks the flag.
 */
package com.torvanex.library_base.ui.viewPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = false;


    //禁止左右滑动
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
       super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        /**
         * 未开启翻页时不拦截事件，pagingEnabled 由 setPagingEnabled 设置
         */
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here too means a touch that reaches the pager itself cannot scroll it
        // while paging is disabled.
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
