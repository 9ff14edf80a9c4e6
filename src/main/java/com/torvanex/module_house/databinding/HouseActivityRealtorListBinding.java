package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Realtors: search bar, service entry and the list.
 */
public abstract class HouseActivityRealtorListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchBar;

    @NonNull
    public final android.widget.TextView serviceEntry;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected HouseActivityRealtorListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView searchBar
            , android.widget.TextView serviceEntry
            , android.widget.LinearLayout contentLayout
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.serviceEntry = serviceEntry;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
