package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.DictBean;

/**
 * Told which dictionary entry (e.g. a search type) was picked in a drop-down menu.
 */
public interface DictSelectListener {
    void onDictSelected(int position, DictBean dict);
}
