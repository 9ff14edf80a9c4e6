/*
 * Holds the avatar, title and subtitle views of a realtor card together with the realtor bean. The
 * views are public so callers can reach them directly, while the subclass implements setRealtor to
 * fill them.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.bean.HouseRealtorResponse;

/**
 * Card of a realtor on the index page: avatar, name and company.
 */
public abstract class HouseItemIndexRealtorListViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected HouseRealtorResponse mRealtor;

    /**
     * Each view is stored once here and cannot be swapped later. The subclass passes them in
     * avatar, title, subtitle order.
     */
    protected HouseItemIndexRealtorListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setRealtor(@Nullable HouseRealtorResponse realtor);
}
