/*
 * Holds the views of the ask-rent-or-buy publish form as final fields, set once in the
 * constructor, plus the view model slot that a subclass fills through setViewModel. Besides the
 * named fields there are h, a_4 and b. Each points to the same object as houseTypeView,
 * submitButton and contentFrame, so both names reach the same view.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the ask-rent/buy publish form. The screen reads the budget and space rows as i and j, the house-type row as h, the submit button as a_4 and the frame the pickers open over as b.
 */
public abstract class HouseActivityAskRentOrBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView submitButton;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    /**
     * These four fields and titleBinding are bindings of included layouts; each one exposes the
     * views of its own layout.
     */
    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding authCodeBinding;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishRentBuyDescriptionViewBinding descriptionBinding;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding nicknameBinding;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding phoneBinding;

    @NonNull
    public final com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding titleBinding;

    @NonNull
    public final com.torvanex.library_common.widget.CommonPushAreaView areaView;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider houseTypeView;

    /**
     * i and j have the same type but are separate views, each passed in its own constructor
     * argument.
     */
    @NonNull
    public final com.torvanex.module_house.widget.PublishHouseAskBuyItemView i;

    @NonNull
    public final com.torvanex.module_house.widget.PublishHouseAskBuyItemView j;

    /**
     * h is not a constructor argument; the constructor copies it from houseTypeView.
     */
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider h;

    @NonNull
    public final android.widget.TextView a_4;

    @NonNull
    public final android.widget.FrameLayout b;

    @Bindable
    protected com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel viewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; it passes straight to
     * ViewDataBinding.
     */
    protected HouseActivityAskRentOrBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView submitButton
            , android.widget.FrameLayout contentFrame
            , com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding authCodeBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishRentBuyDescriptionViewBinding descriptionBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding nicknameBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding phoneBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding titleBinding
            , com.torvanex.library_common.widget.CommonPushAreaView areaView
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider houseTypeView
            , com.torvanex.module_house.widget.PublishHouseAskBuyItemView i
            , com.torvanex.module_house.widget.PublishHouseAskBuyItemView j) {
        // The base constructor must run first, and the final fields can be assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentFrame = contentFrame;
        this.authCodeBinding = authCodeBinding;
        this.descriptionBinding = descriptionBinding;
        this.nicknameBinding = nicknameBinding;
        this.phoneBinding = phoneBinding;
        this.titleBinding = titleBinding;
        this.areaView = areaView;
        this.houseTypeView = houseTypeView;
        this.i = i;
        this.j = j;
        // These three are copies of existing references, not new views, so changing the argument
        // behind houseTypeView, submitButton or contentFrame changes h, a_4 or b as well.
        this.h = houseTypeView;
        this.a_4 = submitButton;
        this.b = contentFrame;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel viewModel);
}
