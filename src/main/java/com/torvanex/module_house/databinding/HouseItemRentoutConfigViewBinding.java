/*
 * Exposes the one text view of a furnishing item and holds the config bean shown in it. A subclass
 * passes the view up through the constructor and binds it in setConfig.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A furnishing item of the rent-out detail page.
 */
public abstract class HouseItemRentoutConfigViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView configText;

    @Bindable
    protected com.torvanex.module_house.bean.RentOutHouseConfigBean mConfig;

    protected HouseItemRentoutConfigViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView configText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configText = configText;
    }

    public abstract void setConfig(@Nullable com.torvanex.module_house.bean.RentOutHouseConfigBean config);
}
