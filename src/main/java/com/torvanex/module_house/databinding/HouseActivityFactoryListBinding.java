/*
 * Keeps the factory list screen's views in public final fields, each set once by the protected
 * constructor, so callers reach widgets directly instead of looking them up by id. A concrete
 * subclass finds the views, casts each one and passes them to the constructor in the same order as
 * the fields. The view model sits in a protected @Bindable field and changes only through the
 * abstract setViewModel. Each implementation of setViewModel marks the binding dirty and schedules
 * a rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the factory list: fast search by kind, source pick, filter bar, list and mask.
 */
public abstract class HouseActivityFactoryListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView layoutSearch;

    @NonNull
    public final android.widget.LinearLayout layoutSource;

    @NonNull
    public final android.widget.TextView tvSource;

    @NonNull
    public final android.widget.RadioGroup rgFastSearch;

    @NonNull
    public final android.widget.RadioButton rbAll;

    @NonNull
    public final android.widget.RadioButton rbPlant;

    @NonNull
    public final android.widget.RadioButton rbWarehouse;

    @NonNull
    public final android.widget.RadioButton rbCarport;

    @NonNull
    public final android.widget.RadioButton rbLand;

    @NonNull
    public final android.widget.LinearLayout layoutFilter;

    @NonNull
    public final android.widget.CheckBox cbArea;

    @NonNull
    public final android.widget.CheckBox cbType;

    @NonNull
    public final android.widget.CheckBox cbPrice;

    @NonNull
    public final android.widget.CheckBox cbIdentity;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View viewMask;

    @Bindable
    protected com.torvanex.module_house.sublist.factoryhouse.HouseFactoryListViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding. _localFieldCount sizes the table
     * of observable values the binding may watch, and the shown subclass passes 0. The remaining
     * arguments must already be cast to the field types and must come in field order.
     */
    protected HouseActivityFactoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.TextView layoutSearch
            , android.widget.LinearLayout layoutSource
            , android.widget.TextView tvSource
            , android.widget.RadioGroup rgFastSearch
            , android.widget.RadioButton rbAll
            , android.widget.RadioButton rbPlant
            , android.widget.RadioButton rbWarehouse
            , android.widget.RadioButton rbCarport
            , android.widget.RadioButton rbLand
            , android.widget.LinearLayout layoutFilter
            , android.widget.CheckBox cbArea
            , android.widget.CheckBox cbType
            , android.widget.CheckBox cbPrice
            , android.widget.CheckBox cbIdentity
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.view.View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutSearch = layoutSearch;
        this.layoutSource = layoutSource;
        this.tvSource = tvSource;
        this.rgFastSearch = rgFastSearch;
        this.rbAll = rbAll;
        this.rbPlant = rbPlant;
        this.rbWarehouse = rbWarehouse;
        this.rbCarport = rbCarport;
        this.rbLand = rbLand;
        this.layoutFilter = layoutFilter;
        this.cbArea = cbArea;
        this.cbType = cbType;
        this.cbPrice = cbPrice;
        this.cbIdentity = cbIdentity;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.viewMask = viewMask;
    }

    /**
     * Null is allowed. The shown implementation stores the value in mViewModel, sets a dirty bit
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.sublist.factoryhouse.HouseFactoryListViewModel viewModel);
}
