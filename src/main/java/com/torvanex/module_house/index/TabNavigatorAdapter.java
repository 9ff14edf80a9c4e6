/*
 * Supplies the fragment's tab indicator. The tab count comes from the title list; each tab gets a
 * styled title view, and the tabs share one line indicator. Each title view is wired to a
 * TabClickListener that carries its index, which links the indicator back to the fragment's
 * scrolling.
 */
package com.torvanex.module_house.index;

import android.content.Context;
import android.graphics.Color;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.indicator.ScaleTransitionPagerAllBoldTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.e.b;

class TabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * A raw list whose entries are cast to String. It is the same list the fragment passed in when
     * this adapter was built.
     */
    final List tabTitles;
    final HouseNewIndexFragment fragment;

    TabNavigatorAdapter(HouseNewIndexFragment fragment, List tabTitles) {
        this.fragment = fragment;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of throwing.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(DisplayUtils.dp2px(3));
        indicator.setLineWidth(DisplayUtils.dp2px(18));
        indicator.setYOffset(DisplayUtils.dp2px(5));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(b.a(context, 3));
        indicator.setColors(Color.parseColor("#40C6BF"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Unselected titles are grey and selected ones use the indicator color. The title text is
        // size 17, and unselected titles shrink to 0.88 of full scale.
        ScaleTransitionPagerAllBoldTitleView simplePagerTitleView = new ScaleTransitionPagerAllBoldTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#888888"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#40C6BF"));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setMinScale(0.88f);
        simplePagerTitleView.setText((String) tabTitles.get(index));
        // Each listener keeps its own index, so a click maps back to the matching entry in
        // tabTitles.
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }
}
