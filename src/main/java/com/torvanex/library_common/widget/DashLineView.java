/*
 * Draws a dashed line along the top edge (orientation 0) or the left edge (any other value) of the
 * view. XML attributes supply the orientation, colour and dash and gap lengths, and setupPaint
 * turns these into a stroke dash effect. After layout, the stroke width is set to the view's
 * measured height or width. onDraw strokes a path from the origin to the far edge.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.torvanex.library_common.R;

public class DashLineView extends View {

    private Paint paint = new Paint();

    private int orientation = 0;

    private Path path = new Path();

    private int lineSpace;

    private int blankSpace;

    private int lineColor;

    private Context context;

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        setupPaint();
    }

    private void setupPaint() {
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The interval array is {dash, gap} in pixels, e.g. the defaults of 5dp each; phase 0
        // means the line starts with a dash.
        paint.setPathEffect(new DashPathEffect(new float[]{lineSpace, blankSpace}, 0));
        // Posted so the width is read after measurement; in the constructor the measured size is
        // still 0.
        post(new Runnable() {

            @Override
            public void run() {
                if (orientation == 0) {
                    paint.setStrokeWidth(getMeasuredHeight());
                } else {
                    paint.setStrokeWidth(getMeasuredWidth());
                }
            }
        });
    }

    /**
     * 获取自定义属性
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        // With no attributes, as in the code-only constructor, the fields keep their Java
        // defaults: orientation 0, lineColor 0 (fully transparent) and dash and gap lengths of 0.
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);

        orientation = ta.getInteger(R.styleable.DashLineView_orientation, 0);
        lineColor = ta.getInteger(R.styleable.DashLineView_line_color, Color.WHITE);
        lineSpace = ta.getDimensionPixelOffset(R.styleable.DashLineView_line_space, dpToPx(5f));
        blankSpace = ta.getDimensionPixelOffset(R.styleable.DashLineView_blank_space, dpToPx(5f));
        ta.recycle();
    }

    /**
     * Converts dp to pixels by screen density and truncates the result, e.g. 5dp at density 3
     * gives 15px.
     */
    public int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.moveTo(0f, 0f);
        if (orientation == 0) {
            // 水平
            path.lineTo(getWidth(), 0f);
        } else {
            //竖直
            path.lineTo(0f, getHeight());
        }
        canvas.drawPath(path, paint);
    }
}
