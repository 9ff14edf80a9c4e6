/*
 * Declares the contact-phone row's binding: three public views handed in by a subclass
 * constructor, kept final, and the bindable phone string, read through getPhone and written only
 * by the abstract setPhone.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The contact-phone row of the publish forms: its input and two labels; phone is bound both ways.
 */
public abstract class HouseIncludePublishPhoneViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText phoneEdit;

    @NonNull
    public final android.widget.TextView phoneLabel;

    @NonNull
    public final android.widget.TextView phoneHint;

    @Bindable
    protected String phone;

    protected HouseIncludePublishPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText phoneEdit
            , android.widget.TextView phoneLabel
            , android.widget.TextView phoneHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.phoneLabel = phoneLabel;
        this.phoneHint = phoneHint;
    }

    /**
     * Abstract, so the concrete binding decides how a new phone reaches the views; this class only
     * holds the value.
     */
    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return phone;
    }
}
