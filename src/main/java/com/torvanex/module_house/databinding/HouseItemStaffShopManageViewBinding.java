/*
 * Declares the base for a shop row with a name TextView and a more ImageView, both handed in by
 * the subclass constructor and kept in public final fields. The HouseShopBean sits in a bindable
 * field that setShop in the subclass fills and getShop reads back; it is null until a shop is set.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a shop with its menu.
 */
public abstract class HouseItemStaffShopManageViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView moreImage;

    @Bindable
    protected com.torvanex.module_house.bean.HouseShopBean mShop;

    protected HouseItemStaffShopManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText
            , android.widget.ImageView moreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.moreImage = moreImage;
    }

    public abstract void setShop(@Nullable com.torvanex.module_house.bean.HouseShopBean shop);

    @Nullable
    public com.torvanex.module_house.bean.HouseShopBean getShop() {
        return mShop;
    }
}
