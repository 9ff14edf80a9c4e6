/*
 * Binds the index layout, which has no bound expressions and no observed fields. It finds its
 * eleven id-mapped views plus the root and hands them to LocalpFragmentIndexBinding. mDirtyFlags
 * carries a single invalidate-all bit, and executeBindings only clears it, so a rebind writes
 * nothing to the views.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.R;

public class LocalpFragmentIndexBindingImpl extends LocalpFragmentIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 11 place each id-mapped view in the array mapBindings returns. Slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_common_back, 1);
        sViewsWithIds.put(R.id.tv_common_title_text, 2);
        sViewsWithIds.put(R.id.rb_localp_index_recommend, 3);
        sViewsWithIds.put(R.id.iv_localp_index_recommend, 4);
        sViewsWithIds.put(R.id.rb_localp_index_make_money, 5);
        sViewsWithIds.put(R.id.iv_localp_index_make_money, 6);
        sViewsWithIds.put(R.id.rb_localp_index_task, 7);
        sViewsWithIds.put(R.id.iv_localp_index_task, 8);
        sViewsWithIds.put(R.id.rb_localp_index_top_list, 9);
        sViewsWithIds.put(R.id.iv_localp_index_top_list, 10);
        sViewsWithIds.put(R.id.vp_home, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LocalpFragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocalpFragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Views go in the parent constructor's
        // parameter order, not slot order: image views from slots 1, 6, 4, 8 and 10, then radio
        // buttons from 5, 3, 7 and 9, then the title text from slot 2 and the view pager from slot
        // 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.torvanex.library_base.ui.viewPage.CustomViewPager) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending bit, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and assigning it also wipes the all-bits
                // initial value.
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
        // No local fields are registered, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, since there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    */
}
