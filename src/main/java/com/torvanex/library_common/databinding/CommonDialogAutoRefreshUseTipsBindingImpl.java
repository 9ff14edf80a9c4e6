/*
 * Maps the dialog's four id'd views and the root into a five-slot array. It keeps a one-bit dirty
 * flag, only so the base class's pending-binding checks work, since there is nothing to bind.
 */
package com.torvanex.library_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.R;

/**
 * No expressions: the views are only looked up by id.
 */
public class CommonDialogAutoRefreshUseTipsBindingImpl extends CommonDialogAutoRefreshUseTipsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is reached by id into slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_auto_refresh_cancel, 1);
        sViewsWithIds.put(R.id.tv_auto_refresh_title, 2);
        sViewsWithIds.put(R.id.tv_auto_refresh_content, 3);
        sViewsWithIds.put(R.id.tv_auto_refresh_confirm, 4);
    }
    @NonNull
    private final View mboundView0;
    /**
     * Starts with all bits set until invalidateAll replaces the flags with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public CommonDialogAutoRefreshUseTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonDialogAutoRefreshUseTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
