/*
 * Declares the views and the bindable view model of the map detail result item, and leaves
 * setViewModel abstract so the implementing binding can store the model and request a rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HouseItemMapDetailResultBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView distanceView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView subView;

    @NonNull
    public final View mapPinSmallIconView;

    @Bindable
    protected com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel mViewModel;

    /**
     * Stores the four views in the order the implementing binding hands them over.
     * _localFieldCount tells the base class how many observable local fields it tracks.
     */
    protected HouseItemMapDetailResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView distanceView, android.widget.TextView nameView, android.widget.TextView subView
        , View mapPinSmallIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceView = distanceView;
        this.nameView = nameView;
        this.subView = subView;
        this.mapPinSmallIconView = mapPinSmallIconView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel viewModel);
}
