/*
 * Connects the rent "more filters" layout to the fields of HouseActivityRentMoreBinding. The
 * static id table assigns each view a slot, mapBindings fills an eight-slot array from root, and
 * the private constructor casts those slots into the parent constructor. No fields are observed
 * and no variables are bound, so the dirty flag only records whether invalidateAll has run since
 * the last executeBindings.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.R;

public class HouseActivityRentMoreBindingImpl extends HouseActivityRentMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids use slots 1 to 7 and slot 0 is the root LinearLayout, which gives the count of 8
        // passed to mapBindings. Adding an id means taking slot 8 and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_back, 1);
        sViewsWithIds.put(R.id.house_select_more_area, 2);
        sViewsWithIds.put(R.id.house_select_more_orientation, 3);
        sViewsWithIds.put(R.id.house_select_more_renovation, 4);
        sViewsWithIds.put(R.id.house_select_more_labels, 5);
        sViewsWithIds.put(R.id.tv_house_reset, 6);
        sViewsWithIds.put(R.id.tv_house_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityRentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseActivityRentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: area is slot 2, labels slot 5, orientation slot
        // 3 and renovation slot 4. Reordering these casts would swap which grid each field points
        // at.
        super(bindingComponent, root, 0
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[2]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[5]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[3]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared after mapping, and setRootTag records this binding on root
        // before the first invalidation.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets flag 0x1, and hasPendingBindings reports it as pending until
                // executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
