/*
 * Shows a shop's name and position in a dialog row. setShop, or setVariable with BR.data, stores
 * the HouseShopBean, sets bit 0x1, notifies listeners of BR.data and requests a rebind.
 * executeBindings then takes and clears the dirty flags under the lock and writes shopName and
 * position. The constructor's invalidateAll sets bit 0x2, so the first pass runs even with no shop
 * set.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_staff_shop_view: the views found by id, and Shop shown in them.
 */
public class HouseItemStaffShopViewBindingImpl extends HouseItemStaffShopViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_name_view, 1);
        // Three slots: 0 is the root layout, and 1 and 2 hold the name and position views found by
        // id, which are passed to the base constructor in that order.
        sViewsWithIds.put(R.id.position_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemStaffShopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HouseItemStaffShopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // Only BR.data maps to setShop; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setShop((com.torvanex.module_house.bean.HouseShopBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShop(@Nullable com.torvanex.module_house.bean.HouseShopBean shop) {
        this.mShop = shop;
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
        // The snapshot-and-clear under the lock lets a setShop from another thread either join
        // this pass or keep its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.bean.HouseShopBean shop = mShop;
        // Any set bit redraws both views; with a null shop, both texts are set to null.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, shop == null ? null : shop.shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, shop == null ? null : shop.position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
