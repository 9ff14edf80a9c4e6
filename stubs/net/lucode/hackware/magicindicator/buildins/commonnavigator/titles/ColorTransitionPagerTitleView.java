// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served on Maven Central): a
// tab title whose colour shifts between the normal and selected colours as the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private static final ArgbEvaluator BLEND = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) BLEND.evaluate(enterPercent, normalColor, selectedColor));
    }

    @Override
    public void c(int index, int totalCount) {
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) BLEND.evaluate(leavePercent, selectedColor, normalColor));
    }
}
