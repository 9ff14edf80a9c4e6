package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Resold-house publish form. The form screen reads most views under short names (a_4, b ... F), the Impl under descriptive ones.
 */
public abstract class HouseNewActivityResoldHouseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvFooter;

    @NonNull
    public final android.widget.CheckBox b;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout c;

    @NonNull
    public final com.torvanex.library_common.widget.ExpandLayout d;

    @NonNull
    public final android.widget.FrameLayout e;

    @NonNull
    public final android.widget.TextView f;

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
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider titleBottomHintItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsTitleItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsWarnItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsNoticeItem;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsButtonItem;

    @NonNull
    public final com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView x;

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

    @NonNull
    public final android.widget.TextView tvHouseFreeTips;

    @Bindable
    protected com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel viewModel;

    @NonNull
    public final android.widget.TextView a_4;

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
    public final android.widget.TextView F;

    protected HouseNewActivityResoldHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvFooter
            , android.widget.CheckBox b
            , androidx.constraintlayout.widget.ConstraintLayout c
            , com.torvanex.library_common.widget.ExpandLayout d
            , android.widget.FrameLayout e
            , android.widget.TextView f
            , com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding inAuthCode
            , com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding inDescription
            , com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding inNicname
            , com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding inPhone
            , com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding inTitle
            , android.widget.ImageView k
            , android.widget.LinearLayout l
            , android.widget.LinearLayout m
            , android.widget.LinearLayout n
            , android.widget.LinearLayout o
            , android.widget.LinearLayout p
            , android.widget.LinearLayout q
            , android.widget.LinearLayout r
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider titleBottomHintItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsTitleItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsWarnItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsNoticeItem
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider tsButtonItem
            , com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView x
            , android.widget.TextView tvAddressCost
            , android.widget.TextView tvCostDecorationName
            , android.widget.TextView tvCostHouseTypeName
            , android.widget.TextView tvFloorCost
            , android.widget.TextView tvHouseAddressName
            , android.widget.TextView tvHouseDecorationName
            , android.widget.TextView tvHouseDescription
            , android.widget.TextView tvHouseFreeTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a_4 = tvFooter;
        this.s = titleBottomHintItem;
        this.t = tsTitleItem;
        this.u = tsWarnItem;
        this.v = tsNoticeItem;
        this.w = tsButtonItem;
        this.F = tvHouseFreeTips;
        this.tvFooter = tvFooter;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.inAuthCode = inAuthCode;
        this.inDescription = inDescription;
        this.inNicname = inNicname;
        this.inPhone = inPhone;
        this.inTitle = inTitle;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.titleBottomHintItem = titleBottomHintItem;
        this.tsTitleItem = tsTitleItem;
        this.tsWarnItem = tsWarnItem;
        this.tsNoticeItem = tsNoticeItem;
        this.tsButtonItem = tsButtonItem;
        this.x = x;
        this.tvAddressCost = tvAddressCost;
        this.tvCostDecorationName = tvCostDecorationName;
        this.tvCostHouseTypeName = tvCostHouseTypeName;
        this.tvFloorCost = tvFloorCost;
        this.tvHouseAddressName = tvHouseAddressName;
        this.tvHouseDecorationName = tvHouseDecorationName;
        this.tvHouseDescription = tvHouseDescription;
        this.tvHouseFreeTips = tvHouseFreeTips;
    }

    public abstract void setModel(@Nullable com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel viewModel);

    @Nullable
    public com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel getModel() {
        return viewModel;
    }
}
