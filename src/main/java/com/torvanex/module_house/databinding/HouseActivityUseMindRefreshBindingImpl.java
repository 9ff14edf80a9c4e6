/*
 * Builds the mind-refresh binding from an inflated root. mapBindings walks the view tree and fills
 * an eight-slot array: slot 0 holds the root LinearLayout, and slots 1 to 7 hold the views whose
 * ids sViewsWithIds lists. The private constructor casts those slots into the base fields. Dirty
 * state is one long guarded by this object's monitor: setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings takes the bits and clears them.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_use_mind_refresh: the views found by id.
 */
public class HouseActivityUseMindRefreshBindingImpl extends HouseActivityUseMindRefreshBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout ids and values are indexes into the bindings array. Each value must stay
        // below the count of 8 passed to mapBindings and must match the index the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.interval_layout, 1);
        sViewsWithIds.put(R.id.interval_text, 2);
        sViewsWithIds.put(R.id.select_house_divider, 3);
        sViewsWithIds.put(R.id.select_house_layout, 4);
        sViewsWithIds.put(R.id.start_time_layout, 5);
        sViewsWithIds.put(R.id.start_time_text, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityUseMindRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseActivityUseMindRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root layout. Clearing its tag removes the lookup marker now that the view
        // has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root so the data binding library can find it again from
        // the view.
        setRootTag(root);
        // Sets the dirty flag so a first binding pass is scheduled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier flags with the single bit 0x2, which stands for
                // everything. The view model uses 0x1, so the two bits never overlap.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag-setting call until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of another type throws ClassCastException at
        // the cast, while null passes and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.usepack.HouseUseMindRefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.usepack.HouseUseMindRefreshViewModel viewModel) {
        // The field is stored before the flag is set and the change is notified, so a rebind
        // triggered by either sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // after this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
