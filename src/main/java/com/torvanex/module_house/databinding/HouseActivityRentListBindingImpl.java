/*
 * Connects the inflated rent-list layout to the typed view fields declared in
 * HouseActivityRentListBinding. A static table gives each view id a slot in the array that
 * mapBindings fills from the root. The private constructor casts those slots into the parent
 * constructor and then marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word guarded by the instance lock: invalidating sets it and
 * requests a rebind, and executing clears it. setVariable recognises only the rentListViewModel
 * id.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseActivityRentListBindingImpl extends HouseActivityRentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root LinearLayout and ids take slots 1 through 17, so
        // mapBindings needs the 18 slots passed in the public constructor. A new id needs slot 18
        // and a count of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_house_back, 1);
        sViewsWithIds.put(R.id.img_house_select_search, 2);
        sViewsWithIds.put(R.id.rl_house_source, 3);
        sViewsWithIds.put(R.id.tv_house_source, 4);
        sViewsWithIds.put(R.id.ll_popdown_home, 5);
        sViewsWithIds.put(R.id.cb_drop_one, 6);
        sViewsWithIds.put(R.id.cb_drop_two, 7);
        sViewsWithIds.put(R.id.cb_drop_three, 8);
        sViewsWithIds.put(R.id.cb_drop_four, 9);
        sViewsWithIds.put(R.id.rg_controller, 10);
        sViewsWithIds.put(R.id.rb_all, 11);
        sViewsWithIds.put(R.id.rb_owner, 12);
        sViewsWithIds.put(R.id.rb_realtor, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.gifView, 15);
        sViewsWithIds.put(R.id.rv_house_rent_list, 16);
        sViewsWithIds.put(R.id.view_content_mask_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityRentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings resolves no included layouts and returns one view per
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HouseActivityRentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first argument is
        // slot 9 (cb_drop_four) typed as TextView, which a CheckBox satisfies by inheritance. The
        // 0 means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            );
        // The root is kept privately and its tag is cleared once mapping has read it; setRootTag
        // then stores this binding on root so it can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation comes last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // This returns true only for BR.rentListViewModel, after casting the value for setModel,
        // so an object of another type throws ClassCastException. Every other id returns false.
        if (BR.rentListViewModel == variableId) {
            setModel((com.torvanex.module_house.sublist.renthouse.HouseRentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvanex.module_house.sublist.renthouse.HouseRentListViewModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero ends the pending state that invalidateAll started; no
            // expressions are evaluated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
