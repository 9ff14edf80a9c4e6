/*
 * Binds a LinearLayout bottom bar whose four child views are found by id and handed to the base
 * class. With no variables to bind, the flags only record whether the first pass is still pending.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.R;

public class HouseIncludeRealtorShopBottomViewBindingImpl extends HouseIncludeRealtorShopBottomViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids and slot 0 is the root, hence the 5 slots in
        // mapBindings. The constructor passes slots 4, 2, 3 and 1 in the base class's button,
        // checkbox, chat and share order.
        sViewsWithIds.put(R.id.tv_house_detail_share, 1);
        sViewsWithIds.put(R.id.cb_collect_item, 2);
        sViewsWithIds.put(R.id.tv_house_detail_chat, 3);
        sViewsWithIds.put(R.id.btn_check_telephone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HouseIncludeRealtorShopBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseIncludeRealtorShopBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.torvanex.library_common.widget.MyCollectCheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a tag to clear, because the children were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the pending first pass, and hasPendingBindings reports
                // it.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // There is nothing to bind, so the pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
