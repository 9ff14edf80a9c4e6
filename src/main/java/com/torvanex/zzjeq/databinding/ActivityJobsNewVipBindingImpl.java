/*
 * Turns the inflated jobs VIP layout into typed view references and evaluates no data expressions.
 * The static table sends five view ids to array slots 1 to 5, mapBindings fills a six-slot array
 * from the inflated tree, and the private constructor casts those slots into the base class
 * fields. The dirty flag only carries the framework's rebind cycle: invalidateAll raises one bit,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.R;
import androidx.databinding.ViewDataBinding;

public class ActivityJobsNewVipBindingImpl extends ActivityJobsNewVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number beside each id is its slot in the bindings array and must match the cast
        // index in the constructor; slot 0 stays free for the root, which is why mapBindings gets
        // a length of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.line2, 1);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.layout_vip, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.jobs_new_item_vip_total, 4);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.jobs_new_item_vip_hint, 5);
    }

    public ActivityJobsNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityJobsNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[1]
            );
        this.llWebContainer.setTag(null);
        // setRootTag links this binding object to the root view so the binding can later be looked
        // up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no expressions to evaluate, a rebind only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
