/*
 * Holds typed references to four views of the company list layout, received once through the
 * protected constructor and kept in public final fields; no variable is bound, so callers only
 * read views from it.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_join_company_list that its screen reads.
 */
public abstract class HouseActivityJoinCompanyListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout flContainer;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvTitleText;

    /**
     * The int count goes straight to ViewDataBinding and tells it how many observable local fields
     * to track; the Impl passes 0.
     */
    protected HouseActivityJoinCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout flContainer
            , android.widget.ImageView ivAdd
            , androidx.recyclerview.widget.RecyclerView rvList
            , android.widget.TextView tvTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivAdd = ivAdd;
        this.rvList = rvList;
        this.tvTitleText = tvTitleText;
    }
}
