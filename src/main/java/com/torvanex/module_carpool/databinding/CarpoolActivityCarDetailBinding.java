/*
 * Holds the car detail screen's views under names describing their role, taking them from
 * constructor parameters named after the layout ids. Each kept field is assigned once from one
 * parameter, so the class has no behavior beyond this renaming.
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
 * Views of the car detail layout that CarpoolCarDetailActivity reads. Parameters arrive in the
 * order CarpoolActivityCarDetailBindingImpl passes them; the decorative icons and labels are
 * accepted but not kept.
 */
public abstract class CarpoolActivityCarDetailBinding extends ViewDataBinding {
    /**
     * Takes the bottomView argument, a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View contactRoot;
    @NonNull
    public final ImageView outStatusView;
    @NonNull
    public final LinearLayout loadSirView;
    /**
     * remarksView and pathwayView are both CarpoolDetailRemarkView and come from remark and
     * remarkLocation; swapping those two arguments compiles and puts each text in the other view.
     */
    @NonNull
    public final CarpoolDetailRemarkView remarksView;
    @NonNull
    public final CarpoolDetailRemarkView pathwayView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView carNumberText;
    /**
     * destinationText and departureText come from tvEndCity and tvStartCity only; the numbered
     * tvEndCity and tvStartCity variants are dropped.
     */
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView passengerLocationText;
    @NonNull
    public final TextView peopleCountsText;
    @NonNull
    public final TextView listHintView;
    @NonNull
    public final TextView departureText;
    @NonNull
    public final TextView showTimeText;
    /**
     * reportView and shareView are ImageViews even though their parameters carry a tv prefix.
     */
    @NonNull
    public final ImageView reportView;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final CarpoolDetailPeopleCardView driverView;

    /**
     * Thirty-one views follow _localFieldCount; imgCommonBack and tvCommonTitleText are among
     * those not kept, so the back image and title text are not reachable through this binding.
     */
    protected CarpoolActivityCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomView, ImageView carpoolImageview17, ImageView carpoolImageview18,
            ImageView carpoolImageview4, ImageView carpoolImageview5, ImageView carpoolImageview6,
            ImageView carpoolImageview7, View carpoolView7, ImageView imgCommonBack, ImageView imgOut,
            LinearLayout llContent, CarpoolDetailRemarkView remark, CarpoolDetailRemarkView remarkLocation,
            RecyclerView rvRecommendList, TextView tvCarBand, TextView tvCarNumber, TextView tvCommonTitleText,
            TextView tvEndCity, TextView tvEndCity0, TextView tvEndCity2, TextView tvLocation, TextView tvPeople,
            TextView tvRecommendTitle, TextView tvStartCity, TextView tvStartCity14, TextView tvStartCity18,
            TextView tvStartCity3, TextView tvTime, ImageView tvTitleReport, ImageView tvTitleShare,
            CarpoolDetailPeopleCardView userCard) {
        // Only the seventeen kept fields are assigned; the remaining arguments are used nowhere
        // else.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactRoot = bottomView;
        this.outStatusView = imgOut;
        this.loadSirView = llContent;
        this.remarksView = remark;
        this.pathwayView = remarkLocation;
        this.recyclerView = rvRecommendList;
        this.brandText = tvCarBand;
        this.carNumberText = tvCarNumber;
        this.destinationText = tvEndCity;
        this.passengerLocationText = tvLocation;
        this.peopleCountsText = tvPeople;
        this.listHintView = tvRecommendTitle;
        this.departureText = tvStartCity;
        this.showTimeText = tvTime;
        this.reportView = tvTitleReport;
        this.shareView = tvTitleShare;
        this.driverView = userCard;
    }
}
