/*
 * Switches the shared ViewPager to the tab position fixed when the listener was created, so
 * tapping a title opens its page.
 */
package com.torvanex.module_carpool.mine.routemanager;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final int position;
    final RouteTabAdapter adapter;
    TabClickListener(RouteTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        adapter.pager.setCurrentItem(position);
    }
}
