/*
 * Finds the introduction tab's nine views and its root LinearLayout in the inflated tree and gives
 * the nine to its base binding. The static id table fixes each view's slot. The private
 * constructor casts slots 1 to 9, clears the root's marker tag and then tags the root with this
 * binding. A one-bit dirty word records whether a pass is pending, and executeBindings only resets
 * it because the layout binds nothing.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

/**
 * Binding with no bound expressions: it locates the root and the views with ids.
 */
public class FragmentJobCompanyOrdinaryDetailIntroductionBindingImpl extends FragmentJobCompanyOrdinaryDetailIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table. For example, R.id.tv_description at 5 becomes bindings[5], the
        // fifth view argument, cast to TextView; changing an index here requires moving the
        // matching cast too.
        sViewsWithIds.put(R.id.rv_images, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_address_empty, 3);
        sViewsWithIds.put(R.id.tv_address_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.tv_description_empty, 6);
        sViewsWithIds.put(R.id.tv_env_empty, 7);
        sViewsWithIds.put(R.id.tv_env_title, 8);
        sViewsWithIds.put(R.id.tv_intro_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJobCompanyOrdinaryDetailIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentJobCompanyOrdinaryDetailIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // During construction this overwrites the all-ones initial value, leaving 0x1 until
            // the first pass.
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
        return false;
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
