package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;

/**
 * Told what was picked in a list screen's drop-down menus: a region, an industry and its
 * sub-industry, or a text option.
 */
public interface DropMenuListener {
    void onAddressSelected(int position, AddressBean address);

    void onIndustrySelected(ShopIndustryResponse industry, ShopIndustryResponse subIndustry);

    void onStringSelected(int position, String item);
}
