/*
 * Keeps the result screen's five views in public final fields, each set once by the protected
 * constructor. A protected @Bindable field holds a FindHouseResultListViewModel, which subclasses
 * replace only through the abstract setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the find-house result list: hint, filter button, list and empty view.
 */
public abstract class HouseActivityFindHouseResultListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView resultHintText;

    @NonNull
    public final android.widget.TextView filterButton;

    @NonNull
    public final android.widget.TextView emptyView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.torvanex.module_house.findhouse.FindHouseResultListViewModel mViewModel;

    /**
     * The views arrive already cast and in field order. _localFieldCount goes unchanged to
     * ViewDataBinding, where it sizes the table of watched values.
     */
    protected HouseActivityFindHouseResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView resultHintText
            , android.widget.TextView filterButton
            , android.widget.TextView emptyView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultHintText = resultHintText;
        this.filterButton = filterButton;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Null is accepted. The shown implementation stores the value, sets a dirty bit and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.findhouse.FindHouseResultListViewModel viewModel);
}
