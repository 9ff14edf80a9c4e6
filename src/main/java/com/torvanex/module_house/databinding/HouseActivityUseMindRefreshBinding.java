/*
 * Holds typed references to the seven id-bearing views of the mind-refresh screen, plus a view
 * model slot that a subclass fills through setViewModel. The constructor only stores the views it
 * is handed, so the caller decides which view lands in which field. The ViewDataBinding base keeps
 * the root view and the local-field count.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_use_mind_refresh that its screen reads.
 */
public abstract class HouseActivityUseMindRefreshBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout intervalLayout;

    @NonNull
    public final android.widget.TextView intervalText;

    @NonNull
    public final android.view.View selectHouseDivider;

    @NonNull
    public final android.widget.LinearLayout selectHouseLayout;

    @NonNull
    public final android.widget.LinearLayout startTimeLayout;

    @NonNull
    public final android.widget.TextView startTimeText;

    @NonNull
    public final android.widget.TextView submitButton;

    /**
     * Protected so the implementing subclass can assign it. Marked bindable so that
     * notifyPropertyChanged(BR.viewModel) reports changes to this property.
     */
    @Bindable
    protected com.torvanex.module_house.usepack.HouseUseMindRefreshViewModel mViewModel;

    /**
     * Parameter order must match the casts the subclass makes. Three LinearLayouts and three
     * TextViews share types, so swapping two of them would still compile but bind the wrong views.
     */
    protected HouseActivityUseMindRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout intervalLayout
            , android.widget.TextView intervalText
            , android.view.View selectHouseDivider
            , android.widget.LinearLayout selectHouseLayout
            , android.widget.LinearLayout startTimeLayout
            , android.widget.TextView startTimeText
            , android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intervalLayout = intervalLayout;
        this.intervalText = intervalText;
        this.selectHouseDivider = selectHouseDivider;
        this.selectHouseLayout = selectHouseLayout;
        this.startTimeLayout = startTimeLayout;
        this.startTimeText = startTimeText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.usepack.HouseUseMindRefreshViewModel viewModel);
}
