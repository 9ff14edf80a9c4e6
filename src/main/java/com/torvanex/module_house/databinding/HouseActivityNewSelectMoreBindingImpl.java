/*
 * Binds a screen whose root is a LinearLayout and holds four filter grids plus a reset and a
 * submit text view, with no bound variables or expressions. The static id table gives each view
 * with an id a slot in the bindings array, and mapBindings fills that array from the inflated view
 * tree. The constructor passes those slots to the base class and then marks the binding dirty.
 * Because there is nothing to evaluate, a rebind only clears the dirty flag.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.R;

public class HouseActivityNewSelectMoreBindingImpl extends HouseActivityNewSelectMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout and the six ids take slots 1 to 6, which is why
        // mapBindings is asked for an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.house_new_select_more_area, 1);
        sViewsWithIds.put(R.id.house_new_select_more_type, 2);
        sViewsWithIds.put(R.id.house_new_select_more_sale_state, 3);
        sViewsWithIds.put(R.id.house_new_select_more_labels, 4);
        sViewsWithIds.put(R.id.tv_house_reset, 5);
        sViewsWithIds.put(R.id.tv_house_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HouseActivityNewSelectMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseActivityNewSelectMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: this layout watches no LiveData or observables,
        // so onFieldChange never gets a slot to handle.
        super(bindingComponent, root, 0
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[1]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[4]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[3]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the view tags to locate views, so the root's tag is cleared
        // before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used here, and it stands for "rebind everything".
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
        // No variables exist for this layout, yet every variableId is reported as set and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no data change can mark this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so consuming the dirty flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
