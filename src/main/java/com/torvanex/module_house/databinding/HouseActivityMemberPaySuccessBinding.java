/*
 * Exposes three TextViews of the purchase result layout plus a bindable MemberPaySuccessViewModel
 * slot that subclasses fill through setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the member purchase result: the note, home and order buttons.
 */
public abstract class HouseActivityMemberPaySuccessBinding extends ViewDataBinding {
    /**
     * The field named viewModel is a TextView, unrelated to the mViewModel model field below.
     */
    @NonNull
    public final android.widget.TextView viewModel;

    @NonNull
    public final android.widget.TextView goHome;

    @NonNull
    public final android.widget.TextView goOrder;

    @Bindable
    protected com.torvanex.module_house.vip.MemberPaySuccessViewModel mViewModel;

    protected HouseActivityMemberPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView viewModel
            , android.widget.TextView goHome
            , android.widget.TextView goOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
        this.goHome = goHome;
        this.goOrder = goOrder;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.vip.MemberPaySuccessViewModel viewModel);
}
