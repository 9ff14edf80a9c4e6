package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Add or edit a shop of the company: its address and the submit button.
 */
public abstract class HouseActivityEditOrAddShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView btnSubmit;

    protected HouseActivityEditOrAddShopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvAddress
            , android.widget.TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.btnSubmit = btnSubmit;
    }
}
