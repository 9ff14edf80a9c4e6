/*
 * Maps the layout's nine views and binds four LiveData fields of the view model to the area row
 * and to mboundView8. The fields use local ids 0-3, and a change to one sets bit 1<<id;
 * setViewModel sets 0x10 and invalidateAll sets 0x20. Any set bit makes executeBindings
 * re-register all four observers and rebind the row's label and hint and mboundView8. The row's
 * center text takes price only when bit 0x8, the price change, is set.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_change_find_house_filter: the views found by id.
 */
public class HouseActivityChangeFindHouseFilterBindingImpl extends HouseActivityChangeFindHouseFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views with ids take slots 1-7. Slot 0 is the root, and slot 8, mboundView8, has no
        // entry here.
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.filter_layout, 2);
        sViewsWithIds.put(R.id.area_item_view, 3);
        sViewsWithIds.put(R.id.price_item_view, 4);
        sViewsWithIds.put(R.id.room_item_view, 5);
        sViewsWithIds.put(R.id.option_recycler_view, 6);
        sViewsWithIds.put(R.id.tag_recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** the heading over option_recycler_view */
    @NonNull
    private final android.widget.TextView mboundView8;

    public HouseActivityChangeFindHouseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HouseActivityChangeFindHouseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: priceTitle, priceHint, preferenceTitle and
        // price.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[3]
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[4]
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the four field bits and the model bit 0x10. Any nonzero value
                // makes executeBindings do its pass.
                mDirtyFlags = 0x20L;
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
        // Only this variable id is accepted; any other returns false.
        if (BR.houseActivityChangeFindHouseFilter == variableId) {
            setViewModel((com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel) {
        // The model is stored before the bit is set, so the scheduled pass reads the new one.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.houseActivityChangeFindHouseFilter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0-3: priceTitle, priceHint, preferenceTitle, price
        if (localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                // Example: a change to preferenceTitle (id 2) sets 1L<<2, which is 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Ids outside 0-3 are not tracked and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so later changes get their own pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // With no model, an array of four nulls is used, so the loop unregisters every
            // observer and binds nulls.
            androidx.lifecycle.MutableLiveData<?>[] fields = viewModel == null ? new androidx.lifecycle.MutableLiveData<?>[4]
                    : new androidx.lifecycle.MutableLiveData<?>[] {viewModel.priceTitle, viewModel.priceHint, viewModel.preferenceTitle, viewModel.price};
            String[] values = new String[4];
            for (int i = 0; i < 4; i++) {
                // Index i must match the local id that onFieldChange turns into bit 1<<i; a
                // different order would set the wrong bits.
                updateLiveDataRegistration(i, fields[i]);
                // Each field's value is cast to String, so each must hold a String or null.
                values[i] = fields[i] == null ? null : (String) fields[i].getValue();
            }
            // values[0] becomes the row's left label and values[1] its hint.
            com.torvanex.library_common.widget.PublishCommonItemView.setLeftText(this.areaItemView, values[0]);
            com.torvanex.library_common.widget.PublishCommonItemView.setTextHint(this.areaItemView, values[1]);
            // mboundView8 gets values[2]; null clears it. Example: setViewModel alone leaves 0x10,
            // so these texts rebind, but 0x10 & 0x8 is 0 and the center text below is not touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, values[2]);
            // the budget a pick posts (only then: the row opens on the request's budget, which the screen writes)
            if ((dirtyFlags & 0x8L) != 0) com.torvanex.library_common.widget.PublishCommonItemView.setCenterTextStr(this.areaItemView, values[3]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
