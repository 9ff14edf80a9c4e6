package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.view.View;

/**
 * Selecting the page through the pager lets the bound indicator follow the same path as a swipe.
 */
class TabClickListener implements View.OnClickListener {
  final TabIndicatorAdapter adapter;
  final int position;

  TabClickListener(TabIndicatorAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    this.adapter.pager.setCurrentItem(this.position);
  }
}
