/*
 * Gives a screen direct access to the views of the resold-house publish form. These cover an image
 * area, an expandable section with its toggle, seven detail lines, five hint items, a house-type
 * tag grid, cost and house text views, and the bindings of five included layouts. The constructor
 * receives thirty-three arguments, twenty-eight views and five included bindings, and stores each
 * in its descriptive field. It then stores twenty of them again in the short-named fields, so both
 * names reach one object. A NewPublishResoldHouseViewModel sits in a bindable field whose setter,
 * setModel, the subclass supplies.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the resold publish form. The screen reads them under the one-letter names its fields carry (a_4 to x and F), declared after the constructor arguments.
 */
public abstract class HouseNewActivityResoldHouseBinding extends ViewDataBinding {
    /**
     * Same TextView as a_4; a change made through one name shows through the other.
     */
    @NonNull
    public final android.widget.TextView tvFooter;

    /**
     * Same CheckBox as b, and the only CheckBox among the descriptive fields.
     */
    @NonNull
    public final android.widget.CheckBox cbExpand;

    /**
     * Same ConstraintLayout as c.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectImageLayout;

    /**
     * Same ExpandLayout as d.
     */
    @NonNull
    public final com.torvanex.library_common.widget.ExpandLayout expandLayout;

    /**
     * Same FrameLayout as e.
     */
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * No short-named field holds this TextView, so only imgTopText reaches it.
     */
    @NonNull
    public final android.widget.TextView imgTopText;

    /**
     * The five in-prefixed fields hold included-layout bindings rather than views, and none of
     * them has a short-named twin.
     */
    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding inAuthCode;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding inDescription;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding inNicname;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding inPhone;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding inTitle;

    /**
     * Same ImageView as k.
     */
    @NonNull
    public final android.widget.ImageView mainImage;

    /**
     * The seven LinearLayout lines, elevatorLine through propertyYearLine, are stored again in
     * constructor order as l through r, so elevatorLine is l and propertyYearLine is r.
     */
    @NonNull
    public final android.widget.LinearLayout elevatorLine;

    @NonNull
    public final android.widget.LinearLayout categoryLine;

    @NonNull
    public final android.widget.LinearLayout decorateLevelLine;

    @NonNull
    public final android.widget.LinearLayout floorLevelLine;

    @NonNull
    public final android.widget.LinearLayout orientationLine;

    @NonNull
    public final android.widget.LinearLayout propertyLine;

    @NonNull
    public final android.widget.LinearLayout propertyYearLine;

    /**
     * The five PublishCommonItemViewNoDivider items, titleBottomHintItem through tsButtonItem, are
     * stored again in the same order as s through w.
     */
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider titleBottomHintItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsTitleItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsWarnItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsNoticeItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsButtonItem;

    /**
     * Same tag grid as x.
     */
    @NonNull
    public final com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView houseTypeTags;

    /**
     * The seven text views from tvAddressCost through tvHouseDescription have no short-named twin.
     */
    @NonNull
    public final android.widget.TextView tvAddressCost;

    @NonNull
    public final android.widget.TextView tvCostDecorationName;

    @NonNull
    public final android.widget.TextView tvCostHouseTypeName;

    @NonNull
    public final android.widget.TextView tvFloorCost;

    @NonNull
    public final android.widget.TextView tvHouseAddressName;

    @NonNull
    public final android.widget.TextView tvHouseDecorationName;

    @NonNull
    public final android.widget.TextView tvHouseDescription;

    /**
     * Same TextView as F, the last of the twenty short-named fields.
     */
    @NonNull
    public final android.widget.TextView tvHouseFreeTips;

    /**
     * Each field from here to F is assigned in the constructor from an argument already stored
     * above, so it is another reference to that view, not a separate one.
     */
    @NonNull
    public final android.widget.TextView a_4;

    @NonNull
    public final android.widget.CheckBox b;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout c;

    @NonNull
    public final com.torvanex.library_common.widget.ExpandLayout d;

    @NonNull
    public final android.widget.FrameLayout e;

    @NonNull
    public final android.widget.ImageView k;

    @NonNull
    public final android.widget.LinearLayout l;

    @NonNull
    public final android.widget.LinearLayout m;

    @NonNull
    public final android.widget.LinearLayout n;

    @NonNull
    public final android.widget.LinearLayout o;

    @NonNull
    public final android.widget.LinearLayout p;

    @NonNull
    public final android.widget.LinearLayout q;

    @NonNull
    public final android.widget.LinearLayout r;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider s;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider t;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider u;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider v;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider w;

    @NonNull
    public final com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView x;

