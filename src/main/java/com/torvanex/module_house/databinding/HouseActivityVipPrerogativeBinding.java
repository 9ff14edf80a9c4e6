/*
 * Holds the back icon, touch overlay and pager of the VIP prerogative screen, plus a view model
 * slot. The generated subclass supplies the views and implements setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_vip_prerogative that its screen reads.
 */
public abstract class HouseActivityVipPrerogativeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIcon;

    @NonNull
    public final android.view.View touchOverlay;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Bindable, so the subclass can announce a new view model under the id that setViewModel
     * notifies. The subclass reads pageIndicator from this object when it binds.
     */
    @Bindable
    protected com.torvanex.module_house.vip.HouseVipPrerogativeViewModel mViewModel;

    protected HouseActivityVipPrerogativeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backIcon
            , android.view.View touchOverlay
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.touchOverlay = touchOverlay;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.vip.HouseVipPrerogativeViewModel viewModel);
}
