/*
 * Exposes four views of the user-collect screen as final fields: a clear-invalid button, a back
 * image, a MagicIndicator and a ViewPager. Each is assigned once from the subclass's arguments,
 * and there is no bindable variable.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_user_collect that its screen reads.
 */
public abstract class HouseActivityUserCollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clearInvalidButton;

    /**
     * Typed as ImageView, so the subclass's cast of bindings[2] fails at construction if iv_back
     * is another kind of view.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The parameter order is button, back image, indicator, then pager. It must match the indexes
     * 1 to 4 the subclass reads.
     */
    protected HouseActivityUserCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView clearInvalidButton
            , android.widget.ImageView ivBack
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearInvalidButton = clearInvalidButton;
        this.ivBack = ivBack;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
