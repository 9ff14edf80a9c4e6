/*
 * Holds the twenty views of the shop list screen as public final fields, each assigned once in the
 * constructor. They are a back image, search and source views, a HorizontalScrollView, a radio
 * group and six radio buttons, a filter LinearLayout with four check boxes, a SmartRefreshLayout,
 * a RecyclerView and a mask view. It also declares a bindable HouseShopListViewModel, which
 * subclasses store through setViewModel; dirty tracking and rebinding belong to the base
 * ViewDataBinding.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shop list: fast search by kind, source pick, filter bar, list and mask.
 */
public abstract class HouseActivityShopListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView llSearch;

    @NonNull
    public final android.widget.LinearLayout llSource;

    @NonNull
    public final android.widget.TextView tvSource;

    @NonNull
    public final android.widget.HorizontalScrollView hsvFastSearch;

    /**
     * The group and its buttons are separate fields, so a caller can read the check state from one
     * button or from the whole group.
     */
    @NonNull
    public final android.widget.RadioGroup rgFastSearch;

    @NonNull
    public final android.widget.RadioButton rbAll;

    @NonNull
    public final android.widget.RadioButton rbRentShop;

    @NonNull
    public final android.widget.RadioButton rbBuyShop;

    @NonNull
    public final android.widget.RadioButton rbRentOffices;

    @NonNull
    public final android.widget.RadioButton rbBuyOffices;

    @NonNull
    public final android.widget.RadioButton rbTransfer;

    @NonNull
    public final android.widget.LinearLayout llFilter;

    /**
     * The four check boxes share one type; which filter each stands for comes only from the
     * constructor argument stored in it.
     */
    @NonNull
    public final android.widget.CheckBox cbRegion;

    @NonNull
    public final android.widget.CheckBox cbArea;

    @NonNull
    public final android.widget.CheckBox cbShopType;

    @NonNull
    public final android.widget.CheckBox cbIdentity;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View viewMask;

    @Bindable
    protected com.torvanex.module_house.sublist.shophouse.HouseShopListViewModel mViewModel;

    /**
     * Arguments must arrive in exactly this order. Six RadioButtons, four CheckBoxes, two
     * LinearLayouts and two TextViews share types, so a swapped pair would still compile but would
     * store the wrong view in a field.
     */
    protected HouseActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.TextView llSearch
            , android.widget.LinearLayout llSource
            , android.widget.TextView tvSource
            , android.widget.HorizontalScrollView hsvFastSearch
            , android.widget.RadioGroup rgFastSearch
            , android.widget.RadioButton rbAll
            , android.widget.RadioButton rbRentShop
            , android.widget.RadioButton rbBuyShop
            , android.widget.RadioButton rbRentOffices
            , android.widget.RadioButton rbBuyOffices
            , android.widget.RadioButton rbTransfer
            , android.widget.LinearLayout llFilter
            , android.widget.CheckBox cbRegion
            , android.widget.CheckBox cbArea
            , android.widget.CheckBox cbShopType
            , android.widget.CheckBox cbIdentity
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.view.View viewMask) {
        // The base class takes the binding component, root and local field count before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llSearch = llSearch;
        this.llSource = llSource;
        this.tvSource = tvSource;
        this.hsvFastSearch = hsvFastSearch;
        this.rgFastSearch = rgFastSearch;
        this.rbAll = rbAll;
        this.rbRentShop = rbRentShop;
        this.rbBuyShop = rbBuyShop;
        this.rbRentOffices = rbRentOffices;
        this.rbBuyOffices = rbBuyOffices;
        this.rbTransfer = rbTransfer;
        this.llFilter = llFilter;
        this.cbRegion = cbRegion;
        this.cbArea = cbArea;
        this.cbShopType = cbShopType;
        this.cbIdentity = cbIdentity;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.viewMask = viewMask;
    }

    /**
     * Takes the model, or null as the annotation allows; each subclass decides how it reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.sublist.shophouse.HouseShopListViewModel viewModel);
}
