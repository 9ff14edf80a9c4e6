/*
 * Gives adapter code typed, non-null references to the ten text views of one ask-rent/buy row, and
 * holds the item view model bound to that row. A concrete subclass finds the views in the inflated
 * layout and passes them up through the protected constructor. It also implements setViewModel,
 * which stores the model and pushes its values into those views. The view fields are final, so
 * each stays tied to the one inflated row for the binding's whole life.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of one of my ask-rent/buy messages with its state and actions.
 */
public abstract class HouseItemMineAskRentBuyManagerViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView spaceView;

    @NonNull
    public final android.widget.TextView tvItemDescription;

    @NonNull
    public final android.widget.TextView tvItemTime;

    @NonNull
    public final android.widget.TextView tvItemMore;

    @NonNull
    public final android.widget.TextView tvItemOff;

    @NonNull
    public final android.widget.TextView tvItemReject;

    @NonNull
    public final android.widget.TextView tvItemUp;

    @NonNull
    public final android.widget.TextView tvStateText;

    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel mViewModel;

    /**
     * Arguments must arrive in the same order as the fields. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected HouseItemMineAskRentBuyManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView priceView
            , android.widget.TextView spaceView
            , android.widget.TextView tvItemDescription
            , android.widget.TextView tvItemTime
            , android.widget.TextView tvItemMore
            , android.widget.TextView tvItemOff
            , android.widget.TextView tvItemReject
            , android.widget.TextView tvItemUp
            , android.widget.TextView tvStateText
            , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.spaceView = spaceView;
        this.tvItemDescription = tvItemDescription;
        this.tvItemTime = tvItemTime;
        this.tvItemMore = tvItemMore;
        this.tvItemOff = tvItemOff;
        this.tvItemReject = tvItemReject;
        this.tvItemUp = tvItemUp;
        this.tvStateText = tvStateText;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel viewModel);
}
