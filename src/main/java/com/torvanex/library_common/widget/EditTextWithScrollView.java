/*
 * An EditText that scrolls its own text while placed inside a scrolling parent. onMeasure records
 * whether the text is taller than its visible area. While it is, touches ask the parent not to
 * intercept, so drags scroll the text. When the text reaches its top or bottom, the parent may
 * intercept again and the rest of that gesture is delivered as a cancel; the next ACTION_DOWN
 * lifts this block.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {
    /**
     * Set once the text scrolls to an edge during a gesture; cleared at the start of each new
     * gesture.
     */
    private boolean touchBlocked = false;
    private int maxScroll;
    private boolean canScroll;

    public EditTextWithScrollView(Context context) {
        super(context);
        initView();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }

    private boolean checkScrollable() {
        int scrollY = getScrollY();
        Layout layout = getLayout();
        int padding = getCompoundPaddingTop() + getCompoundPaddingBottom();
        // Scroll range is the laid-out text height minus the visible height inside padding. For
        // example, 600 - (300 - 40) = 340. It is negative when the text is shorter than the view.
        int max = layout.getHeight() - (getHeight() - padding);
        maxScroll = max;
        if (max == 0) {
            return false;
        }
        // For short text max is negative: with max -100 and scrollY 0, both tests fail, so the
        // text counts as not scrollable.
        return scrollY > 0 || scrollY < max - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchBlocked = false;
        }
        if (touchBlocked) {
            // Every later event of the blocked gesture is rewritten as a cancel, so the text view
            // stops handling it.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        canScroll = checkScrollable();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reaching either end, including scrolling back to 0, hands the gesture back to the
        // parent.
        if (t == maxScroll || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            touchBlocked = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // canScroll comes from the most recent onMeasure, not from the current scroll position.
        if (canScroll) {
            if (!touchBlocked) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return result;
    }
}
