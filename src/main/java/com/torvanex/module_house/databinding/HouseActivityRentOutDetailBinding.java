/*
 * Declares the view handles that rent-out detail screen code uses: the included bottom-bar
 * binding, the publisher card, the share-poster image, the content and recommendation containers,
 * the recommendation list and two text links. The subclass passes every mapped view in a fixed
 * parameter order, but only these eight are stored. The banner, title, basic-info, config,
 * community, map, expandable-text and scroll views arrive as arguments and get no field.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.widget.ExpandableTextView;
import com.torvanex.module_house.widget.detailview.HouseDetailBannerView;
import com.torvanex.module_house.widget.detailview.HouseDetailCommonTitleView;
import com.torvanex.module_house.widget.detailview.HouseDetailCommunityInfoView;
import com.torvanex.module_house.widget.detailview.HouseDetailMapView;
import com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView;
import com.torvanex.module_house.widget.detailview.RentOutDetailConifgView;
import com.torvanex.module_house.widget.detailview.RentOutHouseDetailBasicInfoView;

public abstract class HouseActivityRentOutDetailBinding extends ViewDataBinding {
    @NonNull
    public final HouseIncludeDetailBottomViewBinding bottomView;

    @NonNull
    public final HouseDetailPublisherCardView publisherView;

    @NonNull
    public final ImageView sharePosterView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final TextView goResoldView;

    @NonNull
    public final TextView moreRecommendView;

    protected HouseActivityRentOutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableTextView itemInfoView,
            HouseDetailBannerView bannerView,
            HouseDetailCommonTitleView commonTitleView,
            HouseDetailCommunityInfoView communityInfoView,
            HouseIncludeDetailBottomViewBinding bottomView,
            HouseDetailMapView mapView,
            HouseDetailPublisherCardView publisherView,
            RentOutHouseDetailBasicInfoView basicInfoView,
            RentOutDetailConifgView configView,
            ImageView sharePosterView, LinearLayout content, LinearLayout recomment,
            RecyclerView recommendList, NestedScrollView svHome,
            TextView goResoldView, TextView moreRecommendView) {
        // The base class is initialised with the observed-field count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // bottomView is a nested binding rather than a view. The subclass registers it as
        // contained and forwards invalidation, pending checks, execution and lifecycle owner to
        // it.
        this.bottomView = bottomView;
        this.publisherView = publisherView;
        this.sharePosterView = sharePosterView;
        // Parameter names differ from the fields: content is stored as contentLayout and recomment
        // as recommendLayout, so callers must use the field names.
        this.contentLayout = content;
        this.recommendLayout = recomment;
        this.recommendList = recommendList;
        this.goResoldView = goResoldView;
        this.moreRecommendView = moreRecommendView;
    }
}
