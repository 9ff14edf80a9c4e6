/*
 * Exposes the shop picker button of the staff edit form and the view model slot that the
 * subclass's setViewModel fills.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_edit_staff_info that its screen reads.
 */
public abstract class HouseActivityEditStaffInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSelectShop;

    @Bindable
    protected com.torvanex.module_house.mine.team.HouseEditUserStaffInfoViewModel mViewModel;

    protected HouseActivityEditStaffInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnSelectShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectShop = btnSelectShop;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseEditUserStaffInfoViewModel viewModel);
}
