/*
 * A GridView that measures itself tall enough to show every row, rather than a bounded height that
 * scrolls.
 */
package com.torvanex.library_common.widget.taggridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 标签，内部GridView
 */

public class InnerGridView extends GridView {
    public InnerGridView(Context context) {
        super(context);
    }

    /**
     * 宽度沿用父布局的测量值；高度以AT_MOST模式给出最大值，使GridView展开显示全部内容。
     *
     * @param widthMeasureSpec  宽度测量值
     * @param heightMeasureSpec 高度测量值（不使用）
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size within the 30 bits a MeasureSpec leaves after its
        // two mode bits. This gives the largest usable AT_MOST limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public InnerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
