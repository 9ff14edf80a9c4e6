package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Smart refresh of a listing: listing, start time and interval.
 */
public abstract class HouseActivityUseMindRefreshBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout selectHouseLayout;

    @NonNull
    public final android.view.View selectHouseDivider;

    @NonNull
    public final android.widget.LinearLayout startTimeLayout;

    @NonNull
    public final android.widget.TextView startTimeText;

    @NonNull
    public final android.widget.LinearLayout intervalLayout;

    @NonNull
    public final android.widget.TextView intervalText;

    @NonNull
    public final android.widget.TextView submitButton;

    protected HouseActivityUseMindRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout selectHouseLayout
            , android.view.View selectHouseDivider
            , android.widget.LinearLayout startTimeLayout
            , android.widget.TextView startTimeText
            , android.widget.LinearLayout intervalLayout
            , android.widget.TextView intervalText
            , android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectHouseLayout = selectHouseLayout;
        this.selectHouseDivider = selectHouseDivider;
        this.startTimeLayout = startTimeLayout;
        this.startTimeText = startTimeText;
        this.intervalLayout = intervalLayout;
        this.intervalText = intervalText;
        this.submitButton = submitButton;
    }
}
