/*
 * Holds the VIP purchase screen's agreement checkbox, back image, agreement row, agreement text
 * and submit button. It also holds a bindable view model field that the subclass assigns and reads
 * from when binding text. The constructor stores the views in the given order and leaves the root
 * and local-field count to ViewDataBinding.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_vip_buy that its screen reads.
 */
public abstract class HouseActivityVipBuyBinding extends ViewDataBinding {
    /**
     * Typed as CheckBox, so checked state can be read directly without a cast.
     */
    @NonNull
    public final android.widget.CheckBox cbAgreement;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llAgreement;

    @NonNull
    public final android.widget.TextView tvAgreement;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Protected so the subclass can both assign it in setViewModel and read its text holders in
     * executeBindings.
     */
    @Bindable
    protected com.torvanex.module_house.vip.HouseVipBuyMemberViewModel mViewModel;

    /**
     * The two TextView parameters are last and share a type, so their order must match bindings[4]
     * and bindings[5] in the subclass.
     */
    protected HouseActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox cbAgreement
            , android.widget.ImageView ivBack
            , android.widget.LinearLayout llAgreement
            , android.widget.TextView tvAgreement
            , android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.ivBack = ivBack;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.vip.HouseVipBuyMemberViewModel viewModel);
}
