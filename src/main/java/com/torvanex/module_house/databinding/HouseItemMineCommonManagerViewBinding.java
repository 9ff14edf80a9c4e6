/*
 * Gives adapter code typed, non-null references to the thirteen views of one listing-manager row,
 * one image and twelve texts, and holds the item view model shown in them. It uses the same view
 * model type as the ask-rent/buy manager row, so one model can drive either row layout. A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel to
 * bind them.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of one of my listings with its state and actions.
 */
public abstract class HouseItemMineCommonManagerViewBinding extends ViewDataBinding {
    /**
     * This is the only non-text view in the row; every other view field is a TextView.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView subTextView;

    @NonNull
    public final android.widget.TextView timeView;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView tvItemMore;

    @NonNull
    public final android.widget.TextView tvItemOff;

    @NonNull
    public final android.widget.TextView tvItemRefresh;

    @NonNull
    public final android.widget.TextView tvItemReject;

    @NonNull
    public final android.widget.TextView tvItemSet;

    @NonNull
    public final android.widget.TextView tvItemUp;

    @NonNull
    public final android.widget.TextView tvItemUrgent;

    @NonNull
    public final android.widget.TextView tvStateText;

    @Bindable
    protected com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel mViewModel;

    /**
     * Each view is stored once in a final field, so the argument order must match the field list.
     * Twelve of the thirteen share the TextView type, so a swap would still compile but bind the
     * wrong view.
     */
    protected HouseItemMineCommonManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.TextView nameView
            , android.widget.TextView subTextView
            , android.widget.TextView timeView
            , android.widget.TextView priceView
            , android.widget.TextView tvItemMore
            , android.widget.TextView tvItemOff
            , android.widget.TextView tvItemRefresh
            , android.widget.TextView tvItemReject
            , android.widget.TextView tvItemSet
            , android.widget.TextView tvItemUp
            , android.widget.TextView tvItemUrgent
            , android.widget.TextView tvStateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.subTextView = subTextView;
        this.timeView = timeView;
        this.priceView = priceView;
        this.tvItemMore = tvItemMore;
        this.tvItemOff = tvItemOff;
        this.tvItemRefresh = tvItemRefresh;
        this.tvItemReject = tvItemReject;
        this.tvItemSet = tvItemSet;
        this.tvItemUp = tvItemUp;
        this.tvItemUrgent = tvItemUrgent;
        this.tvStateText = tvStateText;
    }

    /**
     * Accepts null, as its annotation allows; what a null model shows is left to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel viewModel);
}
