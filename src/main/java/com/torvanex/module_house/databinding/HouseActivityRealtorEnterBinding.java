/*
 * Declares the realtor entry form's views as public final fields, so screen code can reach each
 * one directly without searching the view tree. A subclass finds the views and passes them to the
 * protected constructor. The constructor first sets up ViewDataBinding with the root and local
 * field count, then stores each view once; no field is reassigned afterwards. Which views react to
 * view-model state is decided in the subclass, not here.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Realtor entry form.
 */
public abstract class HouseActivityRealtorEnterBinding extends ViewDataBinding {
    /**
     * A city pick that the subclass enables only while canEdit is true; when disabled it takes no
     * taps.
     */
    @NonNull
    public final android.widget.TextView tvSelectCity;

    /**
     * First of four text rows whose row and inner EditText are enabled or disabled together from
     * canEdit.
     */
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvCompanyName;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvPersonName;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider editRealtorTel;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvAddress;

    /**
     * executeBindings never changes this row's enabled state, unlike the four rows above it.
     */
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvCheckIdentity;

    /**
     * This and the next three image views share the canEdit rule with the city pick.
     */
    @NonNull
    public final android.widget.ImageView ivAddRealtorLogo;

    @NonNull
    public final android.widget.ImageView ivClearRealtorLogo;

    @NonNull
    public final android.widget.ImageView ivAddRealtorLicense;

    @NonNull
    public final android.widget.ImageView ivClearRealtorLicense;

    /**
     * No binding touches this view; its content comes from whatever code sets it.
     */
    @NonNull
    public final android.widget.TextView realtorTip;

    /**
     * Its text follows submitText, and it stops being clickable while isReviewing is true.
     */
    @NonNull
    public final android.widget.TextView btnDoPublish;

    protected HouseActivityRealtorEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvSelectCity
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvCompanyName
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvPersonName
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider editRealtorTel
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvAddress
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider cvCheckIdentity
            , android.widget.ImageView ivAddRealtorLogo
            , android.widget.ImageView ivClearRealtorLogo
            , android.widget.ImageView ivAddRealtorLicense
            , android.widget.ImageView ivClearRealtorLicense
            , android.widget.TextView realtorTip
            , android.widget.TextView btnDoPublish) {
        // _localFieldCount is the number of observable slots the subclass watches, three for this
        // form.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectCity = tvSelectCity;
        this.cvCompanyName = cvCompanyName;
        this.cvPersonName = cvPersonName;
        this.editRealtorTel = editRealtorTel;
        this.cvAddress = cvAddress;
        this.cvCheckIdentity = cvCheckIdentity;
        this.ivAddRealtorLogo = ivAddRealtorLogo;
        this.ivClearRealtorLogo = ivClearRealtorLogo;
        this.ivAddRealtorLicense = ivAddRealtorLicense;
        this.ivClearRealtorLicense = ivClearRealtorLicense;
        this.realtorTip = realtorTip;
        this.btnDoPublish = btnDoPublish;
    }
}
