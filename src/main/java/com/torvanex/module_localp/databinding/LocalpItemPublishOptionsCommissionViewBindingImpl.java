/*
 * Binds one CommissionBean to two text views: its commission field goes into the inherited
 * commissionText and its realPrice field into the private priceText. setCommissionBean, also
 * reached through setVariable with the ITEM id, stores the bean, sets dirty bit 0 and requests a
 * rebind. executeBindings then copies both fields whenever any flag is set.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

public class LocalpItemPublishOptionsCommissionViewBindingImpl extends LocalpItemPublishOptionsCommissionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // commissionText is found by its id and placed in slot 1, while priceText has no entry
        // here and is located by its binding tag into slot 2.
        sViewsWithIds.put(R.id.tv_localp_options_commission, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView priceText;

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpItemPublishOptionsCommissionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the id-mapped commission view and the tagged price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LocalpItemPublishOptionsCommissionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // The view in slot 2 must be a TextView or this cast throws; setTag(null) then clears the
        // tag used to locate it.
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are set so the constructor's first pass fills both texts.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row's bean is accepted under the ITEM id, not a bean-specific id, so callers must
        // use ITEM to reach setCommissionBean.
        if (LocalpBindingIds.ITEM == variableId) {
            setCommissionBean((com.torvanex.module_localp.bean.CommissionBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommissionBean(@Nullable com.torvanex.module_localp.bean.CommissionBean commissionBean) {
        this.mCommissionBean = commissionBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_localp.bean.CommissionBean value = mCommissionBean;
        if (dirtyFlags != 0) {
            // A null bean passes null to both texts; otherwise both fields are copied as they are,
            // with no formatting applied here.
            TextViewBindingAdapter.setText(this.commissionText, value == null ? null : value.commission);
            TextViewBindingAdapter.setText(this.priceText, value == null ? null : value.realPrice);
        }
    }
}
