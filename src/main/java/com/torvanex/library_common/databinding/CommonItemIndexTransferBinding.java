/*
 * Declares the transfer row binding: title and price text views fixed by the constructor, and a
 * bound IndexItemResponse. The subclass's setItem stores the item and shows it on its next pass.
 */
package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.bean.IndexItemResponse;

/**
 * A row of the home page's transfer list: the item's title and price.
 */
public abstract class CommonItemIndexTransferBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    /**
     * The row shows this item's title and price. A null item clears both views, and getItem
     * returns the last value set.
     */
    @Bindable
    protected IndexItemResponse mItem;

    protected CommonItemIndexTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public abstract void setItem(@Nullable IndexItemResponse item);

    @Nullable
    public IndexItemResponse getItem() {
        return mItem;
    }
}
