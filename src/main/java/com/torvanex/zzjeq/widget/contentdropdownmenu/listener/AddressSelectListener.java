package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.library_base.bean.AddressBean;

/**
 * Told which region was picked in a drop-down menu.
 */
public interface AddressSelectListener {
    void onAddressSelected(int position, AddressBean address);
}
