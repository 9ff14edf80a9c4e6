package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.bean.IndexItemResponse;

/**
 * A row of the home page's house list: the item's typeText and price.
 */
public abstract class CommonHouseItemIndexChildListViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView sellTag;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected IndexItemResponse mItem;

    protected CommonHouseItemIndexChildListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView sellTag, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellTag = sellTag;
        this.priceText = priceText;
    }

    public abstract void setItem(@Nullable IndexItemResponse item);

    @Nullable
    public IndexItemResponse getItem() {
        return mItem;
    }
}
