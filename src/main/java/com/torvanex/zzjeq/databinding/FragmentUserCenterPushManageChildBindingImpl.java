/*
 * Finds the refresh layout and the list in the inflated tab layout and does nothing more. There is
 * no variable, no observed field and no binding expression, so every rebind is empty.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserCenterPushManageChildBindingImpl extends FragmentUserCenterPushManageChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the mapBindings array is the root; these two ids fill slots 1 and 2 of its
        // three slots.
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.recyclerView, 2);
    }

    public FragmentUserCenterPushManageChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUserCenterPushManageChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in this layout is bound.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules the empty executeBindings; no dirty flags are kept, which is why
        // hasPendingBindings can answer false.
        requestRebind();
    }

    /** The layout binds no variable: there is never anything to rebind. */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
