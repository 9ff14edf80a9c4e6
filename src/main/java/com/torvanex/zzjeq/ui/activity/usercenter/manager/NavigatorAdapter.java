/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator: one colored text title for each
 * entry of the titles list, and a single rounded underline indicator under the selected title.
 * Clicking a title passes its index to a TitleClickListener, which moves the shared ViewPager to
 * that page.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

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

class NavigatorAdapter extends CommonNavigatorAdapter {

    final List titles;
    final ViewPager pager;

    NavigatorAdapter(UserCenterPushManageMainActivity activity, List titles, ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs instead of throwing.
        return this.titles == null ? 0 : this.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(DisplayUtils.dp2px(2));
        // MODE_WRAP_CONTENT makes the line as wide as the title text rather than the whole tab
        // cell.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(b.a(context, 2.0D));
        indicator.setColors(Color.parseColor("#FF4F4E"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#333333"));
        titleView.setSelectedColor(Color.parseColor("#FF4F4E"));
        titleView.setTextSize(15);
        // The raw List is cast one element at a time, so each entry must be a CharSequence or this
        // throws ClassCastException.
        titleView.setText((CharSequence) this.titles.get(index));
        titleView.setOnClickListener(new TitleClickListener(this, index));
        return titleView;
    }
}
