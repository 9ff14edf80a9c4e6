/*
 * A RecyclerView that reports its first attached child and that child's adapter position to an
 * optional listener. It reports after every layout pass and on every ACTION_MOVE touch event.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HavePageChangeListenerRecyclerView extends RecyclerView {
    public HavePageChangeListenerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private View firstChild;

    private OnItemScrollChangeListener scrollListener;

    public interface OnItemScrollChangeListener {
        void onItemScrolled(View child, int position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child 0 is the first view currently attached, which may be only partly on screen.
        firstChild = getChildAt(0);
        if (scrollListener != null) {
            scrollListener.onItemScrolled(firstChild, getChildPosition(firstChild));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The report comes before the superclass handles this move, so it shows where the list
        // stood before this event's scroll.
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            firstChild = getChildAt(0);
            if (scrollListener != null) {
                scrollListener.onItemScrolled(firstChild, getChildPosition(firstChild));
            }
        }
        return super.onTouchEvent(e);
    }

    public void setOnItemScrollChangeListener(OnItemScrollChangeListener listener) {
        this.scrollListener = listener;
    }
}
