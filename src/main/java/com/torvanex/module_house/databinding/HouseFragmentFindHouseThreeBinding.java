/*
 * Holds the three choice sections of the third wizard page: area, label and config. Each section
 * has a title, a subtitle and a list view, and there is also a view model slot. The generated
 * subclass finds all nine views and passes them in. setViewModel, implemented in the subclass,
 * stores the view model in mViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the wizard page three: area, label and config choices with their titles.
 */
public abstract class HouseFragmentFindHouseThreeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView areaTitleText;

    @NonNull
    public final android.widget.TextView areaSubtitleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView areaRecyclerView;

    @NonNull
    public final android.widget.TextView labelTitleText;

    @NonNull
    public final android.widget.TextView labelSubtitleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labelRecyclerView;

    @NonNull
    public final android.widget.TextView configTitleText;

    @NonNull
    public final android.widget.TextView configSubtitleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView configRecyclerView;

    /**
     * Bindable, so setting it through setViewModel is announced under the subclass's variable id.
     */
    @Bindable
    protected com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel mViewModel;

    /**
     * Parameters arrive in section order (title, subtitle, list for area, then label, then
     * config), the same order as slots 1 to 9 in the subclass's binding array. Swapping two of
     * them would put a view in the wrong field, or fail the cast where the view types differ.
     */
    protected HouseFragmentFindHouseThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView areaTitleText
            , android.widget.TextView areaSubtitleText
            , androidx.recyclerview.widget.RecyclerView areaRecyclerView
            , android.widget.TextView labelTitleText
            , android.widget.TextView labelSubtitleText
            , androidx.recyclerview.widget.RecyclerView labelRecyclerView
            , android.widget.TextView configTitleText
            , android.widget.TextView configSubtitleText
            , androidx.recyclerview.widget.RecyclerView configRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaTitleText = areaTitleText;
        this.areaSubtitleText = areaSubtitleText;
        this.areaRecyclerView = areaRecyclerView;
        this.labelTitleText = labelTitleText;
        this.labelSubtitleText = labelSubtitleText;
        this.labelRecyclerView = labelRecyclerView;
        this.configTitleText = configTitleText;
        this.configSubtitleText = configSubtitleText;
        this.configRecyclerView = configRecyclerView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel);
}
