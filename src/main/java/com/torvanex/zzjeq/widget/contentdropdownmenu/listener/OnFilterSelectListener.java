package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.CommonFiltterBean;

/**
 * Told which filter option was picked in a drop-down list.
 */
public interface OnFilterSelectListener {
    void onFilterSelected(int position, CommonFiltterBean filter);
}
