/*
 * Declares the public view handles and the bindable model for the collapsing-toolbar variant of
 * the recruit publish success screen; the implementing binding resolves every view and passes them
 * in through the constructor. The constructor takes fourteen views but keeps seven as fields: the
 * app bar, the two LinearLayouts, the indicator, the two action TextViews and the ViewPager. The
 * other seven are accepted and not stored.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PackActivityRecruitPublishSuccessClBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout idAppbarlayout;
    @NonNull
    public final android.widget.LinearLayout pack;
    @NonNull
    public final android.widget.LinearLayout packBt;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.TextView tvPackAgain;
    @NonNull
    public final android.widget.TextView tvPackPushManager;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpUrgent;
    /**
     * The implementing binding writes this in setModel and reads it in executeBindings.
     */
    @Bindable
    protected com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessViewModel mModel;

    protected PackActivityRecruitPublishSuccessClBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolBarTestCtl
        , com.google.android.material.appbar.AppBarLayout idAppbarlayout
        , android.widget.LinearLayout pack
        , android.widget.LinearLayout packBt
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.constraintlayout.widget.Guideline packGuideline
        , android.widget.ImageView packImageview2
        , android.widget.TextView packTextview27
        , android.widget.TextView packTextview29
        , androidx.coordinatorlayout.widget.CoordinatorLayout scrollview
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvPackAgain
        , android.widget.TextView tvPackPushManager
        , androidx.viewpager.widget.ViewPager vpUrgent
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.idAppbarlayout = idAppbarlayout;
        this.pack = pack;
        this.packBt = packBt;
        this.magicIndicator = magicIndicator;
        this.tvPackAgain = tvPackAgain;
        this.tvPackPushManager = tvPackPushManager;
        this.vpUrgent = vpUrgent;
    }
}
