/*
 * Lays out a horizontal tab bar over the BottomBarItem children found at inflation, indexing them
 * in child order. Taps only notify the listener with the current and tapped positions. The
 * selection changes only through setCurrentItem. The notify, dot and unread calls forward to the
 * item at a position.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar over the BottomBarItems it holds. A tap is only reported to the listener, which
 * decides (setCurrentItem) whether the tab opens, e.g. after a login check.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnBottomBarItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private OnBottomBarItemSelectedListener listener;
    private int currentItem;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only BottomBarItem children are collected, and only those present at inflation; a
        // position counts tabs alone, so other children do not shift it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                BottomBarItem item = (BottomBarItem) child;
                int position = items.size();
                items.add(item);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        // currentItem is read at tap time, so previousPosition is whatever
                        // setCurrentItem last set; without a listener a tap does nothing.
                        listener.onItemSelected(item, currentItem, position);
                    }
                });
            }
        }
        // Applies the initial selection: position 0 unless setCurrentItem ran earlier.
        setCurrentItem(currentItem);
    }

    public void setOnItemSelectedListener(OnBottomBarItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * No range check: a position outside the tabs leaves every tab unselected, while
     * getCurrentItem still returns it.
     */
    public void setCurrentItem(int position) {
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * These per-position calls throw IndexOutOfBoundsException for a position without a tab.
     */
    public BottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    public void showNotify(int position) {
        items.get(position).setDot(true);
    }

    public void hideNotify(int position) {
        items.get(position).setDot(false);
    }

    public void showRedDot(int position) {
        showNotify(position);
    }

    public void hideRedDot(int position) {
        hideNotify(position);
    }

    public void setUnread(int position, int unread) {
        items.get(position).setUnread(unread);
    }
}
