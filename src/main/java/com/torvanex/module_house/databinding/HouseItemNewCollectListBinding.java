/*
 * Exposes the name and sell-text views of a collected new-house row and holds the new-house list
 * item view model bound to them.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_item_new_collect_list that its screen reads.
 */
public abstract class HouseItemNewCollectListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView sellTextView;

    /**
     * This is the same model type the full new-house row uses, so one item model can back both
     * layouts.
     */
    @Bindable
    protected com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel mViewModel;

    /**
     * Views must be passed in field order. Both are TextViews, so a swap would still compile but
     * show each value in the other view.
     */
    protected HouseItemNewCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameView
            , android.widget.TextView sellTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.sellTextView = sellTextView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel viewModel);
}
