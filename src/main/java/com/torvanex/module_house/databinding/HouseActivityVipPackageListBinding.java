package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Member packages: privileges, list and buy.
 */
public abstract class HouseActivityVipPackageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutTop;

    @NonNull
    public final android.widget.LinearLayout layoutBottom;

    @NonNull
    public final android.widget.TextView helpButton;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView buyButton;

    protected HouseActivityVipPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layoutTop
            , android.widget.LinearLayout layoutBottom
            , android.widget.TextView helpButton
            , android.widget.TextView descriptionText
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView buyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.helpButton = helpButton;
        this.descriptionText = descriptionText;
        this.recyclerView = recyclerView;
        this.buyButton = buyButton;
    }
}
