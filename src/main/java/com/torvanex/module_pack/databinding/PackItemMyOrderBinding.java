/*
 * Holds the views of one order-record list item and the item's view model field, which the
 * subclass fills through setViewModel. The constructor keeps eight views, all text views.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.packorderrecord.viewmodel.OrderItemViewModel;

// 订单记录
public abstract class PackItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView aView;
  @NonNull
  public final TextView bView;
  @NonNull
  public final TextView cView;
  @NonNull
  public final TextView dView;
  @NonNull
  public final TextView eView;
  @NonNull
  public final TextView gView;
  @NonNull
  public final TextView remarkLabel;
  @NonNull
  public final TextView remarkView;
  @Bindable
  protected OrderItemViewModel viewModel;

  /**
   * Views come by position; the four fixed labels and the divider are accepted and dropped.
   */
  protected PackItemMyOrderBinding(Object bindingComponent, View view, int localFieldCount,
      TextView aView, TextView label1, TextView bView, TextView label2, TextView cView,
      TextView label3, TextView dView, TextView eView, TextView gView, TextView label4,
      TextView remarkLabel, View divider, TextView remarkView) {
    // In the parameter list, the kept views are interleaved with labels: aView, label1, bView,
    // label2, cView, label3, then dView, eView and gView. So a subclass must pass thirteen views
    // in exactly that order.
    super(bindingComponent, view, localFieldCount);
    this.aView = aView;
    this.bView = bView;
    this.cView = cView;
    this.dView = dView;
    this.eView = eView;
    this.gView = gView;
    this.remarkLabel = remarkLabel;
    this.remarkView = remarkView;
  }

  /**
   * Called once per bound item. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);
}
