/*
 * Supplies CommonNavigator with one scaling, color-changing title view per list entry and a single
 * underline indicator for the publish screen's tab strip. Each title's click goes to a
 * TabClickListener built with this adapter and the title's index. The constructor keeps only the
 * list and the pager.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.torvanex.app.utils.ScreenUtils2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.e.b;

class TabIndicatorAdapter extends CommonNavigatorAdapter {
    final ViewPager pager;
    final List list;

    TabIndicatorAdapter(LocalPromotionUserPublishActivity activity, List list, ViewPager pager) {
      this.list = list;
      this.pager = pager;
    }
    
    @Override
    public int getCount() {
      List<?> list = this.list;
      // A null list yields zero tabs instead of throwing; getTitleView indexes the list directly,
      // so it must only be called with indices below this count.
      return (list == null) ? 0 : list.size();
    }
    
    @Override
    public IPagerIndicator getIndicator(Context context) {
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      // The line is 2dp tall, converted to pixels, and MODE_WRAP_CONTENT sizes it to the title
      // text rather than the whole tab slot.
      indicator.setLineHeight(ScreenUtils2.dpToPx( 2));
      indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
      indicator.setRoundRadius(b.a(context, 1.0D));
      indicator.setColors(Color.parseColor("#FF4F4E"));
      return indicator;
    }
    
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
      ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
      // Selected titles use the same color as the indicator line, so the highlighted tab and its
      // underline match.
      scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
      scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF4F4E"));
      scaleTransitionPagerTitleView.setTextSize(15.0F);
      // 0.94 is passed as the lower scale bound for the title as the pager moves between pages.
      scaleTransitionPagerTitleView.setMinScale(0.94F);
      // The cast requires every list element to be a CharSequence, such as the String titles the
      // activity passes in.
      scaleTransitionPagerTitleView.setText((CharSequence)this.list.get(index));
      scaleTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index));
      return scaleTransitionPagerTitleView;
    }
  }
