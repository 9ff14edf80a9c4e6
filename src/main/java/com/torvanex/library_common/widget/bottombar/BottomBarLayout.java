package com.torvanex.library_common.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of BottomBarItem tabs of which one is selected; a tap tells the listener.
 */
public class BottomBarLayout extends LinearLayout {

    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> onItemClick(position));
        }
        updateSelection();
    }

    /** Selects the tab without telling the listener, which calls this itself from onItemSelected. */
    public void setCurrentItem(int position) {
        currentItem = position;
        updateSelection();
    }

    /** A tap tells the listener, which decides whether the tab becomes the selected one. */
    private void onItemClick(int position) {
        View item = getChildAt(position);
        if (onItemSelectedListener != null && item instanceof BottomBarItem) {
            onItemSelectedListener.onItemSelected((BottomBarItem) item, currentItem, position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == currentItem);
        }
    }
}
