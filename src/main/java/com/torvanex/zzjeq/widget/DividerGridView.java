/*
 * A GridView that paints light grey divider lines over its cells after the children draw. It
 * measures its height with AT_MOST so it reports the height of every row, not a scrolling window.
 * The column count comes from the grid width divided by the first cell's width. Each cell gets a
 * right and a bottom line, except the last cell of a row and cells in a partly filled last row.
 * The empty slots of that last row also get vertical lines.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自定义分割线的GridView
 *
 * 重写onMeasure，高度以AT_MOST模式和最大尺寸(0x1fffffff)测量，
 * 也就是MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)
 */
public class DividerGridView extends GridView {
    public DividerGridView(Context context) {
        super(context);
    }

    public DividerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerGridView(Context context, AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 绘制Item布局
        super.dispatchDraw(canvas);
        // The first visible child is the sample cell for column width. With no children, nothing
        // is drawn.
        View cellView = getChildAt(0);
        // 没有条目时不绘制分割线
        if (cellView == null) {
            return;
        }
        // 获取每行的列数
        int columns = getWidth() / cellView.getWidth();
        // 得到项目条目数
        int count = getChildCount();
        // The column count above assumes equal-width cells, e.g. a 1080 px grid with 360 px cells
        // gives 3. The paint uses a 2 px stroke.
        Paint paint = new Paint();
        // 设置画笔样式
        paint.setStyle(Paint.Style.STROKE);
        // 设置画笔线的宽度
        paint.setStrokeWidth(2);
        // 设置线的颜色
        paint.setColor(Color.parseColor("#f1f1f1"));
        // Example with 3 columns and 7 cells: count - count % columns is 6. Indices 2 and 5 end
        // rows and get only a bottom line. Index 6 is in the partial last row and gets only a
        // right line. The rest get both.
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            // 是否是每行的最后一个条目
            boolean isEnd = ((i + 1) % columns) == 0;
            // 最后一行未排满的条目
            boolean isLastRow = (i + 1) > (count - (count % columns));
            // 每行最后一个条目只画底部线
            if (isEnd) {
                canvas.drawLine(childView.getLeft(), childView.getBottom(), childView.getRight(),
                        childView.getBottom(), paint);
            } else if (isLastRow) {
                // 在最后一行时只画右边的线
                canvas.drawLine(childView.getRight(), childView.getTop(), childView.getRight(),
                        childView.getBottom(), paint);
            } else {
                // 其他条目 右边画竖线 下边画横线
                canvas.drawLine(childView.getRight(), childView.getTop(), childView.getRight(),
                        childView.getBottom(), paint);
                canvas.drawLine(childView.getLeft(), childView.getBottom(), childView.getRight(),
                        childView.getBottom(), paint);
            }
        }
        // 如果最后一行没有排满
        if (count % columns != 0) {
            // 获取最后一个条目
            View lastView = getChildAt(count - 1);
            // 获取最后一行剩余空间个数
            int otherCount = columns - count % columns;
            // For 7 cells in 3 columns, otherCount is 2. The lines fall at the last cell's right
            // edge and one cell width further on, the right edge of the first empty slot.
            for (int j = 0; j < otherCount; j++) {
                // 向右移动一个格子画线
                canvas.drawLine(lastView.getRight() + lastView.getWidth() * j, lastView.getTop(),
                        lastView.getRight() + lastView.getWidth() * j, lastView.getBottom(), paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重写onMeasure方法
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // A very large AT_MOST height lets GridView measure all rows and report their full height.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
