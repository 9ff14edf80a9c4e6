package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_item_staff_shop_manage_view that its screen reads.
 */
public abstract class HouseItemStaffShopManageViewBinding extends ViewDataBinding {
    @Bindable
    protected com.torvanex.module_house.bean.HouseShopBean mShop;

    protected HouseItemStaffShopManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShop(@Nullable com.torvanex.module_house.bean.HouseShopBean shop);
}
