/*
 * Feeds MagicIndicator's CommonNavigator one tab per title from the list the fragment builds from
 * its sections. Each tab gets a fixed-width red line indicator and a scaling, bold title view.
 * Every title view carries a TabClickListener bound to its index, which calls back into the
 * fragment to move the selection and scroll to the matching section.
 */
package com.torvanex.zzjeq.ui.fragment.appindex;

import android.content.Context;
import android.graphics.Color;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.e.b;

/**
 * 滚动指示器适配器（tab 模式）
 */
class IndicatorAdapter extends CommonNavigatorAdapter {

    final AppIndexSwipeRefreshFragment fragment;
    /**
     * Raw List read back as String in getTitleView and TabClickListener; a null list gives zero
     * tabs.
     */
    final List titles;

    IndicatorAdapter(AppIndexSwipeRefreshFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(DisplayUtils.dp2px(3));
        indicator.setLineWidth(DisplayUtils.dp2px(18));
        indicator.setYOffset(ScreenUtils2.dpToPx(5));
        // MODE_EXACTLY makes the line use the fixed 18dp width instead of the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(b.a(context, 3));
        // Same red as the selected title colour, so line and active text match.
        indicator.setColors(Color.parseColor("#FF4F4E"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        ScaleTransitionPagerTitleView pagerTitleView =
                new ScaleTransitionPagerTitleView(context);
        pagerTitleView.setNormalColor(Color.parseColor("#666666"));
        pagerTitleView.setSelectedColor(Color.parseColor("#FF4F4E"));
        pagerTitleView.setTextSize(17);
        // Unselected titles shrink to 88% of the 17 size, and the selected one is drawn at full
        // size.
        pagerTitleView.setMinScale(0.88f);
        pagerTitleView.getPaint().setFakeBoldText(true);
        pagerTitleView.setText((CharSequence) titles.get(index));
        // One listener per tab, carrying that tab's index.
        pagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return pagerTitleView;
    }
}
