/*
 * Holds the order item view model for an order row and exposes no view fields. Callers therefore
 * change the row only through setViewModel, while the subclass keeps its six text views private.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_item_my_order that its screen reads.
 */
public abstract class HouseItemMyOrderBinding extends ViewDataBinding {
    @Bindable
    protected com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel mViewModel;

    protected HouseItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel viewModel);
}
