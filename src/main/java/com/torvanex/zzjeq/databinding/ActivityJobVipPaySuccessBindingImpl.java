/*
 * Maps five slots, the root LinearLayout at 0 and the four texts at 1 to 4, and observes nothing.
 * A single dirty bit is set by invalidateAll or setViewModel and cleared by executeBindings, which
 * sets no view; the view model it stores is read back through getViewModel.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

/**
 * Binding with no bound expressions: it locates the root and the views with ids.
 */
public class ActivityJobVipPaySuccessBindingImpl extends ActivityJobVipPaySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slot numbers; the constructor casts bindings[1] to bindings[4] in this order.
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobVipPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityJobVipPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots, so no LiveData is observed and onFieldChange reports nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for every pending change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 61 is the only id accepted; any other id returns false and leaves the model as it was.
        if (61 == variableId) {
            setViewModel((com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPaySuccessViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPaySuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets the bit and requests a pass, even when the same model is set again.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the bit, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
