package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_mine_buy_custom that its screen reads.
 */
public abstract class HouseActivityMineBuyCustomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnRefresh;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton rbBuyMsg;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected HouseActivityMineBuyCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnRefresh
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton rbBuyMsg
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.radioGroup = radioGroup;
        this.rbBuyMsg = rbBuyMsg;
        this.viewPager = viewPager;
    }
}
