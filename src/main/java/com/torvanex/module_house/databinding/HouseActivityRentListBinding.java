/*
 * Holds the rent list screen's views as public final fields. They include CheckBox filters,
 * RadioButtons and a RadioGroup for the source, a SmartRefreshLayout and RecyclerView for the
 * list, a GifImageView and a mask view. The constructor stores each one once, after
 * ViewDataBinding is set up. setModel is abstract and takes a HouseRentListViewModel; the subclass
 * decides what it binds.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvanex.module_house.sublist.renthouse.HouseRentListViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * Views of the rent list: back, search and source pick, the area/price/type/more filter bar, the
 * source radio group, the list and the mask under the filter popups.
 */
public abstract class HouseActivityRentListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;

    /**
     * This and the next two filters are CheckBoxes, so each keeps its own checked state,
     * independent of the others.
     */
    @NonNull
    public final CheckBox cbArea;

    @NonNull
    public final CheckBox cbType;

    @NonNull
    public final CheckBox cbPrice;

    /**
     * A GifImageView from the droidsonroids gif library rather than a plain ImageView.
     */
    @NonNull
    public final GifImageView gifView;

    @NonNull
    public final RelativeLayout llSearch;

    @NonNull
    public final LinearLayout llFilterBar;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbOwner;

    @NonNull
    public final RadioButton rbRealtor;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgSource;

    /**
     * Typed as a RelativeLayout, not an ImageView, so it can only be used as a layout.
     */
    @NonNull
    public final RelativeLayout ivBack;

    /**
     * A RelativeLayout, while tvSource below is the TextView inside this screen's source pick.
     */
    @NonNull
    public final RelativeLayout llSource;

    @NonNull
    public final RecyclerView rvHouseList;

    @NonNull
    public final TextView tvSource;

    /**
     * A plain View, so callers can only use View methods on it, such as visibility and click
     * handling.
     */
    @NonNull
    public final View viewMask;

    protected HouseActivityRentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMore, CheckBox cbArea, CheckBox cbType, CheckBox cbPrice, GifImageView gifView,
            RelativeLayout llSearch, LinearLayout llFilterBar, RadioButton rbAll, RadioButton rbOwner,
            RadioButton rbRealtor, SmartRefreshLayout refreshLayout, RadioGroup rgSource,
            RelativeLayout ivBack, RelativeLayout llSource, RecyclerView rvHouseList, TextView tvSource,
            View viewMask) {
        // The base class must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.cbArea = cbArea;
        this.cbType = cbType;
        this.cbPrice = cbPrice;
        this.gifView = gifView;
        this.llSearch = llSearch;
        this.llFilterBar = llFilterBar;
        this.rbAll = rbAll;
        this.rbOwner = rbOwner;
        this.rbRealtor = rbRealtor;
        this.refreshLayout = refreshLayout;
        this.rgSource = rgSource;
        this.ivBack = ivBack;
        this.llSource = llSource;
        this.rvHouseList = rvHouseList;
        this.tvSource = tvSource;
        this.viewMask = viewMask;
    }

    /**
     * The setter is named setModel, not setViewModel, so callers must use this name. Null is
     * allowed by the annotation.
     */
    public abstract void setModel(@Nullable HouseRentListViewModel model);
}
