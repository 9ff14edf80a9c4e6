/*
 * Holds the use-purchased screen's ViewPager as a final field; this binding has no model variable.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding of the use-purchased screen: its pager.
 */
public abstract class PackActivityUsePurchasedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected PackActivityUsePurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      ) {
    // The subclass passes 0 here because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
