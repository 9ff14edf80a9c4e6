/*
 * Holds the resold list screen's views as public final fields for the code that drives its source
 * pick, filters and list. The constructor passes the root and local field count to
 * ViewDataBinding, then stores each view once. Unlike the rent list binding, it declares neither a
 * view model setter nor a bindable field, so nothing in it binds state to these views.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the resold list: source pick, the area/price/type/more filter bar, the list and its mask.
 */
public abstract class HouseActivityResoldHouseListBinding extends ViewDataBinding {
    /**
     * An ImageView here, whereas the rent list's back control is a RelativeLayout.
     */
    @NonNull
    public final android.widget.ImageView backView;

    @NonNull
    public final android.widget.TextView searchView;

    /**
     * A LinearLayout container; sourceTextView below is the TextView reached separately.
     */
    @NonNull
    public final android.widget.LinearLayout sourceSelectView;

    @NonNull
    public final android.widget.TextView sourceTextView;

    /**
     * The source RadioGroup, with rbAll, rbOwner and rbRealtor held as separate fields.
     */
    @NonNull
    public final android.widget.RadioGroup sourceRadioGroup;

    @NonNull
    public final android.widget.RadioButton rbAll;

    @NonNull
    public final android.widget.RadioButton rbOwner;

    @NonNull
    public final android.widget.RadioButton rbRealtor;

    @NonNull
    public final android.widget.LinearLayout filterBar;

    /**
     * This and the next two filters are CheckBoxes, each with its own checked state.
     */
    @NonNull
    public final android.widget.CheckBox areaFilter;

    @NonNull
    public final android.widget.CheckBox priceFilter;

    @NonNull
    public final android.widget.CheckBox typeFilter;

    @NonNull
    public final android.widget.TextView moreFilterView;

    /**
     * The refresh container, held alongside recyclerView, which is its own field.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A plain View, so callers can only use View methods on it.
     */
    @NonNull
    public final android.view.View maskView;

    protected HouseActivityResoldHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backView
            , android.widget.TextView searchView
            , android.widget.LinearLayout sourceSelectView
            , android.widget.TextView sourceTextView
            , android.widget.RadioGroup sourceRadioGroup
            , android.widget.RadioButton rbAll
            , android.widget.RadioButton rbOwner
            , android.widget.RadioButton rbRealtor
            , android.widget.LinearLayout filterBar
            , android.widget.CheckBox areaFilter
            , android.widget.CheckBox priceFilter
            , android.widget.CheckBox typeFilter
            , android.widget.TextView moreFilterView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.view.View maskView) {
        // The base class must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.searchView = searchView;
        this.sourceSelectView = sourceSelectView;
        this.sourceTextView = sourceTextView;
        this.sourceRadioGroup = sourceRadioGroup;
        this.rbAll = rbAll;
        this.rbOwner = rbOwner;
        this.rbRealtor = rbRealtor;
        this.filterBar = filterBar;
        this.areaFilter = areaFilter;
        this.priceFilter = priceFilter;
        this.typeFilter = typeFilter;
        this.moreFilterView = moreFilterView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.maskView = maskView;
    }
}
