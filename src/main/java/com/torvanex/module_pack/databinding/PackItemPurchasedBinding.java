/*
 * Holds the views of one bought-package list item and its view model field, which the subclass
 * fills through setViewModel. The constructor keeps seven views and drops four fixed labels.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;

// 已购套餐
public abstract class PackItemPurchasedBinding extends ViewDataBinding {
  /**
   * Both image fields are final and set once in the constructor. rootView is an ImageView despite
   * its name.
   */
  @NonNull
  public final ImageView imageView;
  // 使用按钮
  @NonNull
  public final ImageView rootView;
  /**
   * titleView and subtitleView sit near the end of the parameter list, after the date, remark and
   * price views. Their field order here does not match the order in which they are passed.
   */
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView dateView;
  @NonNull
  public final TextView remarkView;
  @NonNull
  public final TextView priceView;
  @Bindable
  protected PackPurchasedItemViewModel viewModel;

  /**
   * Views come by position; the four fixed labels are accepted and dropped.
   */
  protected PackItemPurchasedBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView imageView, ImageView rootView, TextView label1, TextView label2, TextView label3,
      TextView dateView, TextView remarkView, TextView priceView, TextView titleView,
      TextView label4, TextView subtitleView) {
    // A subclass must pass eleven views in exactly the parameter order, with label1 to label3
    // between rootView and dateView.
    super(bindingComponent, view, localFieldCount);
    this.imageView = imageView;
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.remarkView = remarkView;
    this.priceView = priceView;
  }

  /**
   * Called once per bound item. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable PackPurchasedItemViewModel viewModel);
}
