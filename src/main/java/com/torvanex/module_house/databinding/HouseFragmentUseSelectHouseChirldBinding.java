/*
 * Holds the two views of the use-select-house child page that callers read: a SmartRefreshLayout
 * and the RecyclerView rvHouseUseSelectHouse. Both are supplied by a subclass and kept in final
 * fields, while the root view and local field count go to the base ViewDataBinding.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_fragment_use_select_house_chirld that its screen reads.
 */
public abstract class HouseFragmentUseSelectHouseChirldBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHouseUseSelectHouse;

    protected HouseFragmentUseSelectHouseChirldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView rvHouseUseSelectHouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvHouseUseSelectHouse = rvHouseUseSelectHouse;
    }
}
