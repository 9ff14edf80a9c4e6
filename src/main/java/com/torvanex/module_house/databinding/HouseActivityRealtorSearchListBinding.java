package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Realtor search: history and results.
 */
public abstract class HouseActivityRealtorSearchListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.LinearLayout searchLogLayout;

    @NonNull
    public final android.widget.TextView clearLogButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchLogRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecyclerView;

    protected HouseActivityRealtorSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backButton
            , android.widget.LinearLayout searchLogLayout
            , android.widget.TextView clearLogButton
            , androidx.recyclerview.widget.RecyclerView searchLogRecyclerView
            , androidx.recyclerview.widget.RecyclerView resultRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchLogLayout = searchLogLayout;
        this.clearLogButton = clearLogButton;
        this.searchLogRecyclerView = searchLogRecyclerView;
        this.resultRecyclerView = resultRecyclerView;
    }
}
