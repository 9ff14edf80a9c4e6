package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;

/**
 * Told what was picked in a region grid, an industry two-level list or a text list; a listener
 * takes only the picks of the menus it opens.
 */
public interface DropMenuListener {
    default void onAddressSelected(int position, AddressBean address) {
    }

    default void onIndustrySelected(ShopIndustryResponse first, ShopIndustryResponse second) {
    }

    default void onStringSelected(int position, String item) {
    }
}
