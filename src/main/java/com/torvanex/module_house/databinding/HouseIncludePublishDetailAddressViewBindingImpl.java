package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BindingVariables;
import com.torvanex.module_house.R;

/**
 * Binding for house_include_publish_detail_address_view: address follows the edit text both ways; the other setters show their value at once.
 */
public class HouseIncludePublishDetailAddressViewBindingImpl extends HouseIncludePublishDetailAddressViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_publish_detail_address, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private androidx.databinding.InverseBindingListener mAddressEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            setAddress(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit));
        }
    };

    public HouseIncludePublishDetailAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HouseIncludePublishDetailAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.address);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BindingVariables.address == variableId) {
            setAddress((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, mAddress);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, mAddressEditAttrChanged);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
