/*
 * Binds one IndexItemResponse to a house row. All six child views carry expression tags and are
 * found by tag. setItem or invalidateAll sets a flag, and executeBindings fills every view from
 * the item's public fields in one pass. Nothing inside the item is observed, so changing its
 * fields shows only after setItem is called again or invalidateAll runs.
 */
package com.torvanex.library_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.library_common.BindingIds;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.binding.ImageBindingAdapter;

/**
 * Dirty bits: 0x1 means item changed, 0x2 means a full rebind.
 */
public class CommonHouseItemIndexChildListViewBindingImpl extends CommonHouseItemIndexChildListViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id mapping, because every child is found through its expression tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public CommonHouseItemIndexChildListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven means the root plus the six row views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonHouseItemIndexChildListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.sellTag.setTag(null);
        this.priceText.setTag(null);
        this.imageView.setTag(null);
        this.subTextView.setTag(null);
        this.regionView.setTag(null);
        this.unitPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // item is the only variable; any other id returns false.
        if (BindingIds.item == variableId) {
            setItem((IndexItemResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable IndexItemResponse item) {
        this.mItem = item;
        synchronized(this) {
            // 0x1 marks the item changed; the rebind runs on the next frame, or at once via
            // executePendingBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexItemResponse item = mItem;
        // 0x3 covers both bits, so a new item and a full rebind refresh every view together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null images, so the adapter gets nothing to load.
            ImageBindingAdapter.loadImage(this.imageView, item != null ? item.images : null);
            TextViewBindingAdapter.setText(this.subTextView, item != null ? item.subText : null);
            TextViewBindingAdapter.setText(this.regionView, item != null ? item.regionName : null);
            TextViewBindingAdapter.setText(this.sellTag, item != null ? item.sellText : null);
            // With no item the color is 0, which is fully transparent.
            this.sellTag.setTextColor(item != null ? item.sellTextColor : 0);
            TextViewBindingAdapter.setText(this.priceText, item != null ? item.price : null);
            TextViewBindingAdapter.setText(this.unitPriceView, item != null ? item.unitPrice : null);
            // The unit price is shown only when an item is present and its isShowUnitPrice is
            // true; otherwise the view is gone.
            this.unitPriceView.setVisibility(item != null && item.isShowUnitPrice ? View.VISIBLE : View.GONE);
        }
    }
}
