/*
 * Shows a company bean on an agency card: a logo, the company name and houseCount. The three views
 * have ids, so sViewsWithIds maps them to slots 1 to 3, and the constructor passes them to the
 * parent's public fields. setCompany, or setVariable with BR.data, stores the bean, sets bit 0x1
 * and requests a rebind. executeBindings reads mCompany once and writes all three views, passing
 * null to each when the bean is null.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_index_realtor_company_list_view: the views found by id, and Company shown in them.
 */
public class HouseItemIndexRealtorCompanyListViewBindingImpl extends HouseItemIndexRealtorCompanyListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the bindings[1] to bindings[3] casts in the constructor;
        // slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.logo_view, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.count_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemIndexRealtorCompanyListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseItemIndexRealtorCompanyListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only BR.data maps to setCompany; any other id returns false and leaves the bean as it
        // was.
        if (BR.data == variableId) {
            setCompany((com.torvanex.module_house.bean.HouseRealtorCompanyResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompany(@Nullable com.torvanex.module_house.bean.HouseRealtorCompanyResponse company) {
        this.mCompany = company;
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
        com.torvanex.module_house.bean.HouseRealtorCompanyResponse company = mCompany;
        // Any nonzero flag rewrites all three views. After construction the flags can only be 0x1,
        // 0x2 or 0x3 when nonzero.
        if (dirtyFlags != 0) {
            com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.logoView, company == null ? null : company.logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, company == null ? null : company.companyName);
            // countView receives houseCount; no other count is written on this card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, company == null ? null : company.houseCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
