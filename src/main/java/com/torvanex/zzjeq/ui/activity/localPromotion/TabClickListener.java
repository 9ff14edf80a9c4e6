package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab
 * 点击事件
 * Selecting the page through the pager lets the bound indicator follow the same path as a swipe.
 */
class TabClickListener implements View.OnClickListener {

    final ViewPager pager;
    final int index;

    TabClickListener(PayDetailTabAdapter adapter, int position) {
        pager = adapter.pager;
        index = position;
    }

    TabClickListener(TabIndicatorAdapter adapter, int position) {
        this.pager = adapter.pager;
        this.index = position;
    }

    @Override
    public void onClick(View v) {
        // The tab index doubles as the page index, because titles and fragments share one order.
        pager.setCurrentItem(index);
    }

}
