/*
 * Click handler for one indicator tab: it passes its fixed position to the fragment's
 * navigatorHelper.i, then scrolls the fragment to the section whose title sits there.
 */
package com.torvanex.zzjeq.ui.fragment.appindex;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final IndicatorAdapter adapter;
    final int position;

    TabClickListener(IndicatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.navigatorHelper.i(position);
        adapter.fragment.scrollToSection((String) adapter.titles.get(position));
    }
}
