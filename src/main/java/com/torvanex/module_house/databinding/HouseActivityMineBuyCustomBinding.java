/*
 * Gives callers typed, final references to five views so they need no findViewById. Nothing here
 * is bound to data, so any link between the radio buttons and the pager must be made by the screen
 * that uses it.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bought-customers screen: the two tabs, refresh and the pages.
 */
public abstract class HouseActivityMineBuyCustomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton rbBuyMsg;

    @NonNull
    public final android.widget.RadioButton rbBuyCustom;

    @NonNull
    public final android.widget.TextView btnRefresh;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameter order must match the subclass call, since rbBuyMsg and rbBuyCustom share a type
     * and a swap would still compile.
     */
    protected HouseActivityMineBuyCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton rbBuyMsg
            , android.widget.RadioButton rbBuyCustom
            , android.widget.TextView btnRefresh
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rbBuyMsg = rbBuyMsg;
        this.rbBuyCustom = rbBuyCustom;
        this.btnRefresh = btnRefresh;
        this.viewPager = viewPager;
    }
}
