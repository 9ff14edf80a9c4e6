/*
 * Builds the tab strip content for IndexHouseView's MagicIndicator: one scaling title view per
 * entry in titles and one rounded underline indicator. Each title gets a TabClickListener holding
 * its index, and that listener reads this adapter's viewPager field to switch pages. Updates in
 * the other direction, from pager to indicator, come from the ViewPagerHelper binding in
 * IndexHouseView.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.houseview;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final  ViewPager viewPager;
    /**
     * A raw List whose entries are cast to CharSequence in getTitleView, so it must hold strings
     * or other CharSequence values.
     */
    final  List titles;

    TabNavigatorAdapter(IndexHouseView houseView, List titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null title list yields no tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(DisplayUtils.dp2px(3));
        indicator.setLineWidth(DisplayUtils.dp2px(18));
        indicator.setYOffset(ScreenUtils2.dpToPx(5));
        // MODE_EXACTLY draws the line at the fixed 18dp width set above rather than at the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        indicator.setColors(Color.parseColor("#FF4F4E"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
        pagerTitleView.setNormalColor(Color.parseColor("#666666"));
        pagerTitleView.setSelectedColor(Color.parseColor("#FF4F4E"));
        pagerTitleView.setTextSize(17f);
        pagerTitleView.setMinScale(0.88f);
        // Fake bold thickens the title text through its Paint, with no bold font needed.
        pagerTitleView.getPaint().setFakeBoldText(true);
        pagerTitleView.setText((CharSequence) titles.get(index));
        pagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return pagerTitleView;
    }
}
