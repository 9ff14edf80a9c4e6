package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;

/**
 * Tab
 * 点击事件
 *
 */
class TabClickListener implements View.OnClickListener {

    final PayDetailTabAdapter adapter;
    final int index;

    TabClickListener(PayDetailTabAdapter payDetailTabAdapter, int i) {
        adapter = payDetailTabAdapter;
        index = i;
    }

    @Override
    public void onClick(View v) {
        // The tab index doubles as the page index, because titles and fragments share one order.
        adapter.pager.setCurrentItem(index);
    }

}
