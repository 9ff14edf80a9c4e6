/*
 * Holds the views of the VIP layout and its bindable HouseVipViewModel for the screen that
 * inflates it. A subclass passes each view to the constructor, which stores it in a public final
 * field so callers reach it without findViewById. Each field is marked @NonNull. The view model is
 * kept in a protected field that only the subclass's setViewModel writes. This class reads no view
 * model data and updates no view itself.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the VIP page: the member card with its counts, the guide entries, the privileges and the open-membership button.
 */
public abstract class HouseFragmentVipBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContent;

    @NonNull
    public final android.widget.LinearLayout layoutGuide;

    /**
     * A ConstraintLayout Guideline draws nothing; it only gives other children of the same
     * ConstraintLayout a line to constrain against.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final android.widget.ImageView iconCenter;

    @NonNull
    public final android.widget.TextView guideText;

    @NonNull
    public final android.widget.ImageView iconExtra;

    @NonNull
    public final android.widget.TextView guideText2;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * A plain View, so only its size and background can show; nothing in this class sets either.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.ImageView iconLeft;

    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final android.widget.ImageView iconRight;

    @NonNull
    public final android.widget.ImageView topCardImage;

    @NonNull
    public final android.widget.LinearLayout layoutTop;

    @NonNull
    public final android.widget.LinearLayout layoutMiddle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeSecond;

    @NonNull
    public final android.widget.LinearLayout layoutBottom;

    @NonNull
    public final android.widget.LinearLayout layoutFooter;

    /**
     * NestedScrollView, like ScrollView, takes a single direct child and scrolls it, and it can
     * also take part in nested scrolling with a parent.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.RelativeLayout relativeFirst;

    @NonNull
    public final android.widget.RelativeLayout titleLayout;

    @NonNull
    public final android.widget.TextView textTwo;

    @NonNull
    public final android.widget.TextView textFour;

    @NonNull
    public final android.widget.TextView textThree;

    /**
     * One of eight MyCollectCheckBox fields, checkBoxOne to checkBoxEight; they are declared in
     * the same order as the constructor parameters, with textOne falling between checkBoxFive and
     * checkBoxSix.
     */
    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxOne;

    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxTwo;

    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxThree;

    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxFour;

    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxFive;

    /**
     * textOne to textEight are eight TextViews spread through the field list, not declared
     * together, so search by name rather than by position.
     */
    @NonNull
    public final android.widget.TextView textOne;

    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxSix;

    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxSeven;

    @NonNull
    public final com.torvanex.library_common.widget.MyCollectCheckBox checkBoxEight;

    @NonNull
    public final android.widget.TextView textFive;

    /**
     * A second plain View, separate from divider; both are typed View and not a widget subclass.
     */
    @NonNull
    public final android.view.View separator;

    @NonNull
    public final android.widget.TextView textSix;

    @NonNull
    public final android.widget.TextView textSeven;

    @NonNull
    public final android.widget.TextView textEight;

    /**
     * This and the five TextViews after it, refreshText, shopText, teamText, urgentText and
     * userShopText, are the last fields the constructor receives.
     */
    @NonNull
    public final android.widget.TextView realtorMarkText;

    @NonNull
    public final android.widget.TextView refreshText;

    @NonNull
    public final android.widget.TextView shopText;

    @NonNull
    public final android.widget.TextView teamText;

    @NonNull
    public final android.widget.TextView urgentText;

    @NonNull
    public final android.widget.TextView userShopText;

    @Bindable
    protected com.torvanex.module_house.vip.HouseVipViewModel viewModel;

    /**
     * Parameter order is the contract with the subclass, which casts its bindings array entries in
     * this same order. Swapping two parameters of the same type, such as two TextViews, still
     * compiles but gives each field the other's view. _localFieldCount tells ViewDataBinding how
     * many observable fields to track.
     */
    protected HouseFragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
            , androidx.constraintlayout.widget.ConstraintLayout constraintContent
            , android.widget.LinearLayout layoutGuide
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.ImageView iconCenter
            , android.widget.TextView guideText
            , android.widget.ImageView iconExtra
            , android.widget.TextView guideText2
            , android.widget.TextView titleText
            , android.view.View divider
            , android.widget.ImageView iconLeft
            , android.widget.ImageView avatarImage
            , android.widget.ImageView iconRight
            , android.widget.ImageView topCardImage
            , android.widget.LinearLayout layoutTop
            , android.widget.LinearLayout layoutMiddle
            , androidx.constraintlayout.widget.ConstraintLayout relativeSecond
            , android.widget.LinearLayout layoutBottom
            , android.widget.LinearLayout layoutFooter
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.RelativeLayout relativeFirst
            , android.widget.RelativeLayout titleLayout
            , android.widget.TextView textTwo
            , android.widget.TextView textFour
            , android.widget.TextView textThree
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxOne
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxTwo
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxThree
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxFour
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxFive
            , android.widget.TextView textOne
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxSix
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxSeven
            , com.torvanex.library_common.widget.MyCollectCheckBox checkBoxEight
            , android.widget.TextView textFive
            , android.view.View separator
            , android.widget.TextView textSix
            , android.widget.TextView textSeven
            , android.widget.TextView textEight
            , android.widget.TextView realtorMarkText
            , android.widget.TextView refreshText
            , android.widget.TextView shopText
            , android.widget.TextView teamText
            , android.widget.TextView urgentText
            , android.widget.TextView userShopText) {
        // The super call must come first in Java. Each final field must then be assigned exactly
        // once before the constructor ends, or the class does not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.constraintContent = constraintContent;
        this.layoutGuide = layoutGuide;
        this.guideline = guideline;
        this.iconCenter = iconCenter;
        this.guideText = guideText;
        this.iconExtra = iconExtra;
        this.guideText2 = guideText2;
        this.titleText = titleText;
        this.divider = divider;
        this.iconLeft = iconLeft;
        this.avatarImage = avatarImage;
        this.iconRight = iconRight;
        this.topCardImage = topCardImage;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.relativeSecond = relativeSecond;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.scrollView = scrollView;
        this.relativeFirst = relativeFirst;
        this.titleLayout = titleLayout;
        this.textTwo = textTwo;
        this.textFour = textFour;
        this.textThree = textThree;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.textOne = textOne;
        this.checkBoxSix = checkBoxSix;
        this.checkBoxSeven = checkBoxSeven;
        this.checkBoxEight = checkBoxEight;
        this.textFive = textFive;
        this.separator = separator;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.realtorMarkText = realtorMarkText;
        this.refreshText = refreshText;
        this.shopText = shopText;
        this.teamText = teamText;
        this.urgentText = urgentText;
        this.userShopText = userShopText;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.vip.HouseVipViewModel viewModel);
}
