/*
 * Supplies the tabs for the pay-detail screen from the titles list and the pager. a() gives the
 * tab count, b builds the underline indicator, and c builds one scaling title view per index. Each
 * title gets a TabClickListener that holds the pager and that index, so a tap makes that page the
 * pager's current item.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.torvanex.app.utils.ScreenUtils2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.e.b;

class PayDetailTabAdapter extends a {

    /**
     * Raw list of titles. Each entry is cast to CharSequence when its title view is built, so
     * every entry has to be one.
     */
    final List titles;
    final ViewPager pager;

    PayDetailTabAdapter(LocalPromotionMyPayDetailActivity localPromotionMyPayDetailActivity,
                        List list,
                        ViewPager viewPager) {
        titles = list;
        pager = viewPager;
    }

    @Override
    public int a() { return titles == null ? 0 : titles.size(); }

    @Override
    public c_2 b(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // The line is 2dp high after conversion to pixels and is drawn in #FF4F4E, the same colour
        // a selected title gets in c.
        linePagerIndicator.setLineHeight(ScreenUtils2.dpToPx(2));
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        linePagerIndicator.setRoundRadius(b.a(context, 1.0D));
        linePagerIndicator.setColors(Color.parseColor("#FF4F4E"));
        return linePagerIndicator;
    }

    @Override
    public d_2 c(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FF4F4E"));
        simplePagerTitleView.setTextSize(15.0F);
        // With text size 15, a minimum scale of 0.94 puts the smallest title size at 15 × 0.94 =
        // 14.1.
        simplePagerTitleView.setMinScale(0.94F);
        simplePagerTitleView.setText((CharSequence) titles.get(index));
        // A new listener is made for each index, and it reads this adapter's pager, so a tap
        // selects the page at that index.
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }

}
