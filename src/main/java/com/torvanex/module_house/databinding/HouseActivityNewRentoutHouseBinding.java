/*
 * Holds the views of the rent-out publish form as public final fields and a @Bindable
 * NewPublishRentOutHouseViewModel slot, with a getter for the model and an abstract setter for
 * subclasses. The constructor takes 26 views, five of them the child bindings of included layouts,
 * and stores each in its own field. Six further fields are filled from the same parameters, so
 * some views are reachable under two names. A change made through one name shows under the other,
 * since both fields hold the same object.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Rent-out publish form. The form screen reads its items under the names of the original view ids, the Impl under descriptive ones.
 */
public abstract class HouseActivityNewRentoutHouseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSubmitPublish;

    /**
     * Typed as a CheckBox although it shares the bidTenholeSingleLineView prefix with the
     * PublishCommonItemViewNoDivider aliases; it has its own parameter and no alias.
     */
    @NonNull
    public final android.widget.CheckBox bidTenholeSingleLineView6;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout housePictureLine;

    /**
     * An ExpandLayout, the other number in the series that is its own parameter rather than an
     * alias.
     */
    @NonNull
    public final com.torvanex.library_common.widget.ExpandLayout bidTenholeSingleLineView7;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Included-layout bindings: views inside the auth code, description, nickname, phone and title
     * blocks are reached through these, for example via phoneInclude, not as fields of this class.
     */
    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding authCodeInclude;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding descriptionInclude;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding nicknameInclude;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding phoneInclude;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding titleInclude;

    @NonNull
    public final android.widget.ImageView newRentoutImg;

    @NonNull
    public final android.widget.LinearLayout houseDecorationLine;

    /**
     * Typed as a LinearLayout, so treat it as a container.
     */
    @NonNull
    public final android.widget.LinearLayout tvHouseFloor;

    @NonNull
    public final android.widget.LinearLayout houseFaceingLine;

    /**
     * The five PublishCommonItemViewNoDivider fields, unsuffixed and 1 to 4, each also appear
     * under a bidTenholeSingleLineView name assigned in the constructor.
     */
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider1;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider2;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider3;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider4;

    /**
     * Two tag grids: newRentoutPeizhi is the config grid type and newRentoutBiaoqian the plain tag
     * grid type.
     */
    @NonNull
    public final com.torvanex.library_common.widget.taggridview.PublishHouseConfigTagGridView newRentoutPeizhi;

    @NonNull
    public final com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView newRentoutBiaoqian;

    @NonNull
    public final android.widget.TextView tvPriceHint;

    @NonNull
    public final android.widget.TextView tvRentoutHouseAreaHint;

    @NonNull
    public final android.widget.TextView tvRentoutHouseAddressHint;

    @NonNull
    public final android.widget.TextView tvTextDesc;

    /**
     * Bindable model slot, set through setViewModel in a subclass and read by getViewModel; it is
     * null until something assigns it.
     */
    @Bindable
    protected com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseViewModel mViewModel;

    /**
     * Same object as tvSubmitPublish, because the constructor stores that one parameter in both
     * fields.
     */
    @NonNull
    public final android.widget.TextView btnDoPublish;

    /**
     * Aliases with shifted numbers: View5 holds the unsuffixed item, View1 holds item 1, View3
     * item 2, View4 item 3 and View2 item 4.
     */
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider bidTenholeSingleLineView5;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider bidTenholeSingleLineView1;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider bidTenholeSingleLineView3;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider bidTenholeSingleLineView4;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider bidTenholeSingleLineView2;

    /**
     * Parameter order must match the subclass call exactly; many neighbours share a type, such as
     * the five PublishCommonItemViewNoDivider items and the four trailing TextViews, so a swap
     * compiles but binds the wrong view.
     */
    protected HouseActivityNewRentoutHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvSubmitPublish
            , android.widget.CheckBox bidTenholeSingleLineView6
            , androidx.constraintlayout.widget.ConstraintLayout housePictureLine
            , com.torvanex.library_common.widget.ExpandLayout bidTenholeSingleLineView7
            , android.widget.FrameLayout rootLayout
            , android.widget.TextView tvTime
            , com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding authCodeInclude
            , com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding descriptionInclude
            , com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding nicknameInclude
            , com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding phoneInclude
            , com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding titleInclude
            , android.widget.ImageView newRentoutImg
            , android.widget.LinearLayout houseDecorationLine
            , android.widget.LinearLayout tvHouseFloor
            , android.widget.LinearLayout houseFaceingLine
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider1
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider2
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider3
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider publishCommonItemViewNoDivider4
            , com.torvanex.library_common.widget.taggridview.PublishHouseConfigTagGridView newRentoutPeizhi
            , com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView newRentoutBiaoqian
            , android.widget.TextView tvPriceHint
            , android.widget.TextView tvRentoutHouseAreaHint
            , android.widget.TextView tvRentoutHouseAddressHint
            , android.widget.TextView tvTextDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        // The alias assignments come first, but order does not matter since each reads only its
        // parameter; every final field must still be assigned exactly once or the class does not
        // compile.
        this.btnDoPublish = tvSubmitPublish;
        this.bidTenholeSingleLineView5 = publishCommonItemViewNoDivider;
        this.bidTenholeSingleLineView1 = publishCommonItemViewNoDivider1;
        // bidTenholeSingleLineView3 takes the second numbered item, so calling setVisibility on
        // bidTenholeSingleLineView3 changes publishCommonItemViewNoDivider2 as well.
        this.bidTenholeSingleLineView3 = publishCommonItemViewNoDivider2;
        this.bidTenholeSingleLineView4 = publishCommonItemViewNoDivider3;
        this.bidTenholeSingleLineView2 = publishCommonItemViewNoDivider4;
        this.tvSubmitPublish = tvSubmitPublish;
        this.bidTenholeSingleLineView6 = bidTenholeSingleLineView6;
        this.housePictureLine = housePictureLine;
        this.bidTenholeSingleLineView7 = bidTenholeSingleLineView7;
        this.rootLayout = rootLayout;
        this.tvTime = tvTime;
        this.authCodeInclude = authCodeInclude;
        this.descriptionInclude = descriptionInclude;
        this.nicknameInclude = nicknameInclude;
        this.phoneInclude = phoneInclude;
        this.titleInclude = titleInclude;
        this.newRentoutImg = newRentoutImg;
        this.houseDecorationLine = houseDecorationLine;
        this.tvHouseFloor = tvHouseFloor;
        this.houseFaceingLine = houseFaceingLine;
        this.publishCommonItemViewNoDivider = publishCommonItemViewNoDivider;
        this.publishCommonItemViewNoDivider1 = publishCommonItemViewNoDivider1;
        this.publishCommonItemViewNoDivider2 = publishCommonItemViewNoDivider2;
        this.publishCommonItemViewNoDivider3 = publishCommonItemViewNoDivider3;
        this.publishCommonItemViewNoDivider4 = publishCommonItemViewNoDivider4;
        this.newRentoutPeizhi = newRentoutPeizhi;
        this.newRentoutBiaoqian = newRentoutBiaoqian;
        this.tvPriceHint = tvPriceHint;
        this.tvRentoutHouseAreaHint = tvRentoutHouseAreaHint;
        this.tvRentoutHouseAddressHint = tvRentoutHouseAddressHint;
        this.tvTextDesc = tvTextDesc;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseViewModel viewModel);

    /**
     * Returns whatever was last stored in mViewModel, or null if nothing assigned it.
     */
    @Nullable
    public com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseViewModel getViewModel() {
        return mViewModel;
    }
}
