/*
 * Declares the binding for one choice chip: a single text view and a bindable HouseDictBean
 * written only through the abstract setDict; the concrete binding shows the bean's dictText in the
 * view.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A choice chip on wizard page three.
 */
public abstract class HouseItemFindhousePageThreeViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dictText;

    @Bindable
    protected com.torvanex.library_common.bean.HouseDictBean mDict;

    protected HouseItemFindhousePageThreeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView dictText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dictText = dictText;
    }

    public abstract void setDict(@Nullable com.torvanex.library_common.bean.HouseDictBean dict);
}
