/*
 * Declares the binding contract for a title input. The EditText is exposed as titleEdit, and a
 * nullable @Bindable String title is read through getTitle. The concrete subclass supplies
 * setTitle, which flags the variable and rebinds it.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HouseIncludePublishTitleViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText titleEdit;
    // variables
    @Bindable
    protected @Nullable String title;


    protected HouseIncludePublishTitleViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText titleEdit
        , android.widget.TextView houseTextview
        , android.widget.TextView houseTextview2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleEdit = titleEdit;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }
}
