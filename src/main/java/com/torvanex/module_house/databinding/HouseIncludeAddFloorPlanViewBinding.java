/*
 * Declares the binding type for an add-floor-plan include that holds one TextView and two
 * ImageViews.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HouseIncludeAddFloorPlanViewBinding extends ViewDataBinding {

  /**
   * The three views are received but not kept as fields; only the component, root and field count
   * reach ViewDataBinding.
   */
  protected HouseIncludeAddFloorPlanViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView houseTextview3, ImageView ivAddFloorImg,
      ImageView ivClearFloorImg) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
