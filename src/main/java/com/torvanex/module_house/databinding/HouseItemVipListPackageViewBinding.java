/*
 * Declares the base for a member-package card: fourteen views, passed in by the subclass
 * constructor and kept in public final fields, and a HousePackBean in a bindable field. The base
 * stores nothing else and never writes the bean. setPackBean is left to the subclass, and callers
 * reach the views straight through the fields.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Card of a member package: its privileges with their counts and the price.
 */
public abstract class HouseItemVipListPackageViewBinding extends ViewDataBinding {
    /**
     * The only container among the fields; every other field is an ImageView or a TextView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    /**
     * recommendIcon has no count view of its own, unlike the five icons that follow it.
     */
    @NonNull
    public final android.widget.ImageView recommendIcon;

    /**
     * refreshIcon, customerIcon, publishIcon, urgentIcon and ebeiIcon each have a count view with
     * the same prefix further down, from refreshCountView to ebeiCountView.
     */
    @NonNull
    public final android.widget.ImageView refreshIcon;

    @NonNull
    public final android.widget.ImageView customerIcon;

    @NonNull
    public final android.widget.ImageView publishIcon;

    @NonNull
    public final android.widget.ImageView urgentIcon;

    @NonNull
    public final android.widget.ImageView ebeiIcon;

    @NonNull
    public final android.widget.TextView refreshCountView;

    @NonNull
    public final android.widget.TextView customerCountView;

    @NonNull
    public final android.widget.TextView publishCountView;

    @NonNull
    public final android.widget.TextView urgentCountView;

    @NonNull
    public final android.widget.TextView ebeiCountView;

    @NonNull
    public final android.widget.TextView packItemPriceView;

    @NonNull
    public final android.widget.TextView tagText;

    /**
     * Named packBean, with no m prefix, and protected: it stays null until a subclass or a class
     * in this package writes it.
     */
    @Bindable
    protected com.torvanex.library_common.bean.HousePackBean packBean;

    protected HouseItemVipListPackageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout itemLayout
            , android.widget.ImageView recommendIcon
            , android.widget.ImageView refreshIcon
            , android.widget.ImageView customerIcon
            , android.widget.ImageView publishIcon
            , android.widget.ImageView urgentIcon
            , android.widget.ImageView ebeiIcon
            , android.widget.TextView refreshCountView
            , android.widget.TextView customerCountView
            , android.widget.TextView publishCountView
            , android.widget.TextView urgentCountView
            , android.widget.TextView ebeiCountView
            , android.widget.TextView packItemPriceView
            , android.widget.TextView tagText) {
        // The super call must come first; each view is then stored once, in argument order, and
        // the final fields never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.recommendIcon = recommendIcon;
        this.refreshIcon = refreshIcon;
        this.customerIcon = customerIcon;
        this.publishIcon = publishIcon;
        this.urgentIcon = urgentIcon;
        this.ebeiIcon = ebeiIcon;
        this.refreshCountView = refreshCountView;
        this.customerCountView = customerCountView;
        this.publishCountView = publishCountView;
        this.urgentCountView = urgentCountView;
        this.ebeiCountView = ebeiCountView;
        this.packItemPriceView = packItemPriceView;
        this.tagText = tagText;
    }

    public abstract void setPackBean(@Nullable com.torvanex.library_common.bean.HousePackBean packBean);
}
