package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Telephone box of the publish forms; phone follows the edit text both ways.
 */
public abstract class HouseIncludePublishPhoneViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText phoneEdit;

    @NonNull
    public final android.widget.TextView houseTextview;

    @NonNull
    public final android.widget.TextView houseTextview2;

    @Bindable
    protected String phone;

    protected HouseIncludePublishPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText phoneEdit
            , android.widget.TextView houseTextview
            , android.widget.TextView houseTextview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.houseTextview = houseTextview;
        this.houseTextview2 = houseTextview2;
    }

    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return phone;
    }
}
