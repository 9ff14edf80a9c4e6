/*
 * Holds the shop manage list's add-shop view and recycler view as final fields and leaves
 * setViewModel to the subclass, which supplies the views found in the inflated layout.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_shop_manage_list that its screen reads.
 */
public abstract class HouseActivityShopManageListBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any view class in the layout can fill it.
     */
    @NonNull
    public final android.view.View addShop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until setViewModel runs. The subclass reads it in its bindings and in its two-way
     * listener.
     */
    @Bindable
    protected com.torvanex.module_house.mine.team.HouseShopManageViewModel mViewModel;

    protected HouseActivityShopManageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View addShop
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addShop = addShop;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseShopManageViewModel viewModel);
}
