/*
 * Binds the contact record layout. Eight view ids get slots 1 to 8 and the root LinearLayout takes
 * slot 0. mapBindings fills a 9-slot array, and the private constructor passes it on in the base
 * class's parameter order. No expressions or variables are bound; the dirty flag only records
 * whether a rebind is pending.
 */
package com.torvanex.module_carpool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_carpool.R;

public class CarpoolActivityContactRecordBindingImpl extends CarpoolActivityContactRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array, and the constructor casts must use
        // the same numbers.
        sViewsWithIds.put(R.id.img_common_back, 1);
        sViewsWithIds.put(R.id.tv_common_title_text, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
        sViewsWithIds.put(R.id.carpool_passenger, 4);
        sViewsWithIds.put(R.id.carpool_car, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.gifView, 7);
        sViewsWithIds.put(R.id.rv_house_mine_manager_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarpoolActivityContactRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 to 8, so the RecyclerView at 8 still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CarpoolActivityContactRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvanex.library_common.widget.MyCollectCheckBox) bindings[5]
            , (com.torvanex.library_common.widget.MyCollectCheckBox) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (value 1) is the only flag here. Any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // No observable fields are registered, so a field change can never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags under the lock; the views are not touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
