/*
 * Abstract base for a carpool list item binding. It exposes an icon, a divider and three text
 * views as fields and holds the CarpoolListBean that a subclass binds through setListBean.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_carpool.bean.CarpoolListBean;

public abstract class CarpoolItemIndexListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected CarpoolListBean mListBean;

  /**
   * Argument order is fixed and must match the casts a subclass makes when calling this
   * constructor.
   */
  protected CarpoolItemIndexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDetail, ImageView categoryIcon, ImageView dateIcon, ImageView ivChange,
      ImageView itemIcon, View divider, ConstraintLayout llAreaTime, ConstraintLayout llHouseType,
      ImageView publicDesc, ImageView publicIcon, ImageView publicPrice, TextView publicTime,
      TextView publicType, TextView titleText, TextView tvDetail, TextView tvHouseType,
      TextView priceText, TextView tvPublicTitle, TextView timeText, TextView tvTab2,
      TextView tvTab3, TextView useAreaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  public abstract void setListBean(@Nullable CarpoolListBean listBean);
}
