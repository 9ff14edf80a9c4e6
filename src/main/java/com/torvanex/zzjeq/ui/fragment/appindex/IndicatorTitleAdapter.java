/*
 * Supplies the home indicator with a rounded red underline and one bold, scaling title per section
 * name. A tap on a title is routed back into AppIndexFragment, which passes the index to helper.i
 * and scrolls to the matching section.
 */
package com.torvanex.zzjeq.ui.fragment.appindex;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.e.b;

//指示器标签头
class IndicatorTitleAdapter extends a {
    /**
     * Owner of helper and scrollToSection, both reached on title taps.
     */
    final AppIndexFragment fragment;
    /**
     * Section titles; entries are cast to CharSequence for display and to String for scrolling, so
     * only strings belong here.
     */
    final List list;

    IndicatorTitleAdapter(AppIndexFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public int a() {
        // A null list yields zero titles.
        return list == null ? 0 : list.size();
    }

    @Override
    public c_2 b(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The underline is 3dp high, exactly 18dp wide and offset 5dp.
        indicator.setLineHeight(DisplayUtils.dp2px(3));
        indicator.setLineWidth(DisplayUtils.dp2px(18));
        indicator.setYOffset(ScreenUtils2.dpToPx(5));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(b.a(context, 3.0));
        indicator.setColors(Color.parseColor("#FF4F4E"));
        return indicator;
    }

    @Override
    public d_2 c(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#FF4F4E"));
        titleView.setTextSize(17);
        titleView.setMinScale(0.88f);
        titleView.getPaint().setFakeBoldText(true);
        // The captured index must still match list when the click fires.
        titleView.setText((CharSequence) list.get(index));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.helper.i(index);
                fragment.scrollToSection((String) list.get(index));
            }
        });
        return titleView;
    }
}
