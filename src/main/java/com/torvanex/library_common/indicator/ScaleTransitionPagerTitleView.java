/*
 * A pager title view that grows from minScale to full size and turns bold as enterPercent rises,
 * then shrinks back and returns to a normal typeface as leavePercent rises.
 */
package com.torvanex.library_common.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放的CommonNavigator标题
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.b(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.8 and enterPercent 0.25 the scale is 0.8 + 0.2 × 0.25 = 0.85.
        setScaleX(minScale + (1.0f - minScale) * (enterPercent));
        setScaleY(minScale + (1.0f - minScale) * (enterPercent));
        setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 离开
        super.d(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        // Unlike ScaleTransitionPagerAllBoldTitleView, the leaving title drops back to normal
        // weight, so only the entering title stays bold.
        setTypeface(null, Typeface.NORMAL);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float mMinScale) {
        this.minScale = mMinScale;
    }
}