    @NonNull
    public final android.widget.TextView F;

    /**
     * Protected and written nowhere in this class. It keeps its default null until set from a
     * subclass or from this package, and its setter is named setModel rather than after the field.
     */
    @Bindable
    protected com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel viewModel;

    /**
     * Arguments follow the declaration order of the descriptive fields, so a subclass must pass
     * them in exactly that sequence. All of them are views except the five included bindings from
     * inAuthCode to inTitle.
     */
    protected HouseNewActivityResoldHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvFooter
            , android.widget.CheckBox cbExpand
            , androidx.constraintlayout.widget.ConstraintLayout selectImageLayout
            , com.torvanex.library_common.widget.ExpandLayout expandLayout
            , android.widget.FrameLayout rootFrame
            , android.widget.TextView imgTopText
            , com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding inAuthCode
            , com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding inDescription
            , com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding inNicname
            , com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding inPhone
            , com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding inTitle
            , android.widget.ImageView mainImage
            , android.widget.LinearLayout elevatorLine
            , android.widget.LinearLayout categoryLine
            , android.widget.LinearLayout decorateLevelLine
            , android.widget.LinearLayout floorLevelLine
            , android.widget.LinearLayout orientationLine
            , android.widget.LinearLayout propertyLine
            , android.widget.LinearLayout propertyYearLine
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider titleBottomHintItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsTitleItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsWarnItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsNoticeItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsButtonItem
            , com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView houseTypeTags
            , android.widget.TextView tvAddressCost
            , android.widget.TextView tvCostDecorationName
            , android.widget.TextView tvCostHouseTypeName
            , android.widget.TextView tvFloorCost
            , android.widget.TextView tvHouseAddressName
            , android.widget.TextView tvHouseDecorationName
            , android.widget.TextView tvHouseDescription
            , android.widget.TextView tvHouseFreeTips) {
        // The super call has to come first; after it, every argument is written exactly once into
        // its descriptive field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFooter = tvFooter;
        this.cbExpand = cbExpand;
        this.selectImageLayout = selectImageLayout;
        this.expandLayout = expandLayout;
        this.rootFrame = rootFrame;
        this.imgTopText = imgTopText;
        this.inAuthCode = inAuthCode;
        this.inDescription = inDescription;
        this.inNicname = inNicname;
        this.inPhone = inPhone;
        this.inTitle = inTitle;
        this.mainImage = mainImage;
        this.elevatorLine = elevatorLine;
        this.categoryLine = categoryLine;
        this.decorateLevelLine = decorateLevelLine;
        this.floorLevelLine = floorLevelLine;
        this.orientationLine = orientationLine;
        this.propertyLine = propertyLine;
        this.propertyYearLine = propertyYearLine;
        this.titleBottomHintItem = titleBottomHintItem;
        this.tsTitleItem = tsTitleItem;
        this.tsWarnItem = tsWarnItem;
        this.tsNoticeItem = tsNoticeItem;
        this.tsButtonItem = tsButtonItem;
        this.houseTypeTags = houseTypeTags;
        this.tvAddressCost = tvAddressCost;
        this.tvCostDecorationName = tvCostDecorationName;
        this.tvCostHouseTypeName = tvCostHouseTypeName;
        this.tvFloorCost = tvFloorCost;
        this.tvHouseAddressName = tvHouseAddressName;
        this.tvHouseDecorationName = tvHouseDecorationName;
        this.tvHouseDescription = tvHouseDescription;
        this.tvHouseFreeTips = tvHouseFreeTips;
        // A second pass over the same arguments: after construction, a_4 == tvFooter holds by
        // reference, and likewise for each of the nineteen other short names.
        this.a_4 = tvFooter;
        this.b = cbExpand;
        this.c = selectImageLayout;
        this.d = expandLayout;
        this.e = rootFrame;
        // mainImage, not imgTopText, is the view stored in k.
        this.k = mainImage;
        this.l = elevatorLine;
        this.m = categoryLine;
        this.n = decorateLevelLine;
        this.o = floorLevelLine;
        this.p = orientationLine;
        this.q = propertyLine;
        this.r = propertyYearLine;
        this.s = titleBottomHintItem;
        this.t = tsTitleItem;
        this.u = tsWarnItem;
        this.v = tsNoticeItem;
        this.w = tsButtonItem;
        this.x = houseTypeTags;
        // F is assigned last, from the final constructor argument, while the seven text views just
        // before it in the argument list get no short name.
        this.F = tvHouseFreeTips;
    }

    /**
     * Abstract: the subclass decides how the model is stored and whether a rebind follows.
     */
    public abstract void setModel(@Nullable com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel viewModel);
}
