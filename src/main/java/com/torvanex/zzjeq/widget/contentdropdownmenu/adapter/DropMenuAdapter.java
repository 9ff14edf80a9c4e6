package com.torvanex.zzjeq.widget.contentdropdownmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The menus of a drop-down filter bar: their count, titles, the panel each opens and the space
 * left below it.
 */
public interface DropMenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
