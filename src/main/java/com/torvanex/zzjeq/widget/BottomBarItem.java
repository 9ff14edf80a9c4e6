/*
 * Draws a tab label with its icon and adds an optional badge painted over it after the text is
 * drawn. setDot and setUnread store the badge state and invalidate so the badge is redrawn. An
 * unread count draws a larger red circle holding the number. A dot alone draws a smaller plain
 * circle.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of a BottomBarLayout: its icon (drawableTop) over its title, shown selected or not, with
 * a red dot or an unread count in its top right corner.
 */
public class BottomBarItem extends AppCompatTextView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dot;
    private int unread;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setDot(boolean dot) {
        this.dot = dot;
        invalidate();
    }

    public boolean isDot() {
        return dot;
    }

    public void setUnread(int unread) {
        this.unread = unread;
        invalidate();
    }

    public int getUnread() {
        return unread;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A positive unread count wins over the dot flag; with neither, nothing extra is drawn.
        if (!dot && unread <= 0) {
            return;
        }
        // Sizes scale with the text size: at 30 px a count circle has radius 18 and a dot radius
        // 9.
        float radius = getTextSize() * (unread > 0 ? 0.6f : 0.3f);
        // The badge sits one text-size to the right of the horizontal centre, e.g. at x = 80 + 30
        // = 110 on a 160 px wide tab with 30 px text.
        float cx = getWidth() / 2f + getTextSize();
        // Keeps the circle's top 2 px below the view's top edge.
        float cy = radius + 2;
        badgePaint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, radius, badgePaint);
        if (unread > 0) {
            badgePaint.setColor(Color.WHITE);
            badgePaint.setTextSize(radius);
            badgePaint.setTextAlign(Paint.Align.CENTER);
            // The count's text size equals the radius, and the baseline sits a third of a radius
            // below the centre to roughly centre the digits; counts above 99 show as "99+".
            canvas.drawText(unread > 99 ? "99+" : String.valueOf(unread), cx, cy + radius / 3, badgePaint);
        }
    }
}
