/*
 * Builds the more-filter screen's binding. mapBindings finds the root LinearLayout and the seven
 * views by id, and the private constructor casts each slot to its type and passes it up. Nothing
 * is bound to data: setVariable rejects every id, onFieldChange ignores all changes, and
 * executeBindings only clears the dirty flags.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_resold_more: the views found by id.
 */
public class HouseActivityResoldMoreBindingImpl extends HouseActivityResoldMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 7 must line up with the casts in the private constructor; index 0 stays for
        // the root.
        sViewsWithIds.put(R.id.type_grid, 1);
        sViewsWithIds.put(R.id.area_grid, 2);
        sViewsWithIds.put(R.id.orientation_grid, 3);
        sViewsWithIds.put(R.id.renovation_grid, 4);
        sViewsWithIds.put(R.id.labels_grid, 5);
        sViewsWithIds.put(R.id.reset_view, 6);
        sViewsWithIds.put(R.id.submit_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityResoldMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseActivityResoldMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[1]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[2]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[3]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[4]
            , (com.torvanex.library_common.widget.screenmultigridview.CommonScreenMuitGridView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag. It replaces the all-ones start value, so
                // hasPendingBindings stays true until the scheduled pass clears it.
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
        // Returns false for any id because the layout declares no variable.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; no view depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
