package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Manual refresh of a listing.
 */
public abstract class HouseActivityUseManualRefreshBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionButton;

    protected HouseActivityUseManualRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
