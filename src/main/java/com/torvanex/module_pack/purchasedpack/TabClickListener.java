/*
 * Switches the pager held by TabNavigatorAdapter to the page index fixed when its tab title was
 * built, so tapping title i shows page i.
 */
package com.torvanex.module_pack.purchasedpack;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    private final int position;
    private final TabNavigatorAdapter navigatorAdapter;

    TabClickListener(final TabNavigatorAdapter navigatorAdapter, final int position) {
        this.navigatorAdapter = navigatorAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        navigatorAdapter.pager.setCurrentItem(position);
    }
}
