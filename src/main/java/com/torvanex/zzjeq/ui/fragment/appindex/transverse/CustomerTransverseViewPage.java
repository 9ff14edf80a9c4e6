/*
 * A ViewPager with the same interception rule: after a down, it claims the gesture on the first
 * move whose horizontal step from the previous event exceeds its vertical step.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.transverse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomerTransverseViewPage extends ViewPager {
    private int lastX,lastY;
    public CustomerTransverseViewPage(@NonNull Context context) {
        super(context);
    }

    public CustomerTransverseViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean intercepted = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                // Passed to ViewPager only so it records the start of the gesture; the down itself
                // still returns false.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY ;
                if(Math.abs(deltaX) > Math.abs(deltaY)){
                    intercepted = true;
                    break;
                }else {
                    intercepted = false;
                    break;
                }
            // Up, like cancel and any other action not listed, returns false; the position is
            // still saved below.
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
        }
        lastX = x;
        lastY = y;
        return intercepted;
    }
}
