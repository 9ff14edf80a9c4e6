package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BindingVariables;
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
        sViewsWithIds.put(R.id.btn_do_publish, 1);
        sViewsWithIds.put(R.id.cv_address, 2);
        sViewsWithIds.put(R.id.cv_check_identity, 3);
        sViewsWithIds.put(R.id.cv_company_name, 4);
        sViewsWithIds.put(R.id.cv_person_name, 5);
        sViewsWithIds.put(R.id.edit_realtor_tel, 6);
        sViewsWithIds.put(R.id.iv_add_realtor_license, 7);
        sViewsWithIds.put(R.id.iv_add_realtor_logo, 8);
        sViewsWithIds.put(R.id.iv_clear_realtor_license, 9);
        sViewsWithIds.put(R.id.iv_clear_realtor_logo, 10);
        sViewsWithIds.put(R.id.realtor_tip, 11);
        sViewsWithIds.put(R.id.tv_select_city, 12);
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
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[2]
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[3]
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[4]
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.RealtorEnterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.RealtorEnterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
