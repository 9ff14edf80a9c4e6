/*
 * Exposes the five id-mapped views of the realtor search list and the bindable view model that the
 * layout reads. The constructor stores the views after ViewDataBinding is set up. setViewModel is
 * abstract, so the subclass can also mark the binding dirty and schedule a rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_realtor_search_list that its screen reads.
 */
public abstract class HouseActivityRealtorSearchListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backButton;

    @NonNull
    public final android.widget.TextView clearLogButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecyclerView;

    @NonNull
    public final android.widget.LinearLayout searchLogLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchLogRecyclerView;

    @Bindable
    protected com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListViewModel mViewModel;

    protected HouseActivityRealtorSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView backButton
            , android.widget.TextView clearLogButton
            , androidx.recyclerview.widget.RecyclerView resultRecyclerView
            , android.widget.LinearLayout searchLogLayout
            , androidx.recyclerview.widget.RecyclerView searchLogRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearLogButton = clearLogButton;
        this.resultRecyclerView = resultRecyclerView;
        this.searchLogLayout = searchLogLayout;
        this.searchLogRecyclerView = searchLogRecyclerView;
    }

    /**
     * Null is allowed; the subclass then shows an empty search box and ignores both typing and the
     * clear mark.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.realtorshop.HouseRealtorSearchListViewModel viewModel);
}
