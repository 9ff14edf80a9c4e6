/*
 * Supplies the indicator navigator with its tab count, an underline indicator and one clickable
 * title view per entry in titles. Each title gets a TabClickListener that moves the shared pager,
 * which is package-visible so that listener can reach it.
 */
package com.torvanex.module_pack.purchasedpack;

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
import net.lucode.hackware.magicindicator.e.b;

class TabNavigatorAdapter extends CommonNavigatorAdapter {
    private final List titles;
    final ViewPager pager;

    TabNavigatorAdapter(final PackPurchasedMainActivity modulePaymentCarpoolActivity, List titles, final ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int a() {
        // Tab count; a null list gives zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator b(Context context) {
        // Builds the underline indicator: 3 dp tall, with a corner radius, in the same single
        // colour that c uses for a selected title.
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setLineHeight(DisplayUtils.dp2px(3));
        linePagerIndicator.setMode(1);
        linePagerIndicator.setRoundRadius(b.a(context, 3.0));
        linePagerIndicator.setColors(Color.parseColor("#FF4F4E"));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView c(Context context, int index) {
        // Builds the title for position index: grey when idle, the indicator colour when selected,
        // bold 15 sp text taken from titles, and a click that selects the matching page.
        SimplePagerTitleView scrollPagerTitleView = new SimplePagerTitleView(context);
        scrollPagerTitleView.setNormalColor(Color.parseColor("#999999"));
        scrollPagerTitleView.setSelectedColor(Color.parseColor("#FF4F4E"));
        scrollPagerTitleView.setTextSize(15);
        scrollPagerTitleView.setText((CharSequence) titles.get(index));
        scrollPagerTitleView.getPaint().setFakeBoldText(true);
        scrollPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return scrollPagerTitleView;
    }
}
