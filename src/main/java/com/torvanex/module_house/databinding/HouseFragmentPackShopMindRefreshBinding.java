/*
 * Exposes three views of a layout, a RecyclerView, a content LinearLayout and a title TextView,
 * each assigned once in the constructor.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HouseFragmentPackShopMindRefreshBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The subclass must pass the views in this order. Two TextView parameters come before the
     * RecyclerView and titleText is last, so swapping views of the same type would still compile
     * and would bind the wrong ones.
     */
    protected HouseFragmentPackShopMindRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCommonBack
        , android.widget.TextView tvXiaoxiCome
        , android.widget.TextView tvXiaoxiText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout llContent
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.llContent = llContent;
        this.titleText = titleText;
    }

}
