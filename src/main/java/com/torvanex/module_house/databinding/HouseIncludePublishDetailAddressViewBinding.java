package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Detailed address box of the shop and factory form.
 */
public abstract class HouseIncludePublishDetailAddressViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText addressEdit;

    @Bindable
    protected String mAddress;

    protected HouseIncludePublishDetailAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText addressEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdit = addressEdit;
    }

    public abstract void setAddress(@Nullable String address);

    @Nullable
    public String getAddress() {
        return mAddress;
    }
}
