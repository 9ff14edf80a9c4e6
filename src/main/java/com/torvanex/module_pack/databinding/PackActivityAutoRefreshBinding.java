/*
 * Gives typed access to the auto refresh screen's named views and holds a slot for its
 * PackAutoRefreshViewModel. A concrete binding passes every view of the layout to the constructor
 * by position. The constructor keeps sixteen of them as final fields and ignores the unnamed ones.
 * setViewModel is abstract, so storing the view model is that subclass's job.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.autorefresh.PackAutoRefreshViewModel;

/**
 * Base binding of the auto refresh screen.
 */
public abstract class PackActivityAutoRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView stateText;
  /**
   * EditText is the one field type here the user can type into; every other text field is a
   * read-only TextView.
   */
  @NonNull
  public final EditText noteEdit;
  @NonNull
  public final TextView tvBuyPack;
  @NonNull
  public final TextView tvUsePurchased;
  @NonNull
  public final TextView tvStateHint;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvRefreshInterval;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView intervalText;
  /**
   * Typed as plain View, so any view class at that layout position fits. Only View methods, such
   * as setVisibility, are available through this field.
   */
  @NonNull
  public final View layoutRefreshInterval;
  @NonNull
  public final View layoutStartTime;
  /**
   * Starts null and is written only by a subclass or this package; the abstract setViewModel is
   * the public way to set it.
   */
  @Bindable
  protected PackAutoRefreshViewModel mViewModel;

  /**
   * Views come by position; the untitled ones are fixed labels, icons and dividers, accepted and dropped.
   */
  protected PackActivityAutoRefreshBinding(Object bindingComponent, View view, int localFieldCount
      , ConstraintLayout view1
      , ImageView view2
      , ImageView view3
      , ImageView view4
      , ImageView firstImage
      , ImageView secondImage
      , TextView view7
      , TextView view8
      , TextView view9
      , TextView view10
      , TextView titleText
      , TextView stateText
      , EditText noteEdit
      , TextView tvBuyPack
      , TextView tvUsePurchased
      , TextView tvStateHint
      , TextView tvSubmit
      , View view18
      , View view19
      , View view20
      , View view21
      , TextView tvRefreshInterval
      , TextView timeText
      , TextView tvStartTime
      , TextView amountText
      , TextView intervalText
      , View layoutRefreshInterval
      , View layoutStartTime
      ) {
    // localFieldCount comes from the concrete binding and tells ViewDataBinding how many
    // observed-field slots to allocate.
    super(bindingComponent, view, localFieldCount);
    // view1 to view4, view7 to view10 and view18 to view21 are not stored, so those views can be
    // reached only by walking the root view hierarchy.
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.stateText = stateText;
    this.noteEdit = noteEdit;
    this.tvBuyPack = tvBuyPack;
    this.tvUsePurchased = tvUsePurchased;
    this.tvStateHint = tvStateHint;
    this.tvSubmit = tvSubmit;
    this.tvRefreshInterval = tvRefreshInterval;
    this.timeText = timeText;
    this.tvStartTime = tvStartTime;
    this.amountText = amountText;
    this.intervalText = intervalText;
    this.layoutRefreshInterval = layoutRefreshInterval;
    this.layoutStartTime = layoutStartTime;
  }

  public abstract void setViewModel(@Nullable PackAutoRefreshViewModel viewModel);
}
