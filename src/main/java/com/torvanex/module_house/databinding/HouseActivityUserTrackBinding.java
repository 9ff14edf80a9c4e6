/*
 * Exposes the user-track screen's back and clear views, a MagicIndicator and a ViewPager as final
 * fields set once from the subclass's arguments. There is no bindable variable.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_user_track that its screen reads.
 */
public abstract class HouseActivityUserTrackBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as click listeners are available without a
     * further cast.
     */
    @NonNull
    public final android.view.View back;

    @NonNull
    public final android.view.View clear;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * back and clear share a type, so swapping them here or in the subclass would compile but
     * attach each reference to the other view.
     */
    protected HouseActivityUserTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View back
            , android.view.View clear
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clear = clear;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
