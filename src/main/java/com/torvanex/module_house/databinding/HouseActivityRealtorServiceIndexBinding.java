package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Realtor service index: the realtor's card, company state and the service entries. The screen reads some bound views under the names of their entries.
 */
public abstract class HouseActivityRealtorServiceIndexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout memberActiveView;

    @NonNull
    public final android.widget.TextView companyNameText;

    @NonNull
    public final android.widget.TextView nickNameText;

    @NonNull
    public final android.widget.ImageView houseTextview52;

    @NonNull
    public final android.widget.TextView houseTextview53;

    @NonNull
    public final android.widget.ImageView creatorView;

    @NonNull
    public final android.widget.ImageView joinEntryView;

    @NonNull
    public final android.widget.LinearLayout loadSirView;

    @NonNull
    public final android.widget.RelativeLayout rlTitleHome;

    @NonNull
    public final android.widget.TextView tvCommonTitleText;

    @NonNull
    public final android.widget.TextView vipPackageView;

    @NonNull
    public final android.widget.TextView authStateText;

    @NonNull
    public final android.widget.TextView collectUserListView;

    @NonNull
    public final android.widget.TextView realtorCompanyView;

    @NonNull
    public final android.widget.TextView buyCustomView;

    @NonNull
    public final android.widget.TextView canManageView;

    @NonNull
    public final android.widget.TextView saveWorkInfoView;

    @NonNull
    public final android.widget.TextView realtorShopView;

    @NonNull
    public final android.widget.TextView browseUserListView;

    @NonNull
    public final android.widget.TextView joinStateText;

    @Bindable
    protected com.torvanex.module_house.realtor.RealtorIndexViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView joinCompanyView;

    @NonNull
    public final android.widget.ImageView teamOptionView;

    @NonNull
    public final android.widget.TextView staffManageView;

    @NonNull
    public final android.widget.TextView realtorEnterView;

    @NonNull
    public final android.widget.TextView realtorEnterView2;

    protected HouseActivityRealtorServiceIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backView
            , androidx.constraintlayout.widget.ConstraintLayout memberActiveView
            , android.widget.TextView companyNameText
            , android.widget.TextView nickNameText
            , android.widget.ImageView houseTextview52
            , android.widget.TextView houseTextview53
            , android.widget.ImageView creatorView
            , android.widget.ImageView joinEntryView
            , android.widget.LinearLayout loadSirView
            , android.widget.RelativeLayout rlTitleHome
            , android.widget.TextView tvCommonTitleText
            , android.widget.TextView vipPackageView
            , android.widget.TextView authStateText
            , android.widget.TextView collectUserListView
            , android.widget.TextView realtorCompanyView
            , android.widget.TextView buyCustomView
            , android.widget.TextView canManageView
            , android.widget.TextView saveWorkInfoView
            , android.widget.TextView realtorShopView
            , android.widget.TextView browseUserListView
            , android.widget.TextView joinStateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinCompanyView = joinEntryView;
        this.teamOptionView = creatorView;
        this.staffManageView = canManageView;
        this.realtorEnterView = authStateText;
        this.realtorEnterView2 = joinStateText;
        this.backView = backView;
        this.memberActiveView = memberActiveView;
        this.companyNameText = companyNameText;
        this.nickNameText = nickNameText;
        this.houseTextview52 = houseTextview52;
        this.houseTextview53 = houseTextview53;
        this.creatorView = creatorView;
        this.joinEntryView = joinEntryView;
        this.loadSirView = loadSirView;
        this.rlTitleHome = rlTitleHome;
        this.tvCommonTitleText = tvCommonTitleText;
        this.vipPackageView = vipPackageView;
        this.authStateText = authStateText;
        this.collectUserListView = collectUserListView;
        this.realtorCompanyView = realtorCompanyView;
        this.buyCustomView = buyCustomView;
        this.canManageView = canManageView;
        this.saveWorkInfoView = saveWorkInfoView;
        this.realtorShopView = realtorShopView;
        this.browseUserListView = browseUserListView;
        this.joinStateText = joinStateText;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.realtor.RealtorIndexViewModel viewModel);

    @Nullable
    public com.torvanex.module_house.realtor.RealtorIndexViewModel getViewModel() {
        return mViewModel;
    }
}
