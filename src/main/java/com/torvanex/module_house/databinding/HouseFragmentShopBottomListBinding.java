/*
 * Holds the single RecyclerView of the shop bottom list page, supplied by a subclass and kept in a
 * final field, while the root view and local field count go to the base ViewDataBinding.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_fragment_shop_bottom_list that its screen reads.
 */
public abstract class HouseFragmentShopBottomListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected HouseFragmentShopBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
