package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Companies to join: title, add button and list.
 */
public abstract class HouseActivityJoinCompanyListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitleText;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.FrameLayout flContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected HouseActivityJoinCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvTitleText
            , android.widget.ImageView ivAdd
            , android.widget.FrameLayout flContainer
            , androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitleText = tvTitleText;
        this.ivAdd = ivAdd;
        this.flContainer = flContainer;
        this.rvList = rvList;
    }
}
