/*
 * Binds the carpool list layout, which has no variables and no observed data, so it finds the
 * views once and writes nothing to them afterwards. The constructor resolves the views through
 * mapBindings and passes them to the abstract parent. invalidateAll and executeBindings only set
 * and clear a single dirty bit.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarpoolActivityListBindingImpl extends CarpoolActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; views with ids go to fixed slots 2 to 9 of a 10-slot
        // array, and slots 0 and 1 are the two LinearLayouts found by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.ll_horn, 2);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.rl_nav_title, 3);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.img_common_back, 4);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.tv_title_start_city, 5);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.tv_title_end_city, 6);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.gifView, 8);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.rv_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;

    public CarpoolActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarpoolActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, and onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pending pass for hasPendingBindings; executeBindings writes
                // no view values.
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
