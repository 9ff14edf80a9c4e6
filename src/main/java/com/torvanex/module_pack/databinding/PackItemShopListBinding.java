/*
 * Holds the views of one shop package list item and the HousePackBean it shows, which the subclass
 * stores through setHousePack. The constructor keeps six views and drops the fixed price label.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.bean.HousePackBean;

// 商城套餐
public abstract class PackItemShopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendedView;
  @NonNull
  public final TextView nameTextView;
  @NonNull
  public final TextView priceTextView;
  @NonNull
  public final TextView priceConchTextView;
  @NonNull
  public final TextView originalPriceTextView;
  /**
   * originalPriceLine is a plain View rather than a TextView, and sits last in the parameter list.
   */
  @NonNull
  public final View originalPriceLine;
  @Bindable
  protected HousePackBean housePack;

  /**
   * Views come by position; the fixed price label is accepted and dropped.
   */
  protected PackItemShopListBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView recommendedView, TextView nameTextView, TextView priceTextView,
      TextView priceConchTextView, TextView priceLabel, TextView originalPriceTextView,
      View originalPriceLine) {
    // The dropped priceLabel sits between priceConchTextView and originalPriceTextView, so a
    // subclass must pass seven views in exactly that order.
    super(bindingComponent, view, localFieldCount);
    this.recommendedView = recommendedView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.priceConchTextView = priceConchTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.originalPriceLine = originalPriceLine;
  }

  /**
   * Called once per bound item. The annotation allows null.
   */
  public abstract void setHousePack(@Nullable HousePackBean housePack);
}
