/*
 * Holds public references to the back image, MagicIndicator tab strip, title text and ViewPager of
 * its layout, all filled by the concrete subclass from its mapped bindings array.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUserCenterPushManageMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityUserCenterPushManageMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, MagicIndicator magicIndicator,
      RelativeLayout rlTitleHome, TextView titleText, ViewPager viewPager) {
    // ViewDataBinding sizes its table of observed local fields from this count;
    // ActivityUserCenterPushManageMainBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.magicIndicator = magicIndicator;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
