/*
 * Binds one lifeService row. setItem stores the item, sets bit 0x1, notifies observers and
 * requests a rebind. executeBindings then copies the item's title and content into the two text
 * views on the next pass. Nothing flows back from the views, and the item's own fields are not
 * watched.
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

/**
 * Dirty bits: 0x1 means item changed, 0x2 means a full rebind.
 */
public class CommonItemIndexLifeServiceBindingImpl extends CommonItemIndexLifeServiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll leaves only the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public CommonItemIndexLifeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonItemIndexLifeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item variable is known here; other ids return false.
        if (BindingIds.item == variableId) {
            setItem((IndexItemResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable IndexItemResponse item) {
        // There is no equality check, so passing the same item again still rebinds and picks up
        // fields changed on that object since the last pass.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setItem during the update
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once for the pass. 0x3 is item-changed or full, and a null item writes
        // null to both views, clearing any earlier text.
        IndexItemResponse item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.title : null);
            TextViewBindingAdapter.setText(this.contentText, item != null ? item.content : null);
        }
    }
}
