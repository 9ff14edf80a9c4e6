package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.library_common.bean.CommonDictBean;

/**
 * Told which dictionary entry was picked in a drop-down list.
 */
public interface DropdownSelectListener {
    void onDictSelected(int position, CommonDictBean dict);
}
