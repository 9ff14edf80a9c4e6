package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Member package paid: message and the two ways on.
 */
public abstract class HouseActivityMemberPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView viewModel;

    @NonNull
    public final android.widget.TextView goHome;

    @NonNull
    public final android.widget.TextView goOrder;

    protected HouseActivityMemberPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView viewModel
            , android.widget.TextView goHome
            , android.widget.TextView goOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
        this.goHome = goHome;
        this.goOrder = goOrder;
    }
}
