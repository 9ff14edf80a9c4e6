/*
 * Holds the twelve views of the new-house detail page as public final fields, set once by a
 * subclass constructor, together with a @Bindable NewHouseDetailViewModel slot that the subclass
 * fills through setViewModel. Callers reach this module's banner, floor list, map and title
 * widgets directly through these fields. The model is stored here, but this class declares no
 * getter for it.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_house.detailact.NewHouseDetailViewModel;
import com.torvanex.module_house.widget.detailview.HouseDetailBannerView;
import com.torvanex.module_house.widget.detailview.HouseDetailMapView;
import com.torvanex.module_house.widget.detailview.NewHouseDetailTitleView;
import com.torvanex.module_house.widget.detailview.NewHouseFloorListView;

/**
 * Views of the new-house detail page: gallery, title, floor plans, consultants, map, the
 * recommendations and the share-poster button, under the content layout the loading states wrap.
 */
public abstract class HouseActivityNewDetailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox expandButton;

    @NonNull
    public final HouseDetailBannerView bannerView;

    @NonNull
    public final NewHouseFloorListView floorListView;

    @NonNull
    public final HouseDetailMapView mapView;

    @NonNull
    public final NewHouseDetailTitleView titleView;

    /**
     * Typed as an ImageView, so callers must use it as such rather than as a ViewGroup.
     */
    @NonNull
    public final ImageView shareLayout;

    @NonNull
    public final LinearLayout loadSirView;

    @NonNull
    public final LinearLayout recommendLayout;

    /**
     * realtorList and recommendList share the RecyclerView type, as do loadSirView and
     * recommendLayout as LinearLayout, so only the constructor's parameter order keeps each pair
     * apart.
     */
    @NonNull
    public final RecyclerView realtorList;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView recommendMore;

    /**
     * Stored by the subclass's setViewModel; with no getter here, other code reaches the model
     * only through the subclass.
     */
    @Bindable
    protected NewHouseDetailViewModel mViewModel;

    /**
     * Assigns each parameter to the field of the same name in one pass, so the twelve views must
     * arrive in exactly this order.
     */
    protected HouseActivityNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox expandButton, HouseDetailBannerView bannerView, NewHouseFloorListView floorListView,
            HouseDetailMapView mapView, NewHouseDetailTitleView titleView, ImageView shareLayout,
            LinearLayout loadSirView, LinearLayout recommendLayout, RecyclerView realtorList,
            RecyclerView recommendList, NestedScrollView scrollView, TextView recommendMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandButton = expandButton;
        this.bannerView = bannerView;
        this.floorListView = floorListView;
        this.mapView = mapView;
        this.titleView = titleView;
        this.shareLayout = shareLayout;
        this.loadSirView = loadSirView;
        this.recommendLayout = recommendLayout;
        this.realtorList = realtorList;
        this.recommendList = recommendList;
        this.scrollView = scrollView;
        this.recommendMore = recommendMore;
    }

    public abstract void setViewModel(@Nullable NewHouseDetailViewModel viewModel);
}
