/*
 * Gives every item, the last one included, a bottom gap of height px and paints a strip into it,
 * inset from the list's padding by two margins given in dp. Unlike the margins, height is used as
 * raw pixels with no density scaling.
 */
package com.torvanex.zzjeq.widget.rvitemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider below each row of a vertical list: its height in px, indented by left and right
 * margins in dp.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int marginLeft;
    private final int marginRight;

    public MyItemDecoration(Context context, int height, int marginLeftDp, int marginRightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.height = height;
        this.marginLeft = (int) (marginLeftDp * density);
        this.marginRight = (int) (marginRightDp * density);
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom is offset, so the first item sits flush with the top of the list.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip covers child.getBottom() to getBottom() + height, which is the reserved
            // gap; e.g. width 1080, no padding and 44 px margins give x from 44 to 1036.
            c.drawRect(parent.getPaddingLeft() + marginLeft, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - marginRight, child.getBottom() + height, paint);
        }
    }
}
