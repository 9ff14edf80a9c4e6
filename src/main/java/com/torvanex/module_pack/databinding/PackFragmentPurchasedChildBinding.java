/*
 * Declares the views that a purchased-pack child layout exposes to callers, a SmartRefreshLayout
 * and a RecyclerView, which the subclass supplies from the views it finds.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The two public fields are final and set once in the constructor, so each refers to its view for
 * the life of the binding.
 */
public abstract class PackFragmentPurchasedChildBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected PackFragmentPurchasedChildBinding(Object _bindingComponent, View _root, int _localFieldCount
         , pl.droidsonroids.gif.GifImageView gifView
         , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
         , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
            // _localFieldCount tells the base class how many observable fields to track.
            super(_bindingComponent, _root, _localFieldCount);
            this.refreshLayout = refreshLayout;
            this.recyclerView = recyclerView;
        }
}
