/*
 * Declares the binding for one consultant row: avatar, name and company views kept as public final
 * fields in constructor order, and a bindable HouseNewDetailConsultantBean written through the
 * abstract setConsultant.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a consultant on the new-house detail page.
 */
public abstract class HouseItemDetailRealtorListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView companyView;

    @Bindable
    protected com.torvanex.module_house.bean.HouseNewDetailConsultantBean mConsultant;

    /**
     * The two TextViews share a type, so swapping name and company in a caller would compile and
     * show each in the other's place.
     */
    protected HouseItemDetailRealtorListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatarView
            , android.widget.TextView nameView
            , android.widget.TextView companyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.companyView = companyView;
    }

    public abstract void setConsultant(@Nullable com.torvanex.module_house.bean.HouseNewDetailConsultantBean consultant);
}
