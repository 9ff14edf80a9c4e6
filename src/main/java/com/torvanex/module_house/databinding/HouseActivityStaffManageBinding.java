/*
 * Declares the staff management screen's add-member view, radio group, two radio buttons and
 * recycler view as final fields, plus the HouseStaffManageViewModel that the subclass stores. The
 * subclass supplies the views from its bindings array in this constructor's parameter order.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_staff_manage that its screen reads.
 */
public abstract class HouseActivityStaffManageBinding extends ViewDataBinding {
    /**
     * A plain View, so its concrete class is whatever the layout uses.
     */
    @NonNull
    public final android.view.View addMember;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton rbChecked;

    @NonNull
    public final android.widget.RadioButton rbNoCheck;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected com.torvanex.module_house.mine.team.HouseStaffManageViewModel mViewModel;

    protected HouseActivityStaffManageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View addMember
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton rbChecked
            , android.widget.RadioButton rbNoCheck
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMember = addMember;
        this.radioGroup = radioGroup;
        this.rbChecked = rbChecked;
        this.rbNoCheck = rbNoCheck;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented to store the model and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseStaffManageViewModel viewModel);
}
