/*
 * Declares the manual-refresh screen's single action button and the HouseUseManualRefreshViewModel
 * that the subclass stores.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_use_manual_refresh that its screen reads.
 */
public abstract class HouseActivityUseManualRefreshBinding extends ViewDataBinding {
    /**
     * A TextView and the only view exposed as a field. The root layout is not exposed.
     */
    @NonNull
    public final android.widget.TextView actionButton;

    @Bindable
    protected com.torvanex.module_house.usepack.HouseUseManualRefreshViewModel mViewModel;

    protected HouseActivityUseManualRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * Implemented to store the model and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.usepack.HouseUseManualRefreshViewModel viewModel);
}
