/*
 * Holds the three views of the urgent pack-shop page that callers read: a default LinearLayout,
 * the pack RecyclerView and a title view typed as a plain View. A subclass passes them in, and
 * they are stored in final fields.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_fragment_pack_shop_urgent that its screen reads.
 */
public abstract class HouseFragmentPackShopUrgentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout packDefaultLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView packList;

    /**
     * Only View methods apply unless the caller casts.
     */
    @NonNull
    public final android.view.View packTitle;

    protected HouseFragmentPackShopUrgentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout packDefaultLayout
            , androidx.recyclerview.widget.RecyclerView packList
            , android.view.View packTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packDefaultLayout = packDefaultLayout;
        this.packList = packList;
        this.packTitle = packTitle;
    }
}
