package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a realtor with call and chat.
 */
public abstract class HouseItemHouseRealtorListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView callImage;

    @NonNull
    public final android.widget.ImageView imImage;

    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorResponse mRealtor;

    protected HouseItemHouseRealtorListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText
            , android.widget.ImageView callImage
            , android.widget.ImageView imImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.callImage = callImage;
        this.imImage = imImage;
    }

    public abstract void setRealtor(@Nullable com.torvanex.module_house.bean.HouseRealtorResponse realtor);

    @Nullable
    public com.torvanex.module_house.bean.HouseRealtorResponse getRealtor() {
        return mRealtor;
    }
}
