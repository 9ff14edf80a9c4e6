/*
 * Holds the views of one house row on the home list, handed in by the generated subclass. A single
 * @Bindable IndexItemResponse feeds every view when the subclass rebinds after setItem.
 */
package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.bean.IndexItemResponse;

/**
 * A row of the home page's house list: the item's picture, sub text, region, sell mark, price and unit price.
 */
public abstract class CommonHouseItemIndexChildListViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView sellTag;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subTextView;

    @NonNull
    public final TextView regionView;

    @NonNull
    public final TextView unitPriceView;

    /**
     * Written by the subclass's setItem and read back by getItem; null leaves the views empty.
     */
    @Bindable
    protected IndexItemResponse mItem;

    protected CommonHouseItemIndexChildListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView sellTag, TextView priceText, ImageView imageView, TextView subTextView, TextView regionView,
            TextView unitPriceView) {
        // The subclass passes zero local fields, since the item is read only on rebind and not
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.sellTag = sellTag;
        this.priceText = priceText;
        this.imageView = imageView;
        this.subTextView = subTextView;
        this.regionView = regionView;
        this.unitPriceView = unitPriceView;
    }

    /**
     * Implementations store the item and schedule a rebind of every view in the row.
     */
    public abstract void setItem(@Nullable IndexItemResponse item);

    @Nullable
    public IndexItemResponse getItem() {
        return mItem;
    }
}
