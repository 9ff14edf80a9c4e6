/*
 * Shows a realtor bean as an avatar, a name and a company name. The three views have ids, so
 * sViewsWithIds maps them to slots 1 to 3 and the constructor hands them to the parent's public
 * fields, while only the root stays private. Setting the realtor marks bit 0x1 and requests a
 * rebind, and executeBindings writes the three views from one read of mRealtor.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_house_realtor_list_view: the views found by id, and Realtor shown in them.
 */
public class HouseItemHouseRealtorListViewBindingImpl extends HouseItemHouseRealtorListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slots in the array from mapBindings. They must match the bindings[1]
        // to bindings[3] casts in the constructor, or a view is cast to the wrong field.
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.company_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemHouseRealtorListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseItemHouseRealtorListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, so later setRealtor calls give 0x3 rather than
                // keeping the all-ones start value.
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
        if (BR.data == variableId) {
            // Only BR.data reaches setRealtor; any other id returns false.
            setRealtor((com.torvanex.module_house.bean.HouseRealtorResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRealtor(@Nullable com.torvanex.module_house.bean.HouseRealtorResponse realtor) {
        this.mRealtor = realtor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.bean.HouseRealtorResponse realtor = mRealtor;
        // Any nonzero flag rebinds all three views. After construction the flags can only be 0,
        // 0x1, 0x2 or 0x3, so this matches masking with 0x3.
        if (dirtyFlags != 0) {
            // A null realtor sends null for the avatar and both texts, so a recycled row does not
            // keep the previous realtor's values.
            com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.avatarView, realtor == null ? null : realtor.avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, realtor == null ? null : realtor.name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, realtor == null ? null : realtor.companyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
