/*
 * Handles a click on one indicator tab. It selects that tab position in the fragment's indicator
 * helper, then scrolls to the section named by the title at the same index, reading the adapter's
 * and fragment's fields directly.
 */
package com.torvanex.module_house.index;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final int position;
    final TabNavigatorAdapter adapter;

    TabClickListener(TabNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.indicatorHelper.handlePageSelected(position);
        adapter.fragment.scrollToSection((String) adapter.tabTitles.get(position));
    }
}
