/*
 * Holds typed references to the views of the second find-house page (a title, a subtitle and a
 * RecyclerView of choices) plus the HelpUserFindHouseViewModel. Subclasses supply the views
 * through the constructor and implement setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the wizard page two: title, subtitle and the choices.
 */
public abstract class HouseFragmentFindHouseTwoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bindable and nullable, so setViewModel can notify observers of the view model property when
     * it changes.
     */
    @Bindable
    protected com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel mViewModel;

    /**
     * The views arrive already resolved, and each is kept in a final field.
     */
    protected HouseFragmentFindHouseTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel);
}
