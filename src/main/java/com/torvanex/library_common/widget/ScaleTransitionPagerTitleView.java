/*
 * A pager title that grows and turns bold as it becomes the selected tab, and shrinks back and
 * returns to normal weight as it is left. Color changes come from the superclass.
 */
package com.torvanex.library_common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * The smallest scale, reached when the title is fully unselected. Values between 0 and 1
     * shrink the title.
     */
    private float minScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.b(index, totalCount, enterPercent, leftToRight);
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
        setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {    // 离开
        super.d(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        setTypeface(null, Typeface.NORMAL);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * The new value is not applied to the current scale; it takes effect on the next enter or
     * leave update.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
