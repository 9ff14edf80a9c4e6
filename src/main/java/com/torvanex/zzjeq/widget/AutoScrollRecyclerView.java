/*
 * Snaps a list to an item edge whenever scrolling stops. When the list goes idle, it keeps the
 * last item as the target if that item is fully visible. Otherwise it picks the first visible item
 * or the one after it, by how far the first item has scrolled off. It then starts a smooth scroll
 * that aligns the target's start edge with the list's start.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AutoScrollRecyclerView extends RecyclerView {

    private Context context;

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The cast requires a LinearLayoutManager. firstView below is used without a null check,
        // so this path expects a laid-out child.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        TopSmoothScroller scroller = new TopSmoothScroller(context);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {

            //获得recylerView的item的总数
            int itemCount = layoutManager.getItemCount();

            //获得最后一个可见的view的位置
            int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

            //获得第一个可见的view的位置
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

            // 消失部分占总view的比例
            View firstView = layoutManager.findViewByPosition(firstItemPosition);

            int firstItemWidth = firstView.getWidth();

            int firstItemLeft = firstView.getLeft();

            // Rounding to two places with Locale.US gives a dot separator that Double.valueOf can
            // parse.
            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)); //可以保留两位小数
            if (lastItemPosition != (itemCount - 1)) {
                // Example: a width of 200 and a left of -120 give 0.60, which is above 0.5, so the
                // next item is the target. A left of -80 gives 0.40, so the first item stays the
                // target, and 0.504 formats as 0.50 and also stays.
                if (Double.valueOf(decimalFormat.format((float) Math.abs(firstItemLeft) / firstItemWidth)) > 0.5) {
                    lastItemPosition = firstItemPosition + 1;
                } else {
                    lastItemPosition = firstItemPosition;
                }
            }
            scroller.setTargetPosition(lastItemPosition);
            layoutManager.startSmoothScroll(scroller);
        }
    }

    public class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {//水平的方向的时候
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {//竖直的方向的时候
            return SNAP_TO_START;
        }
    }
}
