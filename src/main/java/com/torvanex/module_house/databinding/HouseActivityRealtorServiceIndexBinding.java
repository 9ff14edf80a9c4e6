/*
 * Holds the realtor service page's views as public final fields, along with the
 * RealtorIndexViewModel that the layout can read. The protected constructor takes the views in
 * declaration order. It hands the root and local field count to ViewDataBinding first, then stores
 * each view once, and none is reassigned. setViewModel is abstract, so the subclass decides what a
 * new model marks dirty and how it is shown.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the realtor service page: the realtor card and the entries to its services.
 */
public abstract class HouseActivityRealtorServiceIndexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;

    /**
     * A ConstraintLayout rather than a single widget, so callers work on a container of child
     * views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout memberActiveView;

    @NonNull
    public final android.widget.TextView companyNameText;

    @NonNull
    public final android.widget.TextView nickNameText;

    /**
     * An ImageView, while realtorEnterView2 below is a TextView; the two share a name stem but not
     * a type.
     */
    @NonNull
    public final android.widget.ImageView realtorEnterView;

    @NonNull
    public final android.widget.TextView realtorEnterView2;

    @NonNull
    public final android.widget.ImageView creatorView;

    @NonNull
    public final android.widget.ImageView joinEntryView;

    /**
     * A LinearLayout container; anything it shows comes from the views placed inside it.
     */
    @NonNull
    public final android.widget.LinearLayout loadSirView;

    /**
     * A RelativeLayout container, unlike the TextView entries that follow it.
     */
    @NonNull
    public final android.widget.RelativeLayout teamOptionView;

    @NonNull
    public final android.widget.TextView staffManageView;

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

    protected HouseActivityRealtorServiceIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backView
            , androidx.constraintlayout.widget.ConstraintLayout memberActiveView
            , android.widget.TextView companyNameText
            , android.widget.TextView nickNameText
            , android.widget.ImageView realtorEnterView
            , android.widget.TextView realtorEnterView2
            , android.widget.ImageView creatorView
            , android.widget.ImageView joinEntryView
            , android.widget.LinearLayout loadSirView
            , android.widget.RelativeLayout teamOptionView
            , android.widget.TextView staffManageView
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
        // The base class must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.memberActiveView = memberActiveView;
        this.companyNameText = companyNameText;
        this.nickNameText = nickNameText;
        this.realtorEnterView = realtorEnterView;
        this.realtorEnterView2 = realtorEnterView2;
        this.creatorView = creatorView;
        this.joinEntryView = joinEntryView;
        this.loadSirView = loadSirView;
        this.teamOptionView = teamOptionView;
        this.staffManageView = staffManageView;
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

    /**
     * Null is allowed by the annotation; what a null model shows is up to the subclass.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.realtor.RealtorIndexViewModel viewModel);
}
