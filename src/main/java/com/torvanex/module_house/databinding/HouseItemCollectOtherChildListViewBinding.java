/*
 * Declares the binding for a collected-listing row: three text views passed to the constructor and
 * a bindable HouseSecondItemViewModel set through the abstract setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a collected listing.
 */
public abstract class HouseItemCollectOtherChildListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subTextView;

    @NonNull
    public final android.widget.TextView priceView;

    /**
     * The concrete binding copies this model's title, subText and price into the three views; a
     * null model empties them.
     */
    @Bindable
    protected com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel mViewModel;

    protected HouseItemCollectOtherChildListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView
            , android.widget.TextView subTextView
            , android.widget.TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subTextView = subTextView;
        this.priceView = priceView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel viewModel);
}
