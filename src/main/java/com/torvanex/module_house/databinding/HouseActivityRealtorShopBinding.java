/*
 * Declares the typed view references and the bindable view-model field for the realtor shop
 * layout. A subclass locates the views, passes them to the constructor and writes the view model's
 * values into them.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.mine.realtorshop.HouseRealtorShopViewModel;

/**
 * Cannot be created directly; HouseActivityRealtorShopBindingImpl extends it. bottomView is the
 * binding of an included layout, so that layout's views are reached through it rather than through
 * fields here.
 */
public abstract class HouseActivityRealtorShopBinding extends ViewDataBinding {

    // views
    @NonNull
    public final HouseIncludeRealtorShopBottomViewBinding bottomView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout normalTitleLayout;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView companyNameText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
    protected HouseRealtorShopViewModel mViewModel;

    /**
     * Parameter names follow layout ids while the fields use other names: shopLogo becomes
     * logoImage, llNormalTitleHome becomes normalTitleLayout, tvCommonTitleText titleText,
     * tvRealtorShopCompanyName companyNameText, tvRealtorShopName nameText and vpHome viewPager.
     */
    protected HouseActivityRealtorShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolBarTestCtl
        , HouseIncludeRealtorShopBottomViewBinding bottomView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView backImage
        , android.widget.ImageView shareImage
        , android.widget.ImageView shopLogo
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout llNormalTitleHome
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.LinearLayout rootLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout scrollview
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvCommonTitleText
        , android.widget.TextView tvRealtorShopCompanyName
        , android.widget.TextView tvRealtorShopName
        , androidx.viewpager.widget.ViewPager vpHome
    ) {
        // _localFieldCount sizes the base's table of observed objects; the subclass passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.appBarLayout = appBarLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.logoImage = shopLogo;
        this.contentLayout = contentLayout;
        this.normalTitleLayout = llNormalTitleHome;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = tvCommonTitleText;
        this.companyNameText = tvRealtorShopCompanyName;
        this.nameText = tvRealtorShopName;
        this.viewPager = vpHome;
    }
}
