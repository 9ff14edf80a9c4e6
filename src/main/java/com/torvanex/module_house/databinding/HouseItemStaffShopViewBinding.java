/*
 * Declares the base for a shop row with a name TextView and a position TextView, both passed in by
 * the subclass constructor and kept in public final fields. The HouseShopBean sits in a protected
 * bindable field filled through the abstract setShop, and no getter in this class reads it back.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A shop row of the staff-shop dialog.
 */
public abstract class HouseItemStaffShopViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView shopNameView;

    @NonNull
    public final android.widget.TextView positionView;

    @Bindable
    protected com.torvanex.module_house.bean.HouseShopBean mShop;

    protected HouseItemStaffShopViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView shopNameView
            , android.widget.TextView positionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopNameView = shopNameView;
        this.positionView = positionView;
    }

    public abstract void setShop(@Nullable com.torvanex.module_house.bean.HouseShopBean shop);
}
