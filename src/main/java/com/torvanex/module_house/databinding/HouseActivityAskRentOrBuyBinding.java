package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Ask-rent/buy form: title, description and contact includes, the house type, budget and area items, and the submit button. The form screen reads some of them under short names.
 */
public abstract class HouseActivityAskRentOrBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView submitButton;

    @NonNull
    public final android.widget.FrameLayout b;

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
    public final com.torvanex.library_common.widget.CommonPushAreaView psdPublishArea;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider houseTypeView;

    @NonNull
    public final com.torvanex.module_house.widget.PublishHouseAskBuyItemView i;

    @NonNull
    public final com.torvanex.module_house.widget.PublishHouseAskBuyItemView j;

    @Bindable
    protected com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel viewModel;

    @NonNull
    public final android.widget.TextView a_4;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider h;

    protected HouseActivityAskRentOrBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView submitButton
            , android.widget.FrameLayout b
            , com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding authCodeBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishRentBuyDescriptionViewBinding descriptionBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding nicknameBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding phoneBinding
            , com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding titleBinding
            , com.torvanex.library_common.widget.CommonPushAreaView psdPublishArea
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider houseTypeView
            , com.torvanex.module_house.widget.PublishHouseAskBuyItemView i
            , com.torvanex.module_house.widget.PublishHouseAskBuyItemView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a_4 = submitButton;
        this.h = houseTypeView;
        this.submitButton = submitButton;
        this.b = b;
        this.authCodeBinding = authCodeBinding;
        this.descriptionBinding = descriptionBinding;
        this.nicknameBinding = nicknameBinding;
        this.phoneBinding = phoneBinding;
        this.titleBinding = titleBinding;
        this.psdPublishArea = psdPublishArea;
        this.houseTypeView = houseTypeView;
        this.i = i;
        this.j = j;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel viewModel);

    @Nullable
    public com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel getViewModel() {
        return viewModel;
    }
}
