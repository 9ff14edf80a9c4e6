/*
 * Abstract data-binding class for the ask-rent/buy list screen. It exposes the title bar, the back
 * area, the two publish buttons, the tab indicator and the ViewPager as public final fields. The
 * generated subclass passes the views in through the constructor.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HouseActivityAskRentBuyListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final LinearLayout publishBuyButton;

  @NonNull
  public final LinearLayout publishRentButton;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views in a fixed order from the subclass and stores each one. The order must
   * match the casts in the implementation's constructor.
   */
  protected HouseActivityAskRentBuyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backLayout, LinearLayout publishBuyButton,
      LinearLayout publishRentButton, MagicIndicator magicIndicator, RelativeLayout titleLayout,
      ViewPager viewPager) {
    // Sets up the shared ViewDataBinding state, with zero observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.publishBuyButton = publishBuyButton;
    this.publishRentButton = publishRentButton;
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }
}
