package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.R;

/**
 * Binding for house_activity_realtor_enter: the views found by id.
 */
public class HouseActivityRealtorEnterBindingImpl extends HouseActivityRealtorEnterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_city, 1);
        sViewsWithIds.put(R.id.cv_company_name, 2);
        sViewsWithIds.put(R.id.cv_person_name, 3);
        sViewsWithIds.put(R.id.edit_realtor_tel, 4);
        sViewsWithIds.put(R.id.cv_address, 5);
        sViewsWithIds.put(R.id.cv_check_identity, 6);
        sViewsWithIds.put(R.id.iv_add_realtor_logo, 7);
        sViewsWithIds.put(R.id.iv_clear_realtor_logo, 8);
        sViewsWithIds.put(R.id.iv_add_realtor_license, 9);
        sViewsWithIds.put(R.id.iv_clear_realtor_license, 10);
        sViewsWithIds.put(R.id.tv_realtor_tip, 11);
        sViewsWithIds.put(R.id.btn_do_publish, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityRealtorEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HouseActivityRealtorEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[2]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[3]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[4]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[5]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
