// Stand-in for RangeSeekBar (com.jaygoo, JitPack only, not on Maven Central): a bar filled to its
// progress, from 0 to 100.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a grey track and a red fill up to the clamped progress, ending in a round thumb; unlike
 * the library's bar, it handles no touch, so only setProgress moves it.
 */
public class RangeSeekBar extends View {

    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        float width = getWidth() - height;
        float filled = radius + width * progress / MAX;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(height / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, radius, radius + width, radius, paint);
        paint.setColor(isEnabled() ? 0xFFFF4F4E : 0xFFFF9C9B);
        canvas.drawLine(radius, radius, filled, radius, paint);
        canvas.drawCircle(filled, radius, radius, paint);
    }
}
