/*
 * Holds the five views of house_activity_realtor_list as public final fields for screen code. The
 * protected constructor sets each one once, after ViewDataBinding is built. The layout has no
 * bound variables, so no view model setter exists.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_realtor_list that its screen reads.
 */
public abstract class HouseActivityRealtorListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.LinearLayout searchBar;

    /**
     * Typed as a plain View, so callers can only use View methods on it unless they cast.
     */
    @NonNull
    public final android.view.View serviceEntry;

    protected HouseActivityRealtorListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout contentLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.LinearLayout searchBar
            , android.view.View serviceEntry) {
        // The base class must be set up first; each view is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.serviceEntry = serviceEntry;
    }
}
