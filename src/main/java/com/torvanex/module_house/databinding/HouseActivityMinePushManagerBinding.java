/*
 * Keeps typed references to four views of the listings screen: the back button, title,
 * MagicIndicator tab strip and ViewPager. A subclass sets them once and the screen reads them; no
 * variable is bound, so the indicator and pager are tied together outside this class.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * My listings: the state tabs and their pages.
 */
public abstract class HouseActivityMinePushManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Subclasses pass views in this order after casting them from the mapped array; the count goes
     * to ViewDataBinding unchanged.
     */
    protected HouseActivityMinePushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.TextView tvTitle
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
