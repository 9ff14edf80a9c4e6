/*
 * Exposes the submit button and address text of the shop edit form as final fields, with the view
 * model slot that the subclass fills and binds.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_edit_or_add_shop that its screen reads.
 */
public abstract class HouseActivityEditOrAddShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.TextView tvAddress;

    @Bindable
    protected com.torvanex.module_house.mine.team.HouseEditOrAddShopViewModel mViewModel;

    protected HouseActivityEditOrAddShopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnSubmit
            , android.widget.TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvAddress = tvAddress;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseEditOrAddShopViewModel viewModel);
}
