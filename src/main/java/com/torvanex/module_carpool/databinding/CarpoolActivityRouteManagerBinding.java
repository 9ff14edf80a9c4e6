package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps the back icon (as backImage), ivTitleRight, magicIndicator and the pager (as viewPager).
 * tvCommonTitleText is accepted by the constructor but stored nowhere in this class.
 */
public abstract class CarpoolActivityRouteManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    protected CarpoolActivityRouteManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCommonBack, ImageView ivTitleRight, MagicIndicator magicIndicator
        , TextView tvCommonTitleText, ViewPager vpCarpool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleRight = ivTitleRight;
        this.magicIndicator = magicIndicator;
        this.viewPager = vpCarpool;
        this.backImage = imgCommonBack;
    }
}
