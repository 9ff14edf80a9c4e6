package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The detailed-address row of the publish forms.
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

    /** The bound value: set from the form or, through the input's watcher, typed. */
    @Nullable
    public String getAddress() {
        return mAddress;
    }
}
