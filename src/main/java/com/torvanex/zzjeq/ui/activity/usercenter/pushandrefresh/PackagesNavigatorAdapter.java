/*
 * Builds the tab strip for TuiguangPackagesActivity, which passes it to a CommonNavigator together
 * with the title list and ViewPager it was given. It reports how many titles there are, makes one
 * rounded line indicator, and makes a colored title view for each title. Each title view gets a
 * TabClickListener, which reads this adapter's pager field to switch pages, so titles and pages
 * must keep the same order.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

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

class PackagesNavigatorAdapter extends a {
    /**
     * Raw list of titles; c casts each element to CharSequence, and a null list yields zero tabs.
     */
    final List list;
    final ViewPager pager;

    PackagesNavigatorAdapter(TuiguangPackagesActivity activity, List list, ViewPager vp) {
        this.list = list;
        this.pager = vp;
    }

    // Number of tabs
    @Override
    public int a() {
        // A null list reports 0 instead of throwing on size().
        if (this.list == null) {
            return 0;
        }
        return this.list.size();
    }

    // Line indicator under the selected tab
    @Override
    public c_2 b(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        int height = ScreenUtils2.dpToPx(5);
        indicator.setLineHeight(height);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(b.a(context, 2.0d));
        return indicator;
    }

    // Title view of the tab at index i
    @Override
    public d_2 c(Context context, int i) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // Both colors are parsed from hex strings again on every call to c.
        int normalColor = Color.parseColor("#999999");
        titleView.setNormalColor(normalColor);
        int selectedColor = Color.parseColor("#FF2D45");
        titleView.setSelectedColor(selectedColor);
        titleView.setTextSize(16);
        titleView.setMinScale(0.94f);
        titleView.setText((CharSequence) this.list.get(i));
         // The listener keeps this index, so tapping title i makes the pager show page i.
         TabClickListener listener = new TabClickListener(this, i);
        titleView.setOnClickListener(listener);
        return titleView;
    }
}
