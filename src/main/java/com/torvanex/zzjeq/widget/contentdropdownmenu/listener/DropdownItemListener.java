package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

/**
 * Told which text option of a drop-down list was picked.
 */
public interface DropdownItemListener {
    void onItemSelected(int position, String item);
}
