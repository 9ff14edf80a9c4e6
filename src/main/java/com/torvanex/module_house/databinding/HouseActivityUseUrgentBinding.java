/*
 * Holds the urgent-use screen's select-house button, submit button and select-house layout. It
 * also holds a bindable view model field that the subclass assigns through setViewModel. The
 * constructor stores the views in the order given and leaves the root and local-field count to
 * ViewDataBinding.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_use_urgent that its screen reads.
 */
public abstract class HouseActivityUseUrgentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSelectHouse;

    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.LinearLayout layoutSelectHouse;

    /**
     * Protected so the subclass's setViewModel can write it. The bindable mark pairs with
     * notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected com.torvanex.module_house.usepack.HouseUseUrgentViewModel mViewModel;

    /**
     * The two TextView parameters come first and are interchangeable by type, so their order must
     * match the subclass's casts of bindings[1] and bindings[2].
     */
    protected HouseActivityUseUrgentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnSelectHouse
            , android.widget.TextView btnSubmit
            , android.widget.LinearLayout layoutSelectHouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectHouse = btnSelectHouse;
        this.btnSubmit = btnSubmit;
        this.layoutSelectHouse = layoutSelectHouse;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.usepack.HouseUseUrgentViewModel viewModel);
}
