package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A staff member's details: the shop picker.
 */
public abstract class HouseActivityEditStaffInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSelectShop;

    protected HouseActivityEditStaffInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnSelectShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectShop = btnSelectShop;
    }
}
