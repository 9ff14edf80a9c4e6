/*
 * An EditText that decides, gesture by gesture, whether its parent may intercept touches.
 * onMeasure works out scrollable and maxScrollY. onTouchEvent keeps the parent from intercepting
 * while the text can scroll and no edge has been hit. onScrollChanged marks the edge once the
 * scroll reaches the top or bottom. dispatchTouchEvent clears that mark on ACTION_DOWN and turns
 * the later events of the gesture into ACTION_CANCEL.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {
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

    private int maxScrollY;
    private boolean scrollable;

    private boolean atScrollEdge = false;

    private void initView() {

    }

    private boolean isScrollable() {
        int scrollY = getScrollY();
        // getLayout() must already exist; onMeasure calls this only after super.onMeasure has laid
        // out the text.
        int contentHeight = getLayout().getHeight();
        int bounds = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // For example, content 500 and bounds 300 give maxScrollY 200; at scrollY 0 the check 0 <
        // 199 is true, so the view counts as scrollable.
        maxScrollY = contentHeight - bounds;
        if (maxScrollY == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < (maxScrollY - 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                atScrollEdge = false;
                break;
        }
        if (atScrollEdge) {
            // After an edge is reached, every remaining event of this gesture reaches the
            // superclass as a cancel, which ends the text's own drag.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollable = isScrollable();
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // The top (0) counts as an edge as well as the bottom, so scrolling back up to the start
        // also hands the gesture to the parent.
        if (scrollY == maxScrollY || scrollY == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atScrollEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean onTouchEvent = super.onTouchEvent(event);
        if (scrollable) {
            if (!atScrollEdge) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return onTouchEvent;
    }

}
