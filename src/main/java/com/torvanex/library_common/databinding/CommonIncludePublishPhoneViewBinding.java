/*
 * Declares the phone row's binding: one input view, fixed by the constructor, and the bound phone
 * string, which the subclass's setPhone stores and writes into that view on its next pass.
 */
package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The contact-phone row of a publish form; the phone is two-way bound to its input.
 */
public abstract class CommonIncludePublishPhoneViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;

    /**
     * Holds the latest phone value, whether it was set by the including layout or typed into the
     * input.
     */
    @Bindable
    protected String mPhone;

    protected CommonIncludePublishPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
    }

    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }
}
