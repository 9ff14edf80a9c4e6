package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of an order.
 */
public abstract class HouseItemMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel mViewModel;

    protected HouseItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel viewModel);

    @Nullable
    public com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel getViewModel() {
        return mViewModel;
    }
}
