package com.torvanex.library_common.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of BottomBarItem tabs of which one is selected; a tap selects it and tells the listener.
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
            getChildAt(i).setOnClickListener(v -> setCurrentItem(position));
        }
        updateSelection();
    }

    public void setCurrentItem(int position) {
        // selecting the tab already selected tells no one: the listener itself reselects the tab it handled
        if (position == currentItem) {
            updateSelection();
            return;
        }
        int previous = currentItem;
        currentItem = position;
        updateSelection();
        View item = getChildAt(position);
        if (onItemSelectedListener != null && item instanceof BottomBarItem) {
            onItemSelectedListener.onItemSelected((BottomBarItem) item, previous, position);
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
