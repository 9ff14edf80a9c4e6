/*
 * Holds the public list and the two card TextViews for the shop list screen, plus the bindable
 * PackShopListViewModel. The implementing binding supplies the views through the constructor and
 * reads mModel when it evaluates expressions.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PackActivityShopListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView tvStsCardBackDate;
    @NonNull
    public final android.widget.TextView tvStsCardName;
    @Bindable
    protected com.torvanex.module_pack.packshoplist.PackShopListViewModel mModel;

    protected PackActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView tvStsCardBackDate
        , android.widget.TextView tvStsCardName
    ) {
        // The local field count passed up sizes the base class's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.tvStsCardBackDate = tvStsCardBackDate;
        this.tvStsCardName = tvStsCardName;
    }
}
