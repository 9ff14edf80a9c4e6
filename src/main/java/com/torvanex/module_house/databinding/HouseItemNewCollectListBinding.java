package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a collected new-house project.
 */
public abstract class HouseItemNewCollectListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView sellTextView;

    @NonNull
    public final android.widget.LinearLayout labelsLayout;

    @Bindable
    protected com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel mViewModel;

    protected HouseItemNewCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView sellTextView
            , android.widget.LinearLayout labelsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.sellTextView = sellTextView;
        this.labelsLayout = labelsLayout;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel viewModel);

    @Nullable
    public com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel getViewModel() {
        return mViewModel;
    }
}
