/*
 * Declares the binding for a detail bottom bar that holds a telephone ConstraintLayout and two
 * TextViews.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HouseIncludeDetailBottomViewBinding extends ViewDataBinding {

  /**
   * The views are received but not stored; only the component, root and field count go to
   * ViewDataBinding.
   */
  protected HouseIncludeDetailBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCheckTelephone, TextView houseTextview128,
      TextView tvHouseDetailChat) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
