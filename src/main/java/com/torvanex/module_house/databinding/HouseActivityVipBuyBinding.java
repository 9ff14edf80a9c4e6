package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Buy a member package: agreement and submit.
 */
public abstract class HouseActivityVipBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llAgreement;

    @NonNull
    public final android.widget.CheckBox cbAgreement;

    @NonNull
    public final android.widget.TextView tvAgreement;

    @NonNull
    public final android.widget.TextView tvSubmit;

    protected HouseActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.LinearLayout llAgreement
            , android.widget.CheckBox cbAgreement
            , android.widget.TextView tvAgreement
            , android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llAgreement = llAgreement;
        this.cbAgreement = cbAgreement;
        this.tvAgreement = tvAgreement;
        this.tvSubmit = tvSubmit;
    }
}
