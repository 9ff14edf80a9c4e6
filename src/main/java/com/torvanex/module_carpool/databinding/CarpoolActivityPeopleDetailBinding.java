/*
 * Holds the passenger detail screen's views under role names, each assigned once from the
 * constructor parameter named after its layout id. Unlike the car detail binding it keeps a single
 * remark view and adds getOffText, taken from tvDownLocation.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.module_carpool.detail.view.CarpoolDetailPeopleCardView;
import com.torvanex.module_carpool.detail.view.CarpoolDetailRemarkView;

/**
 * Views of the passenger detail layout that CarpoolPeopleDetailActivity reads. Parameters arrive
 * in the order CarpoolActivityPeopleDetailBindingImpl passes them; the decorative icons and labels
 * are accepted but not kept.
 */
public abstract class CarpoolActivityPeopleDetailBinding extends ViewDataBinding {
    @NonNull
    public final View bottomBar;
    /**
     * Takes imgOut, the same layout id the car detail binding keeps as outStatusView.
     */
    @NonNull
    public final ImageView invalidMark;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CarpoolDetailRemarkView remarksView;
    @NonNull
    public final RecyclerView recommendList;
    /**
     * getOffText, passengerLocationText, destinationText and departureText are all TextViews from
     * tvDownLocation, tvLocation, tvEndCity and tvStartCity; a swapped argument compiles and shows
     * the wrong place.
     */
    @NonNull
    public final TextView getOffText;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView passengerLocationText;
    @NonNull
    public final TextView peopleCountText;
    @NonNull
    public final TextView recommendTitle;
    @NonNull
    public final TextView departureText;
    @NonNull
    public final TextView timeText;
    /**
     * ImageViews despite the tv prefix of tvTitleReport and tvTitleShare.
     */
    @NonNull
    public final ImageView reportButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final CarpoolDetailPeopleCardView userInfoView;

    /**
     * Twenty-seven views follow _localFieldCount and fifteen are kept; imgCommonBack and
     * tvCommonTitleText are not, so they are not reachable through this binding.
     */
    protected CarpoolActivityPeopleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomView, ImageView carpoolImageview10, ImageView carpoolImageview22,
            ImageView carpoolImageview23, ImageView carpoolImageview8, ImageView carpoolImageview9,
            View carpoolView8, ImageView imgCommonBack, ImageView imgOut, LinearLayout llContent,
            CarpoolDetailRemarkView remark, RecyclerView rvRecommendList, TextView tvCommonTitleText,
            TextView tvDownLocation, TextView tvEndCity, TextView tvEndCity7, TextView tvLocation,
            TextView tvNumber, TextView tvRecommendTitle, TextView tvStartCity, TextView tvStartCity3,
            TextView tvStartCity31, TextView tvStartCity33, TextView tvTime, ImageView tvTitleReport,
            ImageView tvTitleShare, CarpoolDetailPeopleCardView userCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomView;
        this.invalidMark = imgOut;
        this.contentLayout = llContent;
        this.remarksView = remark;
        this.recommendList = rvRecommendList;
        this.getOffText = tvDownLocation;
        this.destinationText = tvEndCity;
        this.passengerLocationText = tvLocation;
        // The parameter here is tvNumber, while the car detail binding takes its count from
        // tvPeople.
        this.peopleCountText = tvNumber;
        this.recommendTitle = tvRecommendTitle;
        this.departureText = tvStartCity;
        this.timeText = tvTime;
        this.reportButton = tvTitleReport;
        this.shareButton = tvTitleShare;
        this.userInfoView = userCard;
    }
}
