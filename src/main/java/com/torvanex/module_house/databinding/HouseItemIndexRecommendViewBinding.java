/*
 * Holds the six views of a recommended-house card and the HouseNewListItemViewModel bound to it.
 * The subclass finds the views, passes them to the constructor in a fixed order and implements
 * setViewModel. The views are public and final, so code outside the binding can reach them but not
 * replace them.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

/**
 * Card of a recommended new house: image, sell-state icon, price, price unit and building name.
 */
public abstract class HouseItemIndexRecommendViewBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout of the card, exposed as a field so callers can reach it without a lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView houseImageView;

    @NonNull
    public final ImageView ivSellStatus;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView priceUnitView;

    @NonNull
    public final TextView typeView;

    @Bindable
    protected HouseNewListItemViewModel mViewModel;

    /**
     * The order is rootLayout, houseImageView, ivSellStatus, priceView, priceUnitView, typeView. A
     * subclass must pass the views in this order, or the fields receive the wrong views.
     */
    protected HouseItemIndexRecommendViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView houseImageView, ImageView ivSellStatus, TextView priceView,
            TextView priceUnitView, TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.houseImageView = houseImageView;
        this.ivSellStatus = ivSellStatus;
        this.priceView = priceView;
        this.priceUnitView = priceUnitView;
        this.typeView = typeView;
    }

    public abstract void setViewModel(@Nullable HouseNewListItemViewModel viewModel);
}
