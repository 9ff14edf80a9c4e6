/*
 * Declares the binding for one agent row of a company: an avatar ImageView and a name TextView,
 * plus a bindable HouseRealtorResponse that the abstract setRealtor writes and getRealtor returns
 * as last stored.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of an agent of a company.
 */
public abstract class HouseItemCompanyDetailAgentViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final android.widget.TextView nameText;

    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorResponse mRealtor;

    protected HouseItemCompanyDetailAgentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatarImage
            , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Whether setting this refreshes the views is up to the concrete binding; this class only
     * holds the field.
     */
    public abstract void setRealtor(@Nullable com.torvanex.module_house.bean.HouseRealtorResponse realtor);

    @Nullable
    public com.torvanex.module_house.bean.HouseRealtorResponse getRealtor() {
        return mRealtor;
    }
}
