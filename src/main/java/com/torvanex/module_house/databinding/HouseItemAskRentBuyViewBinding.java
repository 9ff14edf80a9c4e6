/*
 * Declares the binding for one row of the ask-rent/buy list. The constructor takes the eight views
 * in a fixed order after the component, root and local field count it passes up to
 * ViewDataBinding, and keeps them as public final fields. The row's bean lives in the bindable
 * item field and is written only through the abstract setItem.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.bean.HouseAskRentBuyListBean;

/**
 * Row of an ask-rent/buy message: avatar, title, nickname, price, description, space, the call
 * icon shown once the number is bought, and the call button.
 */
public abstract class HouseItemAskRentBuyViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView spaceView;

    @NonNull
    public final ImageView callButton;

    @NonNull
    public final ImageView callImageView;

    @Bindable
    protected HouseAskRentBuyListBean item;

    /**
     * Argument order must match the concrete binding's call; swapping two ImageViews or two
     * TextViews would compile yet wire the wrong view to a field.
     */
    protected HouseItemAskRentBuyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headerImageView, TextView titleView, TextView nickNameView, TextView priceView,
            TextView descriptionView, TextView spaceView, ImageView callButton, ImageView callImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImageView = headerImageView;
        this.titleView = titleView;
        this.nickNameView = nickNameView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.spaceView = spaceView;
        this.callButton = callButton;
        this.callImageView = callImageView;
    }

    public abstract void setItem(@Nullable HouseAskRentBuyListBean item);
}
