package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only ivTitleRight, magicIndicator and vpCarpool are kept as fields. imgCommonBack and
 * tvCommonTitleText are accepted by the constructor but stored nowhere in this class.
 */
public abstract class CarpoolActivityRouteManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager vpCarpool;

    protected CarpoolActivityRouteManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCommonBack, ImageView ivTitleRight, MagicIndicator magicIndicator
        , TextView tvCommonTitleText, ViewPager vpCarpool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleRight = ivTitleRight;
        this.magicIndicator = magicIndicator;
        this.vpCarpool = vpCarpool;
    }
}
