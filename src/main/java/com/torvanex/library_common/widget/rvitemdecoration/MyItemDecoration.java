package com.torvanex.library_common.widget.rvitemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel grey divider under each row of a vertical list (or right of each item of a
 * horizontal one), inset by the given margins in dp.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int startInset;
    private final int endInset;
    private final Paint paint = new Paint();

    public MyItemDecoration(Context context, int orientation, int startMarginDp, int endMarginDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        this.startInset = (int) (startMarginDp * density);
        this.endInset = (int) (endMarginDp * density);
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect(parent.getPaddingLeft() + startInset, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - endInset, child.getBottom() + 1, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop() + startInset,
                        child.getRight() + 1, parent.getHeight() - parent.getPaddingBottom() - endInset, paint);
            }
        }
    }
}
