/*
 * Declares the binding type for an add-video include that holds one TextView and two ImageViews.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HouseIncludeAddVideoViewBinding extends ViewDataBinding {

  /**
   * The three views are received but not kept as fields; only the component, root and field count
   * reach ViewDataBinding.
   */
  protected HouseIncludeAddVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView houseTextview3, ImageView ivAddVideo,
      ImageView ivClearVideo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
