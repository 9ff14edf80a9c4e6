/*
 * Sizes a grid RecyclerView to fit its content. During measurement it measures every adapter item
 * off-screen through the recycler. The total extent is built only from the first item of each row
 * or column. In vertical orientation, the heights of row-starting items are summed and the width
 * is taken from item 0; horizontal orientation swaps those roles. The computed size replaces only
 * the dimensions whose mode is not EXACTLY.
 */
package com.torvanex.library_common.widget.rvlayoutmananger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch buffer reused by every measureItem call: index 0 holds the width and index 1 the
     * height, both including margins. A position that is skipped or throws leaves the previous
     * item's values here, and onMeasure then adds those values again.
     */
    private int[] itemSize = new int[2];

    final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean
            reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    private void measureItem(RecyclerView.Recycler recycler, int i, int w, int h, int[] itemsize) {

        // Positions past the adapter count are ignored, and itemsize stays unchanged.
        if (i >= getItemCount()) {
            return;
        }

        try {
            View view = recycler.getViewForPosition(i);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The RecyclerView's padding is removed from the parent spec, and the child's own
                // layout width or height then picks the child's mode and size.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(w, getPaddingLeft() + getPaddingRight(), p
                        .width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(h, getPaddingTop() + getPaddingBottom(), p
                        .height);
                view.measure(childWidthSpec, childHeightSpec);
                itemsize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                itemsize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // The view goes back to the recycler so the real layout pass can reuse it.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            // Any failure while getting or measuring the view is only logged, and measuring
            // carries on with the old itemsize values.
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            // Both child specs are built with UNSPECIFIED mode, so getChildMeasureSpec decides the
            // final spec from the child's layout params.
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View
                    .MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSize);

            if (getOrientation() == HORIZONTAL) {
                // Only the first item of each column adds width. For example, 7 items with span 3
                // add items 0, 3 and 6.
                if (i % span == 0) {
                    width = width + itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                // Only the first item of each row adds height. For example, 7 items with span 3
                // sum the heights of items 0, 3 and 6, which gives three rows.
                if (i % span == 0) {
                    height = height + itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }
        // 重新矫正WRAP_CONTENT
        if (widthMode != View.MeasureSpec.EXACTLY) {
            // Both AT_MOST and UNSPECIFIED take the summed content size, even when it is larger
            // than an AT_MOST bound.
            widthSize = width;
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            heightSize = height;
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
