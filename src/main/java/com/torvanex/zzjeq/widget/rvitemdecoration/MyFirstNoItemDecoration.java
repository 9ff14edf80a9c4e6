/*
 * Reserves a one-pixel gap above every item except adapter position 0 and fills it with a strip
 * inset from the list's padding by the two margins. getItemOffsets makes the room and onDraw
 * paints into it, so both must keep the same one-pixel height and skip the same first item.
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
 * A one-pixel divider above each row of a list but the first, indented by left and right margins
 * in dp.
 */
public class MyFirstNoItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int marginLeft;
    private final int marginRight;

    public MyFirstNoItemDecoration(Context context, int orientation, int marginLeftDp, int marginRightDp) {
        // Margins are converted from dp to px and truncated by the cast, e.g. 16 dp at density
        // 2.75 gives 44 px.
        float density = context.getResources().getDisplayMetrics().density;
        this.marginLeft = (int) (marginLeftDp * density);
        this.marginRight = (int) (marginRightDp * density);
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? 0 : 1, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strict > 0 skips the first item, which got no gap, and also any child with no
            // adapter position (-1).
            if (parent.getChildAdapterPosition(child) > 0) {
                c.drawRect(parent.getPaddingLeft() + marginLeft, child.getTop() - 1, parent.getWidth() - parent.getPaddingRight() - marginRight, child.getTop(), paint);
            }
        }
    }
}
