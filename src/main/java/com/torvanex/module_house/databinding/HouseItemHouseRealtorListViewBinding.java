/*
 * Holds the three views of a realtor row that code outside the binding can read, plus the realtor
 * bean. The subclass finds the views, passes them up through the constructor and implements
 * setRealtor.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a realtor: avatar, name and company, with call and chat icons.
 */
public abstract class HouseItemHouseRealtorListViewBinding extends ViewDataBinding {
    /**
     * Public and final, set once by the constructor. The subclass later loads the avatar into this
     * same view.
     */
    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView companyView;

    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorResponse mRealtor;

    /**
     * The views are taken in avatar, name, company order. The subclass passes bindings[1] to
     * bindings[3] in that order, so reordering either side mixes up the fields.
     */
    protected HouseItemHouseRealtorListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatarView
            , android.widget.TextView nameView
            , android.widget.TextView companyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.companyView = companyView;
    }

    public abstract void setRealtor(@Nullable com.torvanex.module_house.bean.HouseRealtorResponse realtor);
}
