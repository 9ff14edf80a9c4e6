/*
 * Keeps the wizard screen's widgets in public final fields, each assigned once by the protected
 * constructor. A protected @Bindable field holds the HelpUserFindHouseViewModel, which subclasses
 * replace through the abstract setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the find-house wizard: title, back, the three pages and next.
 */
public abstract class HouseActivityHelpUserFindHouseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final android.widget.Button nextButton;

    @Bindable
    protected com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel mViewModel;

    /**
     * The subclass passes the views already cast, in field order. _localFieldCount sizes how many
     * LiveData or observable values the binding can register; the shown subclass passes 2.
     */
    protected HouseActivityHelpUserFindHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backButton
            , android.widget.TextView titleText
            , androidx.viewpager.widget.ViewPager viewPager
            , android.widget.Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
    }

    /**
     * Null is accepted. The shown implementation stores the value, sets a dirty bit and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel);
}
