package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Staff of the company: checked and waiting tabs, the list and the add button.
 */
public abstract class HouseActivityStaffManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton rbChecked;

    @NonNull
    public final android.widget.RadioButton rbNoCheck;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView addMember;

    protected HouseActivityStaffManageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton rbChecked
            , android.widget.RadioButton rbNoCheck
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView addMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rbChecked = rbChecked;
        this.rbNoCheck = rbNoCheck;
        this.recyclerView = recyclerView;
        this.addMember = addMember;
    }
}
