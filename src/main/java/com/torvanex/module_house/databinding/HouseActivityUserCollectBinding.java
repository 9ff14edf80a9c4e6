package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * My collections: the kind tabs, their pages and clearing invalid ones.
 */
public abstract class HouseActivityUserCollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView clearInvalidButton;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected HouseActivityUserCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.TextView clearInvalidButton
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.clearInvalidButton = clearInvalidButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
