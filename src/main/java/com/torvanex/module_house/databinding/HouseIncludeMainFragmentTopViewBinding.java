/*
 * Declares the binding for a home top section with a banner, menu entries, a RecyclerView and
 * several TextViews, of which only topLayout is kept as a field.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

public abstract class HouseIncludeMainFragmentTopViewBinding extends ViewDataBinding {
  /**
   * The only view reachable through this binding type; no other constructor argument is stored.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Of the sixteen views received, only topLayout is assigned. The rest reach no field, and only
   * the component, root and field count go to ViewDataBinding.
   */
  protected HouseIncludeMainFragmentTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner banner, LinearLayout clickToSecondHandHouse,
      LinearLayout homeMenuEntrance, LinearLayout homeMenuEntrance1, LinearLayout topLayout,
      RecyclerView topView, TextView titleTv, TextView tvHouseHomeAddSalesHouse,
      TextView tvHouseHomeAddSecondHandHouse, TextView tvHouseHomeSalesHouse,
      TextView tvHouseHomeSecondHandHouse, TextView tvHouseHomeService,
      TextView tvHouseHomeSuperScore, TextView tvHouseHomeUserName, TextView tvHouseHomeUserScore,
      TextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
  }
}
