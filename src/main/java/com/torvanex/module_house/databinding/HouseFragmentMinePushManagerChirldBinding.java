/*
 * Exposes the views of a refresh-list layout: a SmartRefreshLayout and a RecyclerView, both final
 * and set once in the constructor.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HouseFragmentMinePushManagerChirldBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected HouseFragmentMinePushManagerChirldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView gifView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // _localFieldCount tells the base class how many observer slots to allocate; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
