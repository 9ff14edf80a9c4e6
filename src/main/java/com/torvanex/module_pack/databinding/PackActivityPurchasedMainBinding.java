/*
 * Holds the purchased packs screen's MagicIndicator tab bar, right nav TextView and ViewPager,
 * which the concrete binding passes in that order. Nothing is bound from data.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding of the purchased packs screen: tab bar, pager and the right nav button.
 */
public abstract class PackActivityPurchasedMainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Cast from bindings[1] by the concrete binding, so the layout view must be a MagicIndicator or
   * inflation fails.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final android.widget.TextView tvNavRight;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpCarpool;

  protected PackActivityPurchasedMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
      , android.widget.TextView tvNavRight
      , androidx.viewpager.widget.ViewPager vpCarpool
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvNavRight = tvNavRight;
    this.vpCarpool = vpCarpool;
  }
}
