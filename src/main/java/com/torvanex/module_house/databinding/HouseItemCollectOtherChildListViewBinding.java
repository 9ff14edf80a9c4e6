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
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.LinearLayout labelsLayout;

    @Bindable
    protected com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel mViewModel;

    protected HouseItemCollectOtherChildListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.LinearLayout labelsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.labelsLayout = labelsLayout;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel viewModel);

    @Nullable
    public com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel getViewModel() {
        return mViewModel;
    }
}
