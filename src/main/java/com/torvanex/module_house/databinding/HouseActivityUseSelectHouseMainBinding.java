/*
 * Exposes the house-selection screen's MagicIndicator tab strip and its ViewPager as final fields,
 * set once from the subclass's arguments. This binding has no bindable variable.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_use_select_house_main that its screen reads.
 */
public abstract class HouseActivityUseSelectHouseMainBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Argument order is the indicator first, then the pager. This must match the subclass's casts
     * of bindings[1] and bindings[2].
     */
    protected HouseActivityUseSelectHouseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
