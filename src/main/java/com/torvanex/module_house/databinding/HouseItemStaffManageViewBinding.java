/*
 * Declares the base for a staff-management row: it holds a HouseStaffManageBean in a protected
 * bindable field and leaves setStaff to the subclass, which stores the bean and schedules a
 * redraw.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a team member with its actions.
 */
public abstract class HouseItemStaffManageViewBinding extends ViewDataBinding {
    @Bindable
    protected com.torvanex.module_house.bean.HouseStaffManageBean mStaff;

    protected HouseItemStaffManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStaff(@Nullable com.torvanex.module_house.bean.HouseStaffManageBean staff);
}
