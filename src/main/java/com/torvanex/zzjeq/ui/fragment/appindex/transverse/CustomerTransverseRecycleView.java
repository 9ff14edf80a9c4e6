/*
 * A RecyclerView that takes a touch gesture away from its child views once a move is more
 * horizontal than vertical, comparing each event with the one before it.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.transverse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomerTransverseRecycleView extends RecyclerView {
    /**
     * Position of the previous event, saved after every action, so move deltas are step to step
     * rather than measured from the first touch.
     */
    private int lastX,lastY;

    public CustomerTransverseRecycleView(@NonNull Context context) {
        super(context);
    }

    public CustomerTransverseRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerTransverseRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean intercepted = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                // Lets RecyclerView record the down as the start of its gesture, but its answer is
                // ignored and the down is never intercepted.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY ;
                // E.g. a step from (100,50) to (112,55) gives 12 against 5 and intercepts, so
                // later events go to this view's onTouchEvent; equal deltas do not intercept.
                if(Math.abs(deltaX) > Math.abs(deltaY)){
                    intercepted = true;
                    break;
                }else {
                    intercepted = false;
                    break;
                }
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
        }
        lastX = x;
        lastY = y;
        return intercepted;
    }
}
