package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_member_pay_success that its screen reads.
 */
public abstract class HouseActivityMemberPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View goHome;

    @NonNull
    public final android.view.View goOrder;

    @Bindable
    protected com.torvanex.module_house.vip.MemberPaySuccessViewModel mViewModel;

    protected HouseActivityMemberPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View goHome
            , android.view.View goOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goHome = goHome;
        this.goOrder = goOrder;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.vip.MemberPaySuccessViewModel viewModel);
}
