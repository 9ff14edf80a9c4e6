/*
 * Holds typed references to the house mine page views: image views for the avatar, an arrow and a
 * back button, a ConstraintLayout menu, a custom HouseMIneThirdItemView realtor entry, six
 * RelativeLayout rows and nine TextView entries, plus a bindable HouseMineViewModel. Subclasses
 * resolve all twenty views and hand them to the constructor in a fixed order that must match its
 * parameter list. The constructor only stores them. setViewModel is left to the subclass, which
 * decides how a new view model leads to a rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the house "mine" page: the user card, my listings by kind, collections, history, packs, orders and realtor entries.
 */
public abstract class HouseFragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final android.widget.ImageView arrowIcon;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuLayout;

    /**
     * Typed as the module's own HouseMIneThirdItemView, so its own methods are callable without a
     * cast.
     */
    @NonNull
    public final com.torvanex.module_house.mine.customview.HouseMIneThirdItemView realtorEnter;

    @NonNull
    public final android.widget.RelativeLayout buyCustom;

    @NonNull
    public final android.widget.RelativeLayout realtorCollect;

    @NonNull
    public final android.widget.RelativeLayout orderRecord;

    @NonNull
    public final android.widget.RelativeLayout packShop;

    @NonNull
    public final android.widget.RelativeLayout usedRecord;

    @NonNull
    public final android.widget.RelativeLayout realtorBrowse;

    @NonNull
    public final android.widget.TextView serviceMenu;

    @NonNull
    public final android.widget.TextView collectList;

    @NonNull
    public final android.widget.TextView orderMenu;

    @NonNull
    public final android.widget.TextView trackList;

    /**
     * mineManager0212 is declared before mineManager0211, and the constructor parameters follow
     * the same order, so positional arguments must match it.
     */
    @NonNull
    public final android.widget.TextView mineManager0212;

    @NonNull
    public final android.widget.TextView mineManager0211;

    @NonNull
    public final android.widget.TextView promotionMenu;

    @NonNull
    public final android.widget.TextView realtorService;

    @NonNull
    public final android.widget.TextView purchasedPack;

    /**
     * Protected and bindable; outside code sets it through setViewModel, which subclasses
     * implement.
     */
    @Bindable
    protected com.torvanex.module_house.mine.HouseMineViewModel mViewModel;

    /**
     * Twenty views arrive as positional arguments of mixed types. Several share a type (six
     * RelativeLayouts, nine TextViews), so a swapped pair of the same type compiles but wires the
     * wrong view.
     */
    protected HouseFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatarView
            , android.widget.ImageView arrowIcon
            , android.widget.ImageView back
            , androidx.constraintlayout.widget.ConstraintLayout menuLayout
            , com.torvanex.module_house.mine.customview.HouseMIneThirdItemView realtorEnter
            , android.widget.RelativeLayout buyCustom
            , android.widget.RelativeLayout realtorCollect
            , android.widget.RelativeLayout orderRecord
            , android.widget.RelativeLayout packShop
            , android.widget.RelativeLayout usedRecord
            , android.widget.RelativeLayout realtorBrowse
            , android.widget.TextView serviceMenu
            , android.widget.TextView collectList
            , android.widget.TextView orderMenu
            , android.widget.TextView trackList
            , android.widget.TextView mineManager0212
            , android.widget.TextView mineManager0211
            , android.widget.TextView promotionMenu
            , android.widget.TextView realtorService
            , android.widget.TextView purchasedPack) {
        // Each view is stored once, and the fields are final, so the mapping cannot change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.arrowIcon = arrowIcon;
        this.back = back;
        this.menuLayout = menuLayout;
        this.realtorEnter = realtorEnter;
        this.buyCustom = buyCustom;
        this.realtorCollect = realtorCollect;
        this.orderRecord = orderRecord;
        this.packShop = packShop;
        this.usedRecord = usedRecord;
        this.realtorBrowse = realtorBrowse;
        this.serviceMenu = serviceMenu;
        this.collectList = collectList;
        this.orderMenu = orderMenu;
        this.trackList = trackList;
        this.mineManager0212 = mineManager0212;
        this.mineManager0211 = mineManager0211;
        this.promotionMenu = promotionMenu;
        this.realtorService = realtorService;
        this.purchasedPack = purchasedPack;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.HouseMineViewModel viewModel);
}
