/*
 * Holds typed references to the index page views: a SmartRefreshLayout around an AppBarLayout with
 * a collapsing toolbar, two title containers, a search text, the resold and rent-out tab texts
 * with their indicator background, and a ViewPager for the pages. The included top view is kept as
 * its own binding rather than a raw view, so its contents are reached through that object.
 * Subclasses resolve every view and pass them to the constructor, which only stores them.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the (legacy) index page: the collapsing header with its two titles, the resold/rent tabs, and the pages.
 */
public abstract class HouseFragmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.RelativeLayout topTitle;

    @NonNull
    public final android.widget.LinearLayout normalTitle;

    @NonNull
    public final android.widget.TextView searchWorkTop;

    @NonNull
    public final android.widget.TextView resoldText;

    @NonNull
    public final android.widget.TextView rentOutText;

    /**
     * Typed only as android.view.View, so just View methods apply without a cast.
     */
    @NonNull
    public final android.view.View indicatorBg;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * This is a nested binding for the included top-view layout. The concrete binding registers it
     * as contained so that its rebinds follow this binding's rebinds.
     */
    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludeMainFragmentTopViewBinding topView;

    protected HouseFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.RelativeLayout topTitle
            , android.widget.LinearLayout normalTitle
            , android.widget.TextView searchWorkTop
            , android.widget.TextView resoldText
            , android.widget.TextView rentOutText
            , android.view.View indicatorBg
            , androidx.viewpager.widget.ViewPager viewPager
            , com.torvanex.module_house.databinding.HouseIncludeMainFragmentTopViewBinding topView) {
        // The base class sizes its observer tracking from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.topTitle = topTitle;
        this.normalTitle = normalTitle;
        this.searchWorkTop = searchWorkTop;
        this.resoldText = resoldText;
        this.rentOutText = rentOutText;
        this.indicatorBg = indicatorBg;
        this.viewPager = viewPager;
        this.topView = topView;
    }
}
