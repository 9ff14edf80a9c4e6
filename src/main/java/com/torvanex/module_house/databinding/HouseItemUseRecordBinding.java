/*
 * Declares the base for a use-record row: ten views handed in by the subclass constructor and kept
 * in public final fields, and a HouseUseRecordItemViewModel in a bindable field. setViewModel is
 * left to the subclass, and callers reach the views straight through the fields.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a pack use record: its title, subtitle and three values with their labels.
 */
public abstract class HouseItemUseRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;

    /**
     * Labels and values alternate in declaration order: labelOneText with primaryText,
     * labelTwoText with secondaryText, and labelThreeText with tertiaryText.
     */
    @NonNull
    public final android.widget.TextView labelOneText;

    @NonNull
    public final android.widget.TextView primaryText;

    @NonNull
    public final android.widget.TextView labelTwoText;

    @NonNull
    public final android.widget.TextView secondaryText;

    @NonNull
    public final android.widget.TextView labelThreeText;

    @NonNull
    public final android.widget.TextView tertiaryText;

    /**
     * Typed as a plain View, so only View methods such as setVisibility apply to it without a
     * cast.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView subTitleText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Protected and never written by this class, so it stays null until a subclass or a class in
     * this package sets it.
     */
    @Bindable
    protected com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel mViewModel;

    protected HouseItemUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView labelOneText
            , android.widget.TextView primaryText
            , android.widget.TextView labelTwoText
            , android.widget.TextView secondaryText
            , android.widget.TextView labelThreeText
            , android.widget.TextView tertiaryText
            , android.view.View divider
            , android.widget.TextView subTitleText
            , android.widget.TextView titleText) {
        // The super call must come first; each view is then stored once, and the final fields stay
        // fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelOneText = labelOneText;
        this.primaryText = primaryText;
        this.labelTwoText = labelTwoText;
        this.secondaryText = secondaryText;
        this.labelThreeText = labelThreeText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel viewModel);
}
