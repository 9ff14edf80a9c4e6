/*
 * Builds the tab strip for the route pager: one SimplePagerTitleView per entry in titles and a
 * single rounded line indicator. Titles are "#333333" when normal and "#40C6BF" when selected,
 * matching the indicator color. Each title gets its own TabClickListener that switches the shared
 * pager to that tab's position. CarpoolRouteManagerActivity creates this adapter with its
 * statusTitles list, so the count of tabs equals the count of titles.
 */
package com.torvanex.module_carpool.mine.routemanager;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.torvanex.library_base.util.DisplayUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class RouteTabAdapter extends CommonNavigatorAdapter {
    final List titles;
    final ViewPager pager;
    RouteTabAdapter(CarpoolRouteManagerActivity activity, List titles, ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }
    @Override
    public int getCount() {
        // A null titles list produces zero tabs instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // The line is 2dp tall after conversion to pixels.
        linePagerIndicator.setLineHeight(DisplayUtils.dp2px(2));
        // MODE_WRAP_CONTENT sizes the line to the title text width rather than the full tab width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        linePagerIndicator.setRoundRadius(net.lucode.hackware.magicindicator.e.b.a(context, 2.0d));
        linePagerIndicator.setColors(Color.parseColor("#40C6BF"));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#40C6BF"));
        simplePagerTitleView.setTextSize(15);
        // titles is a raw List, so each element must be a CharSequence or this cast fails at
        // runtime.
        simplePagerTitleView.setText((CharSequence)titles.get(position));
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, position));
        return simplePagerTitleView;
    }
}
