package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;

/**
 * A DropMenuListener that ignores every pick; a caller overrides only the one its menu gives.
 */
public abstract class SimpleDropdownSelectListener implements DropMenuListener {
    @Override
    public void onAddressSelected(int position, AddressBean address) {
    }

    @Override
    public void onIndustrySelected(ShopIndustryResponse industry, ShopIndustryResponse subIndustry) {
    }

    @Override
    public void onStringSelected(int position, String item) {
    }
}
