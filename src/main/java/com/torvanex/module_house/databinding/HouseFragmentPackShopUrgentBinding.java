package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Top-card packs on sale.
 */
public abstract class HouseFragmentPackShopUrgentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView packTitle;

    @NonNull
    public final android.widget.LinearLayout packDefaultLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView packList;

    protected HouseFragmentPackShopUrgentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView packTitle
            , android.widget.LinearLayout packDefaultLayout
            , androidx.recyclerview.widget.RecyclerView packList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packTitle = packTitle;
        this.packDefaultLayout = packDefaultLayout;
        this.packList = packList;
    }
}
