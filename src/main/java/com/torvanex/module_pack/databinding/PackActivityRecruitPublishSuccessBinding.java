/*
 * Abstract binding base for a layout built from a LinearLayout, a MagicIndicator, a guideline, an
 * image, text views and a CustomInSVViewPager, and its constructor receives those views. It hands
 * the binding component, root and observer-slot count to ViewDataBinding and keeps the
 * LinearLayout as a public non-null field.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.torvanex.library_common.widget.customviewpager.CustomInSVViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PackActivityRecruitPublishSuccessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  protected PackActivityRecruitPublishSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, MagicIndicator magicIndicator,
      Guideline packGuideline, ImageView packImageview2, TextView packTextview27,
      TextView packTextview29, TextView packTextview31, TextView packTextview32,
      CustomInSVViewPager recruitBannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
}
