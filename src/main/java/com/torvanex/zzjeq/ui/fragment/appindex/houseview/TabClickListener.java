/*
 * Moves the TabNavigatorAdapter's ViewPager to the tab index captured at creation when that tab's
 * title is clicked.
 */
package com.torvanex.zzjeq.ui.fragment.appindex.houseview;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final  int position;
    final  TabNavigatorAdapter outer;

    TabClickListener(TabNavigatorAdapter adapter, int position) {
        this.outer = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        outer.viewPager.setCurrentItem(position);
    }
}
