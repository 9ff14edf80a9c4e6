/*
 * Holds the refresh layout and list view of the ask rent/buy list page, both found and passed in
 * by the generated subclass. This layout declares no view model variable, so there is no
 * setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the ask rent/buy list page: refresh layout and list.
 */
public abstract class HouseFragmentAskRentBuyListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores the two views in the order the subclass casts them from its binding array.
     */
    protected HouseFragmentAskRentBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
