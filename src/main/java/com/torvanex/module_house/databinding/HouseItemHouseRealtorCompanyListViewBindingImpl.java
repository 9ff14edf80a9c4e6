/*
 * Shows a company bean in a row of a logo and four texts: name, companyPosition, agentCount and
 * houseCount. sViewsWithIds is empty, so all six views are found by their binding tags, kept in
 * private fields and have their tags cleared. setRealtorCompany, or setVariable with BR.data,
 * stores the bean and sets bit 0x1. executeBindings then reads the bean once and writes all five
 * views together, so a null bean clears every text and passes null to the logo loader.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_house_realtor_company_list_view: the views found by id, and RealtorCompany shown in them.
 */
public class HouseItemHouseRealtorCompanyListViewBindingImpl extends HouseItemHouseRealtorCompanyListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HouseItemHouseRealtorCompanyListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0 and the five bound views at 1 to 5, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HouseItemHouseRealtorCompanyListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first pass runs,
        // even if no company is ever set.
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
            // Any nonzero flag counts as pending, including the 0x2 set in the constructor. The
            // lock keeps this read consistent with the setters and executeBindings.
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
            setRealtorCompany((com.torvanex.module_house.bean.HouseRealtorCompanyResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRealtorCompany(@Nullable com.torvanex.module_house.bean.HouseRealtorCompanyResponse realtorCompany) {
        // The bean is stored before the flag is set under the lock. A pass that sees bit 0x1 after
        // taking the same lock therefore also sees this bean.
        this.mRealtorCompany = realtorCompany;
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
        // mRealtorCompany is read once after the flags are taken, so one pass fills all five views
        // from the same bean.
        com.torvanex.module_house.bean.HouseRealtorCompanyResponse company = mRealtorCompany;
        // Example: constructed (0x2), then setRealtorCompany (0x3). The mask is nonzero and all
        // five views are written, then the flags drop to 0 until the next setter or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // the list's model has added the units to the counts and put region and address in companyPosition
            com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.mboundView1, company == null ? null : company.logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, company == null ? null : company.companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, company == null ? null : company.companyPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, company == null ? null : company.agentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, company == null ? null : company.houseCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
