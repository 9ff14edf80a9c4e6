package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.model.bean.MarriageFiltrBean;

/**
 * Told what was picked in the region, sex and age menus of a people filter.
 */
public interface MarriageFilterDoneListener {
    void onAddressSelected(int position, AddressBean address);

    void onSexSelected(MarriageFiltrBean sex);

    void onAgeSelected(MarriageFiltrBean age);
}
