/*
 * Exposes the single RecyclerView of a collection list layout, set once by the constructor from
 * the view its subclass finds.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HouseFragmentOtherCollectListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected HouseFragmentOtherCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
