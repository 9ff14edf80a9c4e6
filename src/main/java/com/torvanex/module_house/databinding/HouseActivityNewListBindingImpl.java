/*
 * Connects the new-house list layout to its base binding without any bound expressions. The static
 * id table maps the views to slots of the array that mapBindings returns, and the constructor
 * casts those slots into the base class's fields. The dirty-flag handling keeps invalidateAll and
 * hasPendingBindings working like in other bindings, but executeBindings only clears the flags.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseActivityNewListBindingImpl extends HouseActivityNewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is resolved through the id table below or
        // taken as the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_house_list_back, 1);
        sViewsWithIds.put(R.id.img_house_select_search, 2);
        sViewsWithIds.put(R.id.ll_popdown_home, 3);
        sViewsWithIds.put(R.id.cb_drop_one, 4);
        sViewsWithIds.put(R.id.cb_drop_two, 5);
        sViewsWithIds.put(R.id.cb_drop_three, 6);
        sViewsWithIds.put(R.id.cb_drop_four, 7);
        sViewsWithIds.put(R.id.v_lineView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.gifView, 10);
        sViewsWithIds.put(R.id.rv_house_new_list, 11);
        sViewsWithIds.put(R.id.view_content_mask_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HouseActivityNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no LiveData or observable is registered, which matches
        // onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks a pending pass. hasPendingBindings reports true until
                // executeBindings runs and zeroes it.
                mDirtyFlags = 0x2L;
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
        // BR.listViewModel is the one accepted id. It returns true even though setViewModel keeps
        // nothing, so the caller sees the variable as handled.
        if (BR.listViewModel == variableId) {
            setViewModel((com.torvanex.module_house.sublist.newhouse.HouseNewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.sublist.newhouse.HouseNewListViewModel ViewModel) {
        // the layout binds no expressions to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views, so clearing the flags under the lock is all a pass
        // does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
