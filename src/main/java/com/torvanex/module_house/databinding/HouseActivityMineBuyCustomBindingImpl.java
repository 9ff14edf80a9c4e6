/*
 * Builds the bought-customers binding: mapBindings fills a six-slot array from the root, using the
 * id map for slots 1 to 5 and slot 0 for the root LinearLayout. The private constructor then casts
 * each slot to its view. With no variables, the dirty flag only marks that a rebind is pending;
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_mine_buy_custom: the views found by id.
 */
public class HouseActivityMineBuyCustomBindingImpl extends HouseActivityMineBuyCustomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot the private constructor reads back; for example, R.id.view_pager
        // goes to 5, is read as bindings[5] and is cast to ViewPager.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.rb_buy_msg, 2);
        sViewsWithIds.put(R.id.rb_buy_custom, 3);
        sViewsWithIds.put(R.id.btn_refresh, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityMineBuyCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HouseActivityMineBuyCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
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
        // Returns false for every id, since there are no variables to set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
