package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a staff member with its actions.
 */
public abstract class HouseItemStaffManageViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView goShopImage;

    @NonNull
    public final android.widget.ImageView callImage;

    @NonNull
    public final android.widget.ImageView moreImage;

    @NonNull
    public final android.widget.TextView agreeText;

    @NonNull
    public final android.widget.TextView rejectText;

    @Bindable
    protected com.torvanex.module_house.bean.HouseStaffManageBean mStaff;

    protected HouseItemStaffManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText
            , android.widget.ImageView goShopImage
            , android.widget.ImageView callImage
            , android.widget.ImageView moreImage
            , android.widget.TextView agreeText
            , android.widget.TextView rejectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.goShopImage = goShopImage;
        this.callImage = callImage;
        this.moreImage = moreImage;
        this.agreeText = agreeText;
        this.rejectText = rejectText;
    }

    public abstract void setStaff(@Nullable com.torvanex.module_house.bean.HouseStaffManageBean staff);

    @Nullable
    public com.torvanex.module_house.bean.HouseStaffManageBean getStaff() {
        return mStaff;
    }
}
