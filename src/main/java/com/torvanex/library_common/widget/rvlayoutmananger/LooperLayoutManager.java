/*
 * Horizontal layout manager that adds and recycles its own children so the content can wrap
 * around: after the last item it places the first, and before the first it places the last.
 * scrollHorizontallyBy asks fillItems to add at most one child at the edge being revealed. It then
 * shifts all children by the returned distance and recycles children that are fully off screen.
 * When looping is off, reaching an end makes the returned distance 0 and scrolling stops. Children
 * are laid out at top 0 with their measured height.
 */
package com.torvanex.library_common.widget.rvlayoutmananger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LooperLayoutManager extends LinearLayoutManager {

    /**
     * Starts true. setLooping can be called at any time, and the new value takes effect on the
     * next scroll.
     */
    private boolean looping = true;

    public LooperLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Only horizontal scrolling is reported, whatever orientation was passed to the constructor.
     */
    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //通过fill方法在空出的位置放置新的item view，返回实际的滑动距离
        int realOffset = fillItems(dx, recycler, state);
        // Zero means fillItems refused the scroll (there are no children, or a non-looping end was
        // reached), so nothing is moved or recycled.
        if (realOffset == 0) {
            return 0;
        }
        //平移所有子View
        offsetChildrenHorizontal(realOffset * -1);
        // Recycle the children that have left the screen. One always stays, so fill has an edge to add at.
        while (getChildCount() > 1 && getDecoratedRight(getChildAt(0)) < 0) {
            removeAndRecycleView(getChildAt(0), recycler);
        }
        // Same trimming from the right: trailing children whose left edge lies past the view width
        // are recycled.
        while (getChildCount() > 1 && getDecoratedLeft(getChildAt(getChildCount() - 1)) > getWidth()) {
            removeAndRecycleView(getChildAt(getChildCount() - 1), recycler);
        }
        return realOffset;
    }

    /**
     * Adds at most one child on the side the content is moving away from. It returns dx unchanged,
     * or 0 when there are no children or a non-looping end is reached. On the leftward side both
     * stop cases return 0, through newChild being null.
     */
    private int fillItems(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx > 0) {//向右滑动，内容左移
            //判断需不需要添加view
            final View lastChild = getChildAt(getChildCount() - 1);
            if (lastChild == null) {
                return 0;
            }
            final int lastPos = getPosition(lastChild);
            final int rightEdge = lastChild.getRight();
            // A new child is needed only when the last child's right edge, read before this
            // scroll's shift, is already inside the view width.
            if (rightEdge < getWidth()) {
                View newChild;
                // Example with 5 items: when the last child is at position 4, position 0 is added
                // if looping is on; otherwise dx is forced to 0.
                if (lastPos == getItemCount() - 1) {
                    if (looping) {
                        // 循环：最后一个之后接第一个
                        newChild = recycler.getViewForPosition(0);
                    } else {
                        newChild = null;
                        dx = 0;
                    }
                } else {
                    newChild = recycler.getViewForPosition(lastPos + 1);
                }
                if (newChild == null) {
                    return dx;
                }
                addView(newChild);

                // Zero used width and height: the child is measured against the whole parent,
                // including its margins and decoration insets.
                measureChildWithMargins(newChild, 0, 0);

                final int newChildWidth = getDecoratedMeasuredWidth(newChild);
                final int newChildHeight = getDecoratedMeasuredHeight(newChild);
                // The new child starts exactly where the last one ends. For example, right edge
                // 300 and decorated width 120 place it at 300 to 420.
                int end = rightEdge + newChildWidth;
                //每次addItem会向LayoutManager的ContentView里添加一个childView
                //只需要计算出这个新添加的childView的边框，即可设置它的位置
                layoutDecorated(newChild, rightEdge, 0, end, newChildHeight);
                return dx;
            }
        } else {//向左滑动，内容右移
            final View firstChild = getChildAt(0);
            if (firstChild == null) {
                return 0;
            }
            final int firstPos = getPosition(firstChild);
            final int leftEdge = firstChild.getLeft();
            // A previous item is added only when the first child's left edge is at or right of 0,
            // meaning no content is hidden on the left.
            if (leftEdge >= 0) {
                View newChild;
                if (firstPos == 0) {
                    if (looping) {
                        // 循环：第一个之前接最后一个
                        newChild = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        newChild = null;
                        dx = 0;
                    }
                } else {
                    newChild = recycler.getViewForPosition(firstPos - 1);
                }
                if (newChild == null) {
                    return 0;
                }
                // Inserting at index 0 keeps child order the same as screen order, which
                // getChildAt(0) and the trimming loops depend on.
                addView(newChild, 0);

                measureChildWithMargins(newChild, 0, 0);

                final int newChildWidth = getDecoratedMeasuredWidth(newChild);
                final int newChildHeight = getDecoratedMeasuredHeight(newChild);

                // The child ends at the old left edge. For example, left edge 0 and width 120
                // place it at -120 to 0.
                int start = leftEdge - newChildWidth;

                layoutDecorated(newChild, start, 0, leftEdge, newChildHeight);
            }
        }
        return dx;
    }

}
