package com.torvanex.zzjeq.ui.activity.usercenter.manager;

import android.view.View;

/**
 * Switches the pager to the tab whose title was clicked.
 */
class TitleClickListener implements View.OnClickListener {
    /**
     * index is the title's position, which equals the page position in the pager.
     */
    final int index;
    final NavigatorAdapter adapter;

    TitleClickListener(NavigatorAdapter nav, int index) {
        this.adapter = nav;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.pager.setCurrentItem(index);
    }
}
