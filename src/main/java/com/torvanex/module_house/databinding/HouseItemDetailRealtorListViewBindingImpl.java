/*
 * Shows a HouseNewDetailConsultantBean as one consultant row: the image through
 * ImageBindingAdapters.loadHeaderImage, the nick name and company name as text. The consultant
 * arrives either by setConsultant or by setVariable under the BR.data id, and each set notifies
 * BR.data and schedules a rebind. executeBindings clears the dirty flags under the lock and
 * refreshes all three views whenever any bit is set, so invalidateAll's 0x2 and a new consultant's
 * 0x1 do the same work.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_detail_realtor_list_view: the views found by id, and Consultant shown in them.
 */
public class HouseItemDetailRealtorListViewBindingImpl extends HouseItemDetailRealtorListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        // Avatar, name and company take indices 1, 2 and 3 and the root 0, giving the size 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.company_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemDetailRealtorListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseItemDetailRealtorListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The consultant is registered under BR.data, not an id of its own, so a caller must pass
        // BR.data to set it through this method.
        if (BR.data == variableId) {
            setConsultant((com.torvanex.module_house.bean.HouseNewDetailConsultantBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConsultant(@Nullable com.torvanex.module_house.bean.HouseNewDetailConsultantBean consultant) {
        // No equality check, so even the same bean notifies and rebinds, picking up fields changed
        // inside it since the last bind.
        this.mConsultant = consultant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.bean.HouseNewDetailConsultantBean consultant = mConsultant;
        // Example: a bean with nickName "X" and a null companyName shows "X" and an empty company
        // line; a null bean passes null to all three.
        if (dirtyFlags != 0) {
            com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.avatarView, consultant == null ? null : consultant.image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, consultant == null ? null : consultant.nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, consultant == null ? null : consultant.companyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
