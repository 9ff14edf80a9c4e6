/*
 * A pager title view that grows from minScale to full size as enterPercent rises and shrinks back
 * as leavePercent rises, keeping the typeface bold in both directions.
 */
package com.torvanex.library_common.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放的CommonNavigator标题
 */
public class ScaleTransitionPagerAllBoldTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.8f;

    public ScaleTransitionPagerAllBoldTitleView(Context context) {
        super(context);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.b(index, totalCount, enterPercent, leftToRight);
        // This is a linear step: with minScale 0.8 and enterPercent 0.5 the scale is 0.8 + 0.2 ×
        // 0.5 = 0.9, and at 1 it reaches full size.
        setScaleX(minScale + (1.0f - minScale) * (enterPercent));
        setScaleY(minScale + (1.0f - minScale) * (enterPercent));
        setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 离开
        super.d(index, totalCount, leavePercent, leftToRight);
        // This mirrors the entering path: leavePercent 0.5 gives 1 + (0.8 − 1) × 0.5 = 0.9, and
        // leavePercent 1 returns to minScale.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        setTypeface(null, Typeface.BOLD);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float mMinScale) {
        this.minScale = mMinScale;
    }
}
