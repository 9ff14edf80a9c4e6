/*
 * Feeds a MagicIndicator CommonNavigator with one tappable title per entry of a title list and a
 * rounded line indicator. Tapping a title moves the given ViewPager to that title's index.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torvanex.app.utils.ScreenUtils2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.e.b;

class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final List tabTitles;
    final ViewPager viewPager;

    /**
     * Tab i stands for list item i and pager page i, so the list must be ordered like the pager's
     * pages.
     */
    TabNavigatorAdapter(WorkManagementActivity workManagementActivity, List tabTitles, ViewPager viewPager) {
        this.tabTitles = tabTitles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of an exception.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(ScreenUtils2.dpToPx(2));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(b.a(context, 2.0));
        // The line uses the same color as a selected title, so the mark and the active label
        // match.
        indicator.setColors(Color.parseColor("#40C6BF"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#40C6BF"));
        simplePagerTitleView.setTextSize(16);
        // Each element is cast to CharSequence, so the list must hold text. index comes from the
        // navigator and stays below getCount.
        simplePagerTitleView.setText((CharSequence) tabTitles.get(index));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured per title view, so each title always jumps to its own page.
                viewPager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }
}
