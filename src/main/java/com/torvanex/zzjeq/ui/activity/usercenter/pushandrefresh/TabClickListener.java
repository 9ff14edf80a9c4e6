/*
 * Switches the tab pager to the tapped page: each instance stores one tab index and, on click,
 * makes that index the current item of the pager held by its adapter.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PackagesNavigatorAdapter adapter;
    final int position;

    TabClickListener(PackagesNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.pager.setCurrentItem(this.position);
    }
}
