/*
 * Declares the shop-or-factory detail page's views as final fields, along with the
 * ShopOrFactoryDetailViewModel that the subclass binds. The subclass fills the fields from its
 * bindings array in this constructor's parameter order. It sets recommendHeader's text from the
 * model's recommendText and moreRecommendButton's text from moreInfoText.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shop and factory detail page the screen reads by binding.
 */
public abstract class HouseActivityShopOrFactoryDetailBinding extends ViewDataBinding {
    /**
     * Found under id load_container. The other fields are found by ids of matching snake-case
     * names, except publisherCardView, whose id is house_publisher_view.
     */
    @NonNull
    public final android.widget.FrameLayout loadContainer;

    @NonNull
    public final android.widget.TextView houseTypeText;

    @NonNull
    public final android.widget.TextView positionText;

    @NonNull
    public final android.widget.TextView addressText;

    @NonNull
    public final com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView publisherCardView;

    @NonNull
    public final android.widget.LinearLayout recommendLayout;

    /**
     * Its text follows viewModel.recommendText and is cleared when the model or the value is null.
     */
    @NonNull
    public final android.widget.TextView recommendHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendRecyclerView;

    /**
     * Its text follows viewModel.moreInfoText and is cleared in the same way.
     */
    @NonNull
    public final android.widget.TextView moreRecommendButton;

    @NonNull
    public final android.widget.LinearLayout bottomShareButton;

    /**
     * Null until setViewModel runs. The subclass reads it on each binding pass.
     */
    @Bindable
    protected com.torvanex.module_house.detailact.ShopOrFactoryDetailViewModel mViewModel;

    protected HouseActivityShopOrFactoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout loadContainer
            , android.widget.TextView houseTypeText
            , android.widget.TextView positionText
            , android.widget.TextView addressText
            , com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView publisherCardView
            , android.widget.LinearLayout recommendLayout
            , android.widget.TextView recommendHeader
            , androidx.recyclerview.widget.RecyclerView recommendRecyclerView
            , android.widget.TextView moreRecommendButton
            , android.widget.LinearLayout bottomShareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadContainer = loadContainer;
        this.houseTypeText = houseTypeText;
        this.positionText = positionText;
        this.addressText = addressText;
        this.publisherCardView = publisherCardView;
        this.recommendLayout = recommendLayout;
        this.recommendHeader = recommendHeader;
        this.recommendRecyclerView = recommendRecyclerView;
        this.moreRecommendButton = moreRecommendButton;
        this.bottomShareButton = bottomShareButton;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.detailact.ShopOrFactoryDetailViewModel viewModel);
}
