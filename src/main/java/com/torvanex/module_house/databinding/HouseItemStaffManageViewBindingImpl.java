/*
 * Fills a staff row from a HouseStaffManageBean: the name, telephone and shop text, and the
 * visibility of the agree and reject views. setStaff, or setVariable with BR.data, stores the
 * bean, sets dirty bit 0x1, notifies BR.data listeners and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock and writes every view from the stored bean. The
 * constructor's invalidateAll sets bit 0x2, so a pass runs even if no bean has been set; with a
 * null bean it blanks the texts and hides both actions.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_staff_manage_view: the member's name, telephone and shop (or join label), and
 * 同意/拒绝 only on a row that awaits approval.
 */
public class HouseItemStaffManageViewBindingImpl extends HouseItemStaffManageViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_staff_manage_agree, 4);
        // mapBindings fills six slots: 0 is the root, 1 to 3 are the name, phone and shop text
        // views, and 4 and 5 are the agree and reject views from this id table.
        sViewsWithIds.put(R.id.tv_item_staff_manage_reject, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView shopText;
    @NonNull
    private final android.view.View agreeView;
    @NonNull
    private final android.view.View rejectView;

    public HouseItemStaffManageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HouseItemStaffManageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views filled in from the layout's binding tags; the two
        // action views, placed by id, keep theirs.
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.shopText = (android.widget.TextView) bindings[3];
        this.shopText.setTag(null);
        this.agreeView = (android.view.View) bindings[4];
        this.rejectView = (android.view.View) bindings[5];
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
        if (BR.data == variableId) {
            setStaff((com.torvanex.module_house.bean.HouseStaffManageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStaff(@Nullable com.torvanex.module_house.bean.HouseStaffManageBean staff) {
        this.mStaff = staff;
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
        com.torvanex.module_house.bean.HouseStaffManageBean staff = mStaff;
        // Mask 0x3 spans the bean bit and the invalidate-all bit, so either a new staff bean or
        // invalidateAll rewrites all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            // the name the member gave, else their nickname
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, staff == null ? null
                    : android.text.TextUtils.isEmpty(staff.name) ? staff.nickName : staff.name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, staff == null ? null : staff.telephone);
            // With no houseCount, only the shop name shows. Otherwise the count is appended right
            // after the name, so shop East with a houseCount of 3 reads East3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, staff == null ? null
                    : staff.houseCount == null ? staff.shopName : staff.shopName + staff.houseCount);
            // One value drives both actions: VISIBLE only for a non-null bean whose isChecked is
            // false, and GONE for a checked member or a null bean.
            int awaiting = staff != null && !staff.isChecked ? View.VISIBLE : View.GONE;
            this.agreeView.setVisibility(awaiting);
            this.rejectView.setVisibility(awaiting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
