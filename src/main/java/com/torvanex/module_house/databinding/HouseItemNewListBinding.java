/*
 * Exposes the six views of a new-house list row and holds the list item view model bound to them.
 * The views are an image plus five texts for the name, sell text, sub text, price and unit price.
 * A subclass passes the found views up through the protected constructor and fills them in
 * setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a new-house listing.
 */
public abstract class HouseItemNewListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView sellTextView;

    @NonNull
    public final android.widget.TextView subTextView;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView unitPriceView;

    /**
     * This is the same model type as the collected new-house row, which uses only its name and
     * sell text.
     */
    @Bindable
    protected com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel mViewModel;

    /**
     * The five TextViews share one type, so arguments out of field order would compile but bind
     * the wrong view.
     */
    protected HouseItemNewListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.TextView nameView
            , android.widget.TextView sellTextView
            , android.widget.TextView subTextView
            , android.widget.TextView priceView
            , android.widget.TextView unitPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.sellTextView = sellTextView;
        this.subTextView = subTextView;
        this.priceView = priceView;
        this.unitPriceView = unitPriceView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel viewModel);
}
