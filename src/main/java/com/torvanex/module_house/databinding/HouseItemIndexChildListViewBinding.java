/*
 * Holds the five views of a listing row that other code may read, plus the row's
 * HouseSecondItemViewModel. The subclass looks the views up, hands them to this constructor in a
 * fixed order and implements setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a resold, rent, shop or factory listing.
 */
public abstract class HouseItemIndexChildListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView subTextView;

    @NonNull
    public final android.widget.TextView regionView;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView unitPriceView;

    @Bindable
    protected com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel mViewModel;

    /**
     * The arguments come in the order imageView, subTextView, regionView, priceView,
     * unitPriceView. The subclass passes bindings[1] to bindings[5] in exactly that order, so
     * reordering either side mixes up the fields.
     */
    protected HouseItemIndexChildListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.TextView subTextView
            , android.widget.TextView regionView
            , android.widget.TextView priceView
            , android.widget.TextView unitPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.subTextView = subTextView;
        this.regionView = regionView;
        this.priceView = priceView;
        this.unitPriceView = unitPriceView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel viewModel);
}
