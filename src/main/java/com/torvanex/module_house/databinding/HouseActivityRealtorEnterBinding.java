package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_realtor_enter that its screen reads.
 */
public abstract class HouseActivityRealtorEnterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDoPublish;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemView cvAddress;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemView cvCheckIdentity;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemView cvCompanyName;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemView cvPersonName;

    @NonNull
    public final android.widget.EditText editRealtorTel;

    @NonNull
    public final android.widget.ImageView ivAddRealtorLicense;

    @NonNull
    public final android.widget.ImageView ivAddRealtorLogo;

    @NonNull
    public final android.widget.ImageView ivClearRealtorLicense;

    @NonNull
    public final android.widget.ImageView ivClearRealtorLogo;

    @NonNull
    public final android.view.View realtorTip;

    @NonNull
    public final android.widget.TextView tvSelectCity;

    @Bindable
    protected com.torvanex.module_house.mine.RealtorEnterViewModel mViewModel;

    protected HouseActivityRealtorEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnDoPublish
            , com.torvanex.library_common.widget.PublishCommonItemView cvAddress
            , com.torvanex.library_common.widget.PublishCommonItemView cvCheckIdentity
            , com.torvanex.library_common.widget.PublishCommonItemView cvCompanyName
            , com.torvanex.library_common.widget.PublishCommonItemView cvPersonName
            , android.widget.EditText editRealtorTel
            , android.widget.ImageView ivAddRealtorLicense
            , android.widget.ImageView ivAddRealtorLogo
            , android.widget.ImageView ivClearRealtorLicense
            , android.widget.ImageView ivClearRealtorLogo
            , android.view.View realtorTip
            , android.widget.TextView tvSelectCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoPublish = btnDoPublish;
        this.cvAddress = cvAddress;
        this.cvCheckIdentity = cvCheckIdentity;
        this.cvCompanyName = cvCompanyName;
        this.cvPersonName = cvPersonName;
        this.editRealtorTel = editRealtorTel;
        this.ivAddRealtorLicense = ivAddRealtorLicense;
        this.ivAddRealtorLogo = ivAddRealtorLogo;
        this.ivClearRealtorLicense = ivClearRealtorLicense;
        this.ivClearRealtorLogo = ivClearRealtorLogo;
        this.realtorTip = realtorTip;
        this.tvSelectCity = tvSelectCity;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.RealtorEnterViewModel viewModel);
}
