/*
 * Gives the house-publish screen typed access to its five ConstraintLayout sections, so screen
 * code can reach them without looking them up by id. The class is abstract: a concrete subclass
 * finds the views in the inflated layout and passes them up through the protected constructor,
 * which copies each layout into a final public field.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HouseActivityPublishBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout publishAskBuyLayout;

    @NonNull
    public final ConstraintLayout publishFactoryLayout;

    @NonNull
    public final ConstraintLayout publishRentoutLayout;

    @NonNull
    public final ConstraintLayout publishResoldLayout;

    @NonNull
    public final ConstraintLayout publishShopLayout;

    /**
     * The arguments are matched by position. A subclass must pass the five layouts in the order
     * ask-buy, factory, rent-out, resold, shop. Swapping two of them still compiles, because they
     * share a type, but each field would then point at the wrong section.
     */
    protected HouseActivityPublishBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout publishAskBuyLayout,
            ConstraintLayout publishFactoryLayout,
            ConstraintLayout publishRentoutLayout,
            ConstraintLayout publishResoldLayout,
            ConstraintLayout publishShopLayout,
            ImageView houseImageView12,
            ImageView ivAddImg,
            ImageView ivHousePublishBuyIcon,
            ImageView ivHousePublishFactoryIcon,
            ImageView ivHousePublishRentoutIcon,
            ImageView ivHousePublishShopIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.publishAskBuyLayout = publishAskBuyLayout;
        this.publishFactoryLayout = publishFactoryLayout;
        this.publishRentoutLayout = publishRentoutLayout;
        this.publishResoldLayout = publishResoldLayout;
        this.publishShopLayout = publishShopLayout;
    }
}
