package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.response.ShopIndustryResponse;

/**
 * Told what was picked in the second and third menus and the industry menu of a shop filter.
 */
public interface ShopFilterDoneListener {
    void onSecondFilterSelected(int position, String data);

    void onThirdFilterSelected(int position, String data);

    void onIndustrySelected(ShopIndustryResponse item, ShopIndustryResponse secondItem);
}
